/*
 * Splits one free-form address line into its parts: house number, fraction, direction, street
 * name, suffix, dwelling tag and apartment number, or a PO or rural route box. It then returns
 * them in a BvAddressVO, mapped to short codes and cut to fixed widths. parseAddressLine calls
 * isValidAddress, which resets state with setAttributes and runs validateLine. validateLine tries
 * validatePoBox first, then chains validateNumFrac, validateDir, validateSufx and validateAptNo,
 * and ends with validateName. Every step reads and writes the instance fields, so an instance
 * parses one line at a time and each call replaces the previous result. isStateValid and
 * isZipValid stand apart from that state.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.BvAddressVO;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class BvAddressBO {
    /**
     * This is Address Business Logic Object class. This class is mainly to used
     * to parsing address
     */

    private String aAptNo;
    private String aDwellType; //can be Floor, Basement,etc
    private String aPoBox; //PO BoxNo
    private String aRtBox; //HC OR Route box
    private String aStDir;
    private String aStFrac;
    private String aStName;
    private String aStNum;
    private String aStSufx; //can be Street,Road type
    /**
     * Token array filled by validateLine. It has 20 slots, and unused ones hold a single space, so
     * reads past the last real token compare against a space instead of null.
     */
    private String[] line; //for adress line1

    /**
     * Number of real tokens in line. Several loops run up to tokenCount inclusive, which reaches
     * the first padding slot.
     */
    private int tokenCount; //total variable parts per line1
    /**
     * Cursor into line. validateNumFrac and validateDir move it past the number, fraction and
     * direction, and validateName starts the street name at its final value.
     */
    private int curPos = 0; //For setting positions while validating line1
    /**
     * Index of the last suffix token found by validateSufx. It is 0 when there is none, so
     * sufxExist must be checked before it is used.
     */
    private int sufxPos = 0;
    /**
     * Index of the dwelling tag found by validateAptNo. validateName uses it as the name's end
     * when there is no suffix.
     */
    private int aptPos = 0;
    /**
     * First index searched for a dwelling tag: just past the suffix, or the cursor when no suffix
     * was found.
     */
    private int startPos = 0;
    /**
     * Exclusive end of the street-name tokens, set by validateName.
     */
    private int endPos = 0;

    private boolean isPoBox = false; //for check : po box address
    private boolean isRtBox = false; //for check : rt box address
    private boolean isFullAdr = false; //for check : StNum,St.Name,StSufx
                                        // exists
    private boolean numExist = false; //for check : StNum exists
    private boolean dirExist = false; //for ckeck : St. Dir exists
    private boolean nameExist = false; //for ckeck : StName exists
    private boolean sufxExist = false; //for check : StSuf exists
    private boolean aptTagExist = false; //for check : Apt No exists
    /**
     * Set when tokens follow the suffix but none of them is a dwelling tag. parseAddressLine then
     * keeps the raw line instead of the parts.
     */
    private boolean extraExist = false;
    /**
     * Set by isValidAddress. It enables full-address parsing in validateLine and the
     * trailing-token check in validateAptNo.
     */
    private boolean line1Chk = false;
    /**
     * Set when a dwelling-type word appears at or after the apartment number. isValidAddress then
     * rejects the line.
     */
    private boolean multipleDwellingtypes = false;
    /**
     * Ends validateName's token loop when a bare number appears and no suffix was found.
     */
    private boolean nameIsNumeric = false;

    /**
     * error flag will be set to false if line is validated, eq:Full adress,
     * Rt. box, PO Box
     */
    private boolean errorInLine1 = true;
    /**
     * Result of the last parseAddressLine. isValidAddress declares a local of the same name, so
     * only parseAddressLine writes this field.
     */
    private boolean validAddr = false;

    /**
     * Uppercase dwelling-type words, matched case-sensitively with contains. Unlike the tag check
     * in validateAptNo, it has no '#' entry.
     */
    private ArrayList dwellingTypeList = null;


    /**
     * Each instance builds its dwelling-type list once. The parsed parts stay null until
     * setAttributes runs.
     */
    public BvAddressBO() {
        dwellingTypeList = new ArrayList();
        loadDwellingTypes();
    }

    /**
     * Each getter trims its value, which removes the right-padding added by isValidAddress. A part
     * that was empty before padding trims back to an empty string.
     */
    public String getAptNo() {
        if (aAptNo != null) {
            return aAptNo.trim();
        } else
            return aAptNo;

    }

    /**
     * Trims the stored value in place. A trimmed value of TRAILER also overwrites the stored
     * direction with TRLR, which changes what a later getStDir call returns.
     */
    public String getDwellingType() {
        if (aDwellType != null) {
            aDwellType = aDwellType.trim();
            if (aDwellType.equals("TRAILER")) {
                aStDir = "TRLR";
            }
            return aDwellType;
        } else
            return aDwellType;

    }

    public String getPoBox() {
        if (aPoBox != null) {
            return aPoBox.trim();
        } else
            return aPoBox;

    }

    public String getRtBox() {
        if (aRtBox != null) {
            return aRtBox.trim();
        } else
            return aRtBox;

    }

    /**
     * Maps one-letter or spelled-out directions to two-letter codes and stores the result back;
     * for example, 'N' and 'NORTH' both become 'NO'. NE, NW, SE, SW and any other value pass
     * through trimmed. Repeat calls return the same value because no output code is also an input.
     */
    public String getStDir() {
        if (aStDir != null) {
            aStDir = aStDir.trim();
            if (aStDir.equals("N") || aStDir.equals("NORTH")) {
                aStDir = "NO";
            } else if (aStDir.equals("S") || aStDir.equals("SOUTH")) {
                aStDir = "SO";
            } else if (aStDir.equals("E") || aStDir.equals("EAST")) {
                aStDir = "EA";
            } else if (aStDir.equals("W") || aStDir.equals("WEST")) {
                aStDir = "WE";
            } else if (aStDir.equals("NORTHWEST")) {
                aStDir = "NW";
            } else if (aStDir.equals("NORTHEAST")) {
                aStDir = "NE";
            } else if (aStDir.equals("SOUTHWEST")) {
                aStDir = "SW";
            } else if (aStDir.equals("SOUTHEAST")) {
                aStDir = "SE";
            }
            return aStDir;
        } else
            return aStDir;

    }

    public String getStFrac() {
        if (aStFrac != null) {
            return aStFrac.trim();
        } else
            return aStFrac;

    }

    /**
     * When no street name was parsed, the route box text and then the PO box text stand in. So 'PO
     * BOX 65' yields stName 'PO BOX 65' in parseAddressLine, because the padded empty name trims
     * to length 0.
     */
    public String getStName() {
        if ((aStName != null) && (aStName.trim().length() > 0)) {
            return aStName.trim();

        } else if ((aRtBox != null) && (aRtBox.trim().length() > 0)) {
            return aRtBox.trim();
        } else if ((aPoBox != null) && (aPoBox.trim().length() > 0 )) {
            return aPoBox.trim();
        } else
            return aStName;
    }

    public String getStNum() {
        if (aStNum != null) {
            return aStNum.trim();
        } else
            return aStNum;

    }

    /**
     * Maps suffix words and abbreviations to two-letter codes and writes the result back. For
     * example, 'AVENUE' and 'AVE' both become 'AV', and both 'CROSSING' and 'XING' become 'CW'.
     * Values with no entry, such as 'ST', 'CT' or 'MT', come back trimmed.
     */
    public String getStSufx() {
        if (aStSufx != null) {
            aStSufx = aStSufx.trim();
            if (aStSufx.equals("AVENUE") || aStSufx.equals("AVE")) {
                aStSufx = "AV";
            } else if (aStSufx.equals("ALLEY") || aStSufx.equals("ALY")) {
                aStSufx = "AL";
            } else if (aStSufx.equals("BOULEVARD") || aStSufx.equals("BLVD")) {
                aStSufx = "BO";
            } else if (aStSufx.equals("CENTER") || aStSufx.equals("CTR")) {
                aStSufx = "CE";
            } else if (aStSufx.equals("CIRCLE") || aStSufx.equals("CIR")) {
                aStSufx = "CI";
            } else if (aStSufx.equals("COURT")) {
                aStSufx = "CO";
            } else if (aStSufx.equals("COVE")) {
                aStSufx = "CV";
            } else if ((aStSufx.equals("CREEK")) || (aStSufx.equals("CRK"))) {
                aStSufx = "CK";
            } else if (aStSufx.equals("CROSSING")) {
                aStSufx = "CW";
            } else if ((aStSufx.equals("DRIVE")) || (aStSufx.equals("DRV"))) {
                aStSufx = "DR";
            } else if ((aStSufx.equals("EXPRESSWAY")) || (aStSufx.equals("EXPY"))) {
                aStSufx = "EX";
            } else if ((aStSufx.equals("FREEWAY")) || (aStSufx.equals("FWY"))) {
                aStSufx = "FY";
            } else if (aStSufx.equals("GTWY")) {
                aStSufx = "GW";
            } else if ((aStSufx.equals("HEIGHTS")) || (aStSufx.equals("HTS"))) {
                aStSufx = "HE";
            } else if ((aStSufx.equals("HIGHWAY")) || (aStSufx.equals("HWY"))) {
                aStSufx = "HW";
            } else if ((aStSufx.equals("LN")) || (aStSufx.equals("LANE"))) {
                aStSufx = "LA";
            } else if ((aStSufx.equals("PARKWAY")) || (aStSufx.equals("PRKY"))) {
                aStSufx = "PK";
            } else if ((aStSufx.equals("PLAZA")) || (aStSufx.equals("PLZ"))) {
                aStSufx = "PZ";
            } else if ((aStSufx.equals("POINT")) || (aStSufx.equals("PT"))) {
                aStSufx = "PO";
            } else if ((aStSufx.equals("RD")) || (aStSufx.equals("ROAD"))) {
                aStSufx = "RO";
            } else if ((aStSufx.equals("ROUTE")) || (aStSufx.equals("RTE"))) {
                aStSufx = "RE";
            } else if (aStSufx.equals("STREET")) {
                aStSufx = "ST";
            } else if (aStSufx.equals("TPKE")) {
                aStSufx = "TP";
            } else if ((aStSufx.equals("TRK")) || (aStSufx.equals("TRACK"))) {
                aStSufx = "TK";
            } else if ((aStSufx.equals("TRAIL")) || (aStSufx.equals("TRL"))) {
                aStSufx = "TL";
            } else if ((aStSufx.equals("VILLAGE")) || (aStSufx.equals("VLG"))) {
                aStSufx = "VG";
            } else if (aStSufx.equals("XING")) {
                aStSufx = "CW";
            }

            return aStSufx;
        } else
            return aStSufx;

    }

    /**
     * isLine1Valid method returns whether the parsed address line1 can be
     * of valid format.
     * @return
     */
    public boolean isLine1Valid() {
        // Inverts the flag that isValidAddress clears when a line passes. The flag starts true, so
        // this returns false until some line has passed.
        return !errorInLine1;

    }

    /**
     * isStateValid method is used to validate the state filed
     * @param aState
     * @return
     */
    public boolean isStateValid(String aState) {
        // Exact, case-sensitive match against two-letter codes, so 'tx' returns false. aState must
        // be non-null because equals is called on it.
        boolean stateExist = false;
        if (aState.equals("TX") || aState.equals("NM") || aState.equals("OH")
                || aState.equals("AL") || aState.equals("LA")
                || aState.equals("KS") || aState.equals("MN")
                || aState.equals("AK") || aState.equals("AS")
                || aState.equals("AZ") || aState.equals("AR")
                || aState.equals("CA") || aState.equals("CO")
                || aState.equals("CT") || aState.equals("DE")
                || aState.equals("DC") || aState.equals("FM")
                || aState.equals("FL") || aState.equals("GA")
                || aState.equals("GU") || aState.equals("HI")
                || aState.equals("ID") || aState.equals("IL")
                || aState.equals("IN") || aState.equals("IA")
                || aState.equals("KY") || aState.equals("ME")
                || aState.equals("MH") || aState.equals("MD")
                || aState.equals("MA") || aState.equals("MI")
                || aState.equals("MS") || aState.equals("MO")
                || aState.equals("MT") || aState.equals("NE")
                || aState.equals("NV") || aState.equals("NH")
                || aState.equals("NJ") || aState.equals("NY")
                || aState.equals("NC") || aState.equals("ND")
                || aState.equals("MP") || aState.equals("OK")
                || aState.equals("OR") || aState.equals("PW")
                || aState.equals("PA") || aState.equals("PR")
                || aState.equals("RI") || aState.equals("SC")
                || aState.equals("SD") || aState.equals("TN")
                || aState.equals("UT") || aState.equals("VT")
                || aState.equals("VI") || aState.equals("VA")
                || aState.equals("WA") || aState.equals("WV")
                || aState.equals("WI") || aState.equals("WY")
                || aState.equals("AS") || aState.equals("GU")
                || aState.equals("VI") || aState.equals("DC")
                || aState.equals("PR")) {
            stateExist = true;
        }

        return stateExist;
    }

    /**
     * isValidAddress() Function returns wheter address line1 can be considered
     * as valid address . i.e., Address line1 may be
     * 1234 St. Dir. Name Sufx Apt. ,
     * PO Box. Num , or RT. Box. Num
     * @param addLine1
     * @return boolean
     */

    public boolean isValidAddress(String addLine1) {
        // This local shadows the field of the same name; parseAddressLine copies the returned
        // value into the field.
        boolean validAddr = false;
        // Clears the flags and parts left by an earlier line, since the parsing steps only ever
        // set them.
        setAttributes();
        line1Chk = true;

        validateLine(addLine1);
        // Checks run in this order. A second dwelling type rejects the line first, for example
        // '100 MAIN ST APT 4 UNIT 2' fails on UNIT. A street-style line then needs a name, and
        // otherwise only a PO or route box passes.
        if (multipleDwellingtypes) {
            validAddr = false;
        } else if (isFullAdr) {
            if (!nameExist) {
                validAddr = false;
            } else {
                validAddr = true;
                errorInLine1 = false;
            }
        } else {
            if (isPoBox || isRtBox) {
                validAddr = true;
                errorInLine1 = false;
            }
        }

        // Right-pads every part to a fixed width, so an empty part becomes all spaces; for
        // example, an empty aStName becomes 20 spaces. A value longer than its width keeps its
        // full length.
        aStNum = padSpaces(aStNum, 9);
        aStFrac = padSpaces(aStFrac, 3);
        aStDir = padSpaces(aStDir, 7);
        aStName = padSpaces(aStName, 20);
        aStSufx = padSpaces(aStSufx, 10);
        aAptNo = padSpaces(aAptNo, 5);
        aDwellType = padSpaces(aDwellType, 22);
        aPoBox = padSpaces(aPoBox, 22);
        aRtBox = padSpaces(aRtBox, 22);

        return validAddr;
    }

    /**
     * isZipValid() function returnswhether given zipcode is of valid format
     * @param aZip
     * @return
     */
    public boolean isZipValid(String aZip) {
        // Accepts any value that parses as a non-zero long, with no length check. For example,
        // '78701' returns true, while '00000' and '78701-1234' return false.
        boolean zipExist = false;

        if (validateNum(aZip)) {
            zipExist = true;
        }
        return zipExist;
    }

    /**
     * @param str - original string
     * @param strLen -- required length
     * @return
     */
    public String padSpaces(String str, int strLen) {
        // A null input counts as one space, so padSpaces(null, 5) gives five spaces. When the
        // input is already strLen or longer, j is zero or negative and the string comes back
        // unchanged. For example, padSpaces('MAIN', 6) gives 'MAIN' plus two spaces.
        int i;
        if (str != null) {
            i = str.length();
        } else {
            i = 1;
            str = " ";
        }

        int j = strLen - i;
        StringBuffer strBuf = new StringBuffer(str);

        for (int k = 0; k < j; k++) {
            strBuf.append(" ");
        }
        return strBuf.toString();
    }

    /**
     * setAttributes() Function sets all the attributes like aAptNo,aStDir
     * to Empty state.
     */
    public void setAttributes() {

        // Resets the found-flags and sets each part to an empty string. Position fields are reset
        // by the steps that use them, and line1Chk and errorInLine1 are not touched here.
        numExist = false;
        nameExist = false;
        isPoBox = false;
        isRtBox = false;
        sufxExist = false;
        aptTagExist = false;
        extraExist = false;
        dirExist = false;
        isFullAdr = false;
        multipleDwellingtypes = false;

        aStName = "";
        aStSufx = "";
        aStNum = "";
        aStFrac = "";
        aStDir = "";
        aAptNo = "";
        aDwellType = "";
        aPoBox = "";
        aRtBox = "";

    }

    /**
     * validateAptNo() Function get APt no. from adress line and sets  aAptNo
     * to valid APt No.
     */
    public void validateAptNo() {
        // Scans from startPos for the first dwelling tag, ignoring case and accepting '#'. k is
        // incremented after the match, so on exit it points at the token after the tag, which
        // becomes the apartment number.
        int k = startPos;
        aptPos = 0;
        while ((k < tokenCount) && !aptTagExist) {
            if ((line[k].equalsIgnoreCase("#")) || (line[k].equalsIgnoreCase("APT")) || (line[k].equalsIgnoreCase("BSMT"))
                    || (line[k].equalsIgnoreCase("BLDG")) || (line[k].equalsIgnoreCase("DEPT"))
                    || (line[k].equalsIgnoreCase("FL")) || (line[k].equalsIgnoreCase("FRNT"))
                    || (line[k].equalsIgnoreCase("HNGR")) || (line[k].equalsIgnoreCase("KEY"))
                    || (line[k].equalsIgnoreCase("LBBY")) || (line[k].equalsIgnoreCase("LOT"))
                    || (line[k].equalsIgnoreCase("LOWR")) || (line[k].equalsIgnoreCase("OFC"))
                    || (line[k].equalsIgnoreCase("PH")) || (line[k].equalsIgnoreCase("PIER"))
                    || (line[k].equalsIgnoreCase("REAR")) || (line[k].equalsIgnoreCase("RM"))
                    || (line[k].equalsIgnoreCase("SIDE")) || (line[k].equalsIgnoreCase("SLIP"))
                    || (line[k].equalsIgnoreCase("SPC")) || (line[k].equalsIgnoreCase("STOP"))
                    || (line[k].equalsIgnoreCase("STE")) || (line[k].equalsIgnoreCase("TRAILER"))
                    || (line[k].equalsIgnoreCase("TRLR")) || (line[k].equalsIgnoreCase("UNIT"))
                    || (line[k].equalsIgnoreCase("UPPR"))) {

                aptTagExist = true;
                aptPos = k;
                aDwellType = line[k];
            }
            k++;
        }
        // A tag that is the last token leaves aAptNo empty. From the apartment number onward, any
        // word in dwellingTypeList marks more than one dwelling type, and this check is
        // case-sensitive.
        if (aptTagExist) {
            if (k < tokenCount) {
                aAptNo = line[k];
                for (; k < tokenCount; k++) {
                    if (dwellingTypeList.contains(line[k])) {
                        this.multipleDwellingtypes = true;
                    }
                }
            }

        } else {
            // With no tag, tokens left after a found suffix are extras. For example, '100 MAIN ST
            // X' sets extraExist, and parseAddressLine keeps the raw line.
            if (line1Chk) {
                k = startPos;
                if ((sufxExist) && (k < tokenCount)) {
                    extraExist = true;
                }
            }
        }
    }

    /**
     * validateDir() Function to set aStDir to a valid St. direction.
     */
    public void validateDir() {
        // Only the token at the cursor is tested, and only uppercase words match. A match is
        // consumed before the suffix search so it does not join the name; for example, '12 N OAK
        // DR' gives direction 'N' and name 'OAK'.
        if ((line[curPos].equals("N")) || (line[curPos].equals("S"))
                || (line[curPos].equals("E")) || (line[curPos].equals("W"))
                || (line[curPos].equals("NE")) || (line[curPos].equals("NW"))
                || (line[curPos].equals("SE")) || (line[curPos].equals("SW"))
                || (line[curPos].equals("NORTH"))
                || (line[curPos].equals("SOUTH"))
                || (line[curPos].equals("EAST"))
                || (line[curPos].equals("WEST"))
                || (line[curPos].equals("NORTHEAST"))
                || (line[curPos].equals("NORTHWEST"))
                || (line[curPos].equals("SOUTHEAST"))
                || (line[curPos].equals("SOUTHWEST"))) {
            dirExist = true;
            aStDir = line[curPos];
            curPos++;
        }

        if (curPos <= tokenCount) {
            validateSufx();
        }
    }

    /**
     * validateLine() splits the input string into tokens and validates them
     * as a PO/RT box or a full street address.
     * @param addLine  Input string from Address lines - eg. "207 StSt
     * Dr Aply 3" or "P O Box 65"
     */
    public void validateLine(String addLine) {
        // A null or empty line, or one of only spaces, sets no flag and fills no part, so
        // isValidAddress returns false.
        if ((addLine != null) && (addLine.length() > 0)) {
            addLine = addLine.trim();
            StringTokenizer st = new StringTokenizer(addLine, " ");

            tokenCount = st.countTokens();

            // Room for 20 tokens. The space filler lets lookahead such as line[curPos + 3] in
            // validatePoBox, and the loops that run to tokenCount inclusive, compare against a
            // space on short lines.
            line = new String[20];

            if (tokenCount > 0) {
                for (int i = 0; i < 20; i++) {
                    line[i] = " ";
                }

                int i = 0;
                while (st.hasMoreTokens()) {
                    line[i] = st.nextToken();
                    i++;
                }

                curPos = 0; // =starting point

                // Box forms are tried first. Only when neither matches is the line read as number,
                // fraction, direction, suffix and apartment, with the name last. Each step starts
                // where the previous one left curPos, and the name needs sufxPos and aptPos to
                // find its end.
                validatePoBox();

                if (line1Chk) {
                    if (!isPoBox && !isRtBox) {
                        isFullAdr = true;
                        validateNumFrac();
                        validateName();
                    }
                }
            }
        }
    }

    /**
     * validateName() collects the street name tokens between the current
     * position and the suffix or apartment tag.
     */
    public void validateName() {
        // The name ends at the suffix if one was found, else at the dwelling tag, else at the end
        // of the line.
        endPos = 0;
        boolean dwellingTypeRemoved = false;
        // set end position.
        if (sufxExist) {
            endPos = sufxPos;
        } else {
            if (aptTagExist) {
                endPos = aptPos;
            } else {
                endPos = tokenCount;
            }
        }

        if (curPos < endPos) {
            int i = curPos;
            nameIsNumeric = false;
            aStName = null;
            StringBuffer aStNameBuf = new StringBuffer("");
            // Tokens are appended with a trailing space. A number is kept as part of the name when
            // a suffix exists, so '100 42 ST' gives name '42'. Without a suffix, a number ends the
            // loop and clears nameExist, so '100 MAIN 5' has no name and fails.
            while (i < endPos && !nameIsNumeric) {
                if (!validateNum(line[i])) {
                    aStNameBuf.append(line[i]+" ");
                    nameExist = true;
                } else {
                    if (sufxExist) {
                        if (!dwellingTypeRemoved) {
                            aStNameBuf.append(line[i]+" ");
                            nameExist = true;
                        } else {
                            dwellingTypeRemoved = false;
                        }
                    } else {
                        nameIsNumeric = true;
                        nameExist = false;
                    }
                }
                // A dwelling word in the name span has the first occurrence of its text removed
                // from the buffer, and the number right after it is skipped. For example, '100
                // MAIN APT 4 ST' gives 'MAIN' followed by spaces, which getStName trims.
                if (dwellingTypeList.contains(line[i])) {
                    int idx = aStNameBuf.toString().indexOf(line[i]);
                    int endIdx = idx + line[i].length();
                    aStNameBuf.replace(idx,endIdx,"");
                    dwellingTypeRemoved = true;
                }
                i++;
            }
            aStName = aStNameBuf.toString();
        }

        // Handles 'AVE' used as a street name: '100 AVE B' becomes name 'AVE B' with a blank
        // suffix. This needs a house number, either no direction or one shorter than five
        // characters, an AVE or AVENUE suffix, and a single non-numeric character after it.
        // Clearing extraExist stops parseAddressLine from rejecting the trailing letter.
        if (!nameExist && sufxExist) {
            if (numExist
                    && (!dirExist
                            || (dirExist && (aStDir.length() < 5)))
                    && (aStSufx.equalsIgnoreCase("AVE") || aStSufx
                            .equalsIgnoreCase("AVENUE"))) {
                int j = (sufxPos + 1);

                // When AVE is the last token, line[j] is the padding space, which also passes this
                // test. So '100 AVE' gets a name that trims to 'AVE'.
                if ((line[j].length() == 1)) {

                    if (!validateNum(line[j])) {
                        aStName = aStSufx + ' ' + line[j];
                        nameExist = true;
                        sufxExist = false;
                        extraExist = false;
                        aStSufx = " ";
                    }

                }
            }
        }
    }

    /**
     * validateNumFrac() Function  to set aStNum, aStFrac to valid St. num
     * and St. Frac values respectively.
     */
    public void validateNumFrac() {
        // A leading non-zero integer is the house number. A zero or non-numeric first token leaves
        // the number empty, and parsing goes on at the direction, so 'MAIN ST' still gets a name
        // and suffix.
        if (curPos <= tokenCount) {
            if (validateNum(line[curPos])) {
                aStNum = line[curPos];
                numExist = true;
                curPos++;

                if (curPos <= tokenCount) {
                    // The fraction must be exactly three characters with '/' in the middle, so
                    // '1/2' and '3/4' match but '1/10' does not.
                    if (line[curPos].length() == 3) {
                        if (line[curPos].substring(1, 2).equals("/")) {
                            aStFrac = line[curPos];
                            curPos++;
                        }
                    }
                }
            }
            if (curPos <= tokenCount) {
                validateDir();
            }
        }
    }

    /**
     * validatePoBox() Function to validate PO and RT Box addresses.
     */
    public void validatePoBox() {
        // Matching is case-sensitive and must start at the first token. The box number must be a
        // non-zero integer, so 'PO BOX 65' and 'P O BOX 65' pass, while 'PO BOX' alone or 'po box
        // 65' do not. On a miss both flags stay false and validateLine moves on to street parsing.
        if (line[curPos].equals("PO") && line[curPos + 1].equals("BOX")) {
            if (validateNum(line[curPos + 2])) {
                isPoBox = true;
                aPoBox = line[curPos] + ' ' + line[curPos + 1] + ' '
                        + line[curPos + 2];
            }
        } else if (line[curPos].equals("P") && line[curPos + 1].equals("O")
                && line[curPos + 2].equals("BOX")) {
            if (validateNum(line[curPos + 3])) {
                isPoBox = true;
                aPoBox = line[curPos] + ' ' + line[curPos + 1] + ' '
                        + line[curPos + 2] + ' ' + line[curPos + 3];
            }
        } else if (line[curPos].equals("P") && line[curPos + 1].equals("O")
                && line[curPos + 2].equals("BOX")) {
            if (validateNum(line[curPos + 3])) {
                isPoBox = true;
                aPoBox = line[curPos] + ' ' + line[curPos + 1] + ' '
                        + line[curPos + 2] + ' ' + line[curPos + 3];
            }
        } else {
            // A route box needs RR, RT or HC, then a non-zero number, then BOX. Every token after
            // BOX is appended without checks, so 'RR 2 BOX 15' becomes the route text 'RR 2 BOX
            // 15'.
            if ((line[curPos].equals("RR")) || (line[curPos].equals("RT"))
                    || (line[curPos].equals("HC"))) {
                if (validateNum(line[curPos + 1])) {
                    if (line[curPos + 2].equals("BOX")) {
                        isRtBox = true;
                        aRtBox = line[curPos] + ' ' + line[curPos + 1] + ' '
                                + line[curPos + 2];
                        int k = (curPos + 3);
                        StringBuffer aRtBoxBuf = new StringBuffer(aRtBox);
                        for (; k < tokenCount; k++) {
                            aRtBoxBuf.append(' ' + line[k]);
                        }
                        aRtBox = aRtBoxBuf.toString();
                    }
                }
            }
        }
    }

    /**
     * validateSufx() Function sets aStSufx to a valid St. suffix.
     */
    public void validateSufx() {
        // Scans from the cursor to tokenCount inclusive without stopping, ignoring case, so the
        // last suffix word wins. For example, in '10 COURT ST' the suffix is ST and COURT becomes
        // the name.
        sufxPos = 0;
        startPos = 0;
        for (int k = curPos; k <= tokenCount; k++) {
            if ((line[k].equalsIgnoreCase("DRIVE"))
                    || (line[k].equalsIgnoreCase("LANE"))
                    || (line[k].equalsIgnoreCase("ROAD"))
                    || (line[k].equalsIgnoreCase("STREET"))
                    || (line[k].equalsIgnoreCase("ST"))
                    || (line[k].equalsIgnoreCase("DR"))
                    || (line[k].equalsIgnoreCase("ALY"))
                    || (line[k].equalsIgnoreCase("AVE"))
                    || (line[k].equalsIgnoreCase("BLVD"))
                    || (line[k].equalsIgnoreCase("CTR"))
                    || (line[k].equalsIgnoreCase("CIR"))
                    || (line[k].equalsIgnoreCase("CRK"))
                    || (line[k].equalsIgnoreCase("CT"))
                    || (line[k].equalsIgnoreCase("CV"))
                    || (line[k].equalsIgnoreCase("XING"))
                    || (line[k].equalsIgnoreCase("EXPY"))
                    || (line[k].equalsIgnoreCase("FWY"))
                    || (line[k].equalsIgnoreCase("GTWY"))
                    || (line[k].equalsIgnoreCase("HTS"))
                    || (line[k].equalsIgnoreCase("HWY"))
                    || (line[k].equalsIgnoreCase("LN"))
                    || (line[k].equalsIgnoreCase("MT"))
                    || (line[k].equalsIgnoreCase("PKWY"))
                    || (line[k].equalsIgnoreCase("PLZ"))
                    || (line[k].equalsIgnoreCase("PT"))
                    || (line[k].equalsIgnoreCase("RD"))
                    || (line[k].equalsIgnoreCase("RTE"))
                    || (line[k].equalsIgnoreCase("TRL"))
                    || (line[k].equalsIgnoreCase("TPKE"))
                    || (line[k].equalsIgnoreCase("VLG"))
                    || (line[k].equalsIgnoreCase("AVENUE"))
                    || (line[k].equalsIgnoreCase("ALLEY"))
                    || (line[k].equalsIgnoreCase("CENTER"))
                    || (line[k].equalsIgnoreCase("BOULEVARD"))
                    || (line[k].equalsIgnoreCase("CIRCLE"))
                    || (line[k].equalsIgnoreCase("CREEK"))
                    || (line[k].equalsIgnoreCase("COURT"))
                    || (line[k].equalsIgnoreCase("COVE"))
                    || (line[k].equalsIgnoreCase("CROSSING"))
                    || (line[k].equalsIgnoreCase("EXPRESSWAY"))
                    || (line[k].equalsIgnoreCase("FREEWAY"))
                    || (line[k].equalsIgnoreCase("HEIGHTS"))
                    || (line[k].equalsIgnoreCase("HIGHWAY"))
                    || (line[k].equalsIgnoreCase("PARKWAY"))
                    || (line[k].equalsIgnoreCase("PLAZA"))
                    || (line[k].equalsIgnoreCase("POINT"))
                    || (line[k].equalsIgnoreCase("ROUTE"))
                    || (line[k].equalsIgnoreCase("TRAIL"))
                    || (line[k].equalsIgnoreCase("TRK"))
                    || (line[k].equalsIgnoreCase("VILLAGE"))) {
                sufxExist = true;
                aStSufx = line[k];
                sufxPos = k;
            }

        }
        // The apartment search starts after the suffix, or at the cursor when there is none, so a
        // dwelling tag placed before the suffix is not seen by validateAptNo.
        if (sufxExist) {
            startPos = (sufxPos + 1);
        } else {
            startPos = curPos;
        }

        validateAptNo();

    }

    /**
     * The same words as the tag check in validateAptNo, minus '#', all uppercase. They drive the
     * multiple-type check and the removal of tags from the street name.
     */
    private void loadDwellingTypes() {
        this.dwellingTypeList.add("APT");
        this.dwellingTypeList.add("BSMT");
        this.dwellingTypeList.add("BLDG");
        this.dwellingTypeList.add("DEPT");
        this.dwellingTypeList.add("FL");
        this.dwellingTypeList.add("FRNT");
        this.dwellingTypeList.add("HNGR");
        this.dwellingTypeList.add("KEY");
        this.dwellingTypeList.add("LBBY");
        this.dwellingTypeList.add("LOT");
        this.dwellingTypeList.add("LOWR");
        this.dwellingTypeList.add("OFC");
        this.dwellingTypeList.add("PH");
        this.dwellingTypeList.add("PIER");
        this.dwellingTypeList.add("REAR");
        this.dwellingTypeList.add("RM");
        this.dwellingTypeList.add("SIDE");
        this.dwellingTypeList.add("SLIP");
        this.dwellingTypeList.add("SPC");
        this.dwellingTypeList.add("STOP");
        this.dwellingTypeList.add("STE");
        this.dwellingTypeList.add("TRAILER");
        this.dwellingTypeList.add("TRLR");
        this.dwellingTypeList.add("UNIT");
        this.dwellingTypeList.add("UPPR");

    }

    /**
     * validateNum() Function to validate if field variable are of valid
     * numeric type.
     * @param numField
     * @return
     */
    public boolean validateNum(String numField) {
        // Any string Long.parseLong accepts counts as numeric except zero. Null, blanks, decimals
        // and values outside the long range throw and return false.
        try {
            long longval;
            longval = Long.parseLong(numField);
            if (longval == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * addrLine1 must be non-null, because the fallback branch calls length() on it. For example,
     * '207 MAIN ST APT 3' gives stNum '207', stName 'MAIN', stTypeCd 'ST', dwellType 'APT' and
     * aptNo '3'.
     */
    public BvAddressVO parseAddressLine(String addrLine1) {

        BvAddressVO addrCargo = new BvAddressVO();
        String aptNo = "";
        String stDir = "";
        String dwellType = "";
        String stName = "";
        String stNum = "";
        String stFrac = "";
        String stTypeCd = "";
        String postBox = "";
        String rtBox = "";

        this.validAddr = this.isValidAddress(addrLine1);
        // Every field starts null, so parts that were not found stay null rather than empty.
        addrCargo.setAptNo(null);
        addrCargo.setStDir(null);
        addrCargo.setStName(null);
        addrCargo.setStNum(null);
        addrCargo.setStFrac(null);
        addrCargo.setStTypeCd(null);
        addrCargo.setAddrLine(null);
        addrCargo.setDwellType(null);

        // Extra tokens after the suffix send the line to the raw-text branch even when
        // isValidAddress passed.
        if (validAddr && !this.extraExist) {
            // Each getter trims the padding from isValidAddress, so parts that were empty come
            // back as an empty string and are skipped.
            if (this.getAptNo() != null && !this.getAptNo().equals("")) {
                aptNo = this.getAptNo();
                if (aptNo.length() > 8) {
                    aptNo = aptNo.substring(0, 8);
                }
                addrCargo.setAptNo(aptNo);
            }
            if (this.getDwellingType() != null && !this.getDwellingType().equals("")) {
                dwellType = this.getDwellingType();
                if (dwellType.length() > 8) {
                    dwellType = dwellType.substring(0, 8);
                }
                addrCargo.setDwellType(dwellType);
            }
            // This runs after getDwellingType, so a TRAILER dwelling type has already replaced the
            // direction with TRLR, which is then cut to two characters.
            if (this.getStDir() != null && !this.getStDir().equals("")) {
                stDir = this.getStDir();
                if (stDir.length() > 2) {
                    stDir = stDir.substring(0, 2);
                }
                addrCargo.setStDir(stDir);
            }
            if (this.getStName() != null && !this.getStName().equals("")) {
                stName = this.getStName();
                if (stName.length() > 30) {
                    stName = stName.substring(0, 30);
                }
                addrCargo.setStName(stName);
            }
            // Box text goes into the address-line field. validatePoBox sets at most one of the PO
            // and route boxes, so only one of these two blocks writes it.
            if (this.getPoBox() != null && !this.getPoBox().equals("")) {
                postBox = this.getPoBox();
                if (postBox.length() > 50) {
                    postBox = postBox.substring(0, 50);
                }
                addrCargo.setAddrLine(postBox);
            }
            if (this.getRtBox() != null && !this.getRtBox().equals("")) {
                rtBox = this.getRtBox();
                if (rtBox.length() > 50) {
                    rtBox = rtBox.substring(0, 50);
                }
                addrCargo.setAddrLine(rtBox);
            }
            if (this.getStNum() != null && !this.getStNum().equals("")) {
                stNum = this.getStNum();
                if (stNum.length() > 6) {
                    stNum = stNum.substring(0, 6);
                }
                addrCargo.setStNum(stNum);
            }
            if (this.getStFrac() != null && !this.getStFrac().equals("")) {
                stFrac = this.getStFrac();
                if (stFrac.length() > 3) {
                    stFrac = stFrac.substring(0, 3);
                }
                addrCargo.setStFrac(stFrac);
            }
            // The suffix is cut to four characters. Mapped codes are two characters, and unmapped
            // abbreviations such as 'PKWY' fit as they are.
            if (this.getStSufx() != null && !this.getStSufx().equals("")) {
                stTypeCd = this.getStSufx();
                if (stTypeCd.length() > 4) {
                    stTypeCd = stTypeCd.substring(0, 4);
                }
                addrCargo.setStTypeCd(stTypeCd);
            }
        } else {
            // An invalid or partly parsed line keeps its raw text in the address-line field. It is
            // cut to 50 characters and trimmed only when cut.
            if (addrLine1.length() > 50) {
                addrCargo.setAddrLine(addrLine1.substring(0, 50).trim());
            } else {
                addrCargo.setAddrLine(addrLine1);
            }
        }
        return addrCargo;
    }

}
