/*
 * Turns case, office and vendor data into the display strings that correspondence forms print:
 * person and caseworker names, multi-line addresses, phone numbers, money amounts and month/year
 * dates. It also fills a form's MetaData from a COCorrespondence. Address data always travels as a
 * map with fixed keys such as "addressLine1", "addressStateCd" and "addressZip5".
 * getFormattedAddressMap and getFormattedOfficeAddressStr copy the first cargo of an array into
 * those keys, and getFormattedAddress lays them out and resolves codes through
 * FwReferenceTableManager. Reference lookups sit in catch blocks that log through CoDebugger and
 * carry on, so callers get partial text instead of an exception.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class COFormsUtility {

    /**
     * Public per-instance cargo. None of the static methods in this class read or write it.
     */
    public DocumentCargo documentCargo = new DocumentCargo();

    /**
     * Each non-empty part is appended with a trailing space, but the last name gets none. With no
     * last name a single space is appended instead. For example, ("Ann", null, "Lee") gives "Ann
     * Lee" and ("Ann", null, null) gives "Ann  ". The method returns the mutable builder itself,
     * so callers may keep appending to it.
     */
    public static StringBuilder getFormattedName(String first_name, String middle_name, String last_name) throws CoException {

        StringBuilder formattedName = new StringBuilder();

        if (first_name != null && StringUtils.isNotEmpty(first_name)) {
            formattedName.append(first_name + " ");
        }

        if (middle_name != null && StringUtils.isNotEmpty(middle_name)) {
            formattedName.append(middle_name + " ");
        }

        if (last_name != null && StringUtils.isNotEmpty(last_name)) {
            formattedName.append(last_name);
        } else {
            // Without this space an all-empty input would leave the builder empty. With it, the
            // builder holds one space, which the trimmed check below still treats as blank.
            formattedName.append(" ");
        }

        String temp = String.valueOf(formattedName);
        // Trimming makes an input of only missing parts (builder holding " ") count as blank. The
        // whole builder is then replaced with "Unknown".
        if (temp == null || temp.trim().length() == 0) {
            formattedName.replace(0, formattedName.length(), "Unknown");
        }

        CoDebugger.debugMessage("getFormattedName-->" + formattedName);

        return formattedName;
    }

    /**
     * Same spacing as the three-argument form, plus a suffix code resolved to text through the
     * NAMESUFFIX reference table. There is no "Unknown" fallback here, so all-empty input returns
     * an empty builder. For example, "Ann", null, "Lee" and a suffix whose description is "Jr"
     * give "Ann Lee Jr".
     */
    public static StringBuilder getFormattedName(String first_name, String middle_name, String last_name, String suffix) throws CoException {

        StringBuilder formattedName = new StringBuilder();
        String suffixDesc;

        if (first_name != null && StringUtils.isNotEmpty(first_name)) {
            formattedName.append(first_name + " ");
        }

        if (middle_name != null && StringUtils.isNotEmpty(middle_name)) {
            formattedName.append(middle_name + " ");
        }

        if (last_name != null && StringUtils.isNotEmpty(last_name)) {
            formattedName.append(last_name);
        }

        if (suffix != null && StringUtils.isNotEmpty(suffix)) {
            // A failed lookup is logged and swallowed, so the name is returned without its suffix
            // rather than failing the form. An empty or null description is also skipped.
            try {
                suffixDesc = ReferenceTableAccess.getRefDescription(suffix, "NAMESUFFIX");
                if (suffixDesc != null && StringUtils.isNotEmpty(suffixDesc)) {
                    formattedName.append(" " + suffixDesc);
                }
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
            }
        }

        String temp = String.valueOf(formattedName);
        if (temp == null || temp.length() == 0) {
            formattedName.append("");
        }

        CoDebugger.debugMessage("getFormattedName-->" + formattedName);

        return formattedName;
    }

    /**
     * Builds the name from the individual's first, middle, last and suffix fields. Separators go
     * before each later part rather than after, so the result has no trailing space. For example,
     * first "Ann" and last "Lee" give "Ann Lee", while a missing first name gives " Lee". Parts
     * are tested with length() only, so a whitespace-only field still counts as present.
     */
    public static StringBuilder getFormattedName(DcIndvCargo dcIndvCargo) throws CoException {

        StringBuilder formattedName = new StringBuilder();

        String firstName = dcIndvCargo.getFirstName();
        String middleName = dcIndvCargo.getMidName();
        String lastName = dcIndvCargo.getLastName();
        String suffix = dcIndvCargo.getSufxName();
        // Starts as "" so that, if the lookup throws, the length check below sees an empty
        // description and adds nothing.
        String suffixDesc = "";
        String name = "";

        if (firstName != null && firstName.length() > 0) {
            name += firstName;
        }
        if (middleName != null && middleName.length() > 0) {
            name += " " + middleName;
        }
        if (lastName != null && lastName.length() > 0) {
            name += " " + lastName;
        }
        if (suffix != null && suffix.length() > 0) {
            try {
                suffixDesc = ReferenceTableAccess.getRefDescription(suffix, "NAMESUFFIX");
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
            }
            if (suffixDesc != null && suffixDesc.length() > 0) {
                name += " " + suffixDesc;
            }
        }

        // "Unknown" is used only when every part, including a resolved suffix, added nothing.
        if (name.length() == 0) {
            name = "Unknown";
        }

        // A fresh builder is created, and the assembled string is appended once at the end.
        return formattedName.append(name);
    }

    /**
     * A non-empty preferred name takes the place of the first name. The last name shrinks to its
     * initial plus ". ". For example, preferred "Bob", first "Robert", last "Smith" gives "Bob S.
     * ". With no last name, a single space is appended instead, so "Bob" alone gives "Bob  ".
     * Neither branch uses the middle name, and there is no "Unknown" fallback.
     */
    public static StringBuilder getFormattedNameForCaseWorker(String preferred_name, String first_name, String middle_name, String last_name) throws CoException {

        CoDebugger.debugMessage("getFormattedNameForCaseWorker-->" + preferred_name);

        StringBuilder formattedName = new StringBuilder();

        if (preferred_name != null && StringUtils.isNotEmpty(preferred_name)) {
            formattedName.append(preferred_name + " ");

            if (last_name != null && StringUtils.isNotEmpty(last_name)) {
                // The isNotEmpty guard ensures charAt(0) is never called on an empty string. The
                // char is concatenated with ". " to form a String before it is appended.
                formattedName.append(last_name.charAt(0) + ". ");
            } else {
                formattedName.append(" ");
            }

        } else {
            if (first_name != null && StringUtils.isNotEmpty(first_name)) {
                formattedName.append(first_name + " ");
            }

            if (last_name != null && StringUtils.isNotEmpty(last_name)) {
                formattedName.append(last_name.charAt(0) + ". ");
            } else {
                formattedName.append(" ");
            }
        }
        CoDebugger.debugMessage("getFormattedNameForCaseWorker-->" + formattedName);

        return formattedName;
    }

    /**
     * Builds a printable address from the address map, handling military ("MI"),
     * foreign ("FO") and domestic address formats.
     *
     * @param addressMap
     * @return the formatted address
     */
    public static StringBuffer getFormattedAddress(Map addressMap) throws CoException {

        // Built in a buffer, with each format branch in its own try block. A lookup or cast
        // failure partway through returns whatever had been appended so far.
        StringBuffer displayAddress = new StringBuffer();

        // The layout is chosen by the exact "addressFormat" value. Any value other than "MI" or
        // "FO", including null, falls through to the last branch.
        if ("MI".equals(addressMap.get("addressFormat"))) {
            try {
                String militaryPoCodes = "";
                String stateMilitary = "";

                // Codes are replaced by the DESCRIPTION column of their reference tables. An
                // absent code leaves the text "", which the isNotEmpty checks further down then
                // skip.
                if (addressMap.get("addressMilitaryPoCd") != null) {
                    militaryPoCodes = FwReferenceTableManager.getValueByColumn(true, "MILITARYPOCODES", (addressMap.get("addressMilitaryPoCd")).toString(), "DESCRIPTION");
                }

                if (addressMap.get("addressStateMilitaryCd") != null) {
                    stateMilitary = FwReferenceTableManager.getValueByColumn(true, "STATEMILITARY", (addressMap.get("addressStateMilitaryCd")).toString(), "DESCRIPTION");
                }

                String attnLine = null;

                if (addressMap.get("addressCareOfLine") != null) {
                    attnLine = (addressMap.get("addressCareOfLine")).toString();
                }

                // The care-of line, when present, is printed first as "c/o ..." on its own line.
                if (attnLine != null && attnLine.length() > 0) {
                    displayAddress.append("c/o ");
                    displayAddress.append(attnLine);
                    displayAddress.append("\n");
                }

                // A value that is exactly one space counts as empty, and other values are trimmed.
                // The three keys are read in the order addressLine1, addressLine, addressLine2.
                String line1 = (addressMap.get("addressLine1") != null && !" ".equals(addressMap.get("addressLine1"))) ? (addressMap.get("addressLine1")).toString() : "";
                line1 = line1.trim();
                String line2 = (addressMap.get("addressLine") != null && !" ".equals(addressMap.get("addressLine"))) ? (addressMap.get("addressLine")).toString() : "";
                line2 = line2.trim();
                String line3 = (addressMap.get("addressLine2") != null && !" ".equals(addressMap.get("addressLine2"))) ? (addressMap.get("addressLine2")).toString() : "";
                line3 = line3.trim();

                String addrLine = "";
                // Up to three lines are merged onto one comma-separated line. For example, line1
                // "Unit 5", line2 "Box 10" and line3 "Bldg 2" give "Unit 5, Box 10, Bldg 2\n". An
                // empty addrLine adds nothing before the fixed newline that follows.
                if ((line1.length() > 0) && (line2.length() > 0)) {
                    addrLine = line1 + ", " + line2;
                } else {
                    if (line1.length() > 0) {
                        addrLine = line1;
                    } else if (line2.length() > 0) {
                        addrLine = line2;
                    }
                }

                if (line3.length() > 0) {
                    if (addrLine.length() > 0) {
                        addrLine += ", ";
                    }
                    addrLine += line3;
                }

                if (addrLine.length() > 0) {
                    addrLine += "\n";
                }

                displayAddress.append(addrLine);
                displayAddress.append("\n");

                // Builds the last line from the two descriptions and the zip code. For example,
                // descriptions "p" and "s" with zip 12345 and zip4 6789 give "p s 12345-6789". A
                // missing zip4 drops the hyphen as well.
                if (StringUtils.isNotEmpty(militaryPoCodes)) {
                    displayAddress.append(militaryPoCodes + " ");
                }

                if (StringUtils.isNotEmpty(stateMilitary)) {
                    displayAddress.append(stateMilitary + " ");
                }

                displayAddress.append((addressMap.get("addressZip5") == null ? "" : (addressMap.get("addressZip5").toString())));
                displayAddress.append(addressMap.get("addressZip4") == null ? "" : ("-" + addressMap.get("addressZip4").toString()));

                // A closing newline is added only when some address part was present. The raw line
                // keys are compared with "", and the zip keys are tested only for presence.
                if ((addressMap.get("addressLine") != null && !(addressMap.get("addressLine")).equals(""))
                        || (addressMap.get("addressLine1") != null && !(addressMap.get("addressLine1")).equals(""))
                        || (addressMap.get("addressLine2") != null && !(addressMap.get("addressLine2")).equals(""))
                        || (!militaryPoCodes.equals(""))
                        || (!stateMilitary.equals(""))
                        || (addressMap.get("addressZip5") != null)
                        || (addressMap.get("addressZip4") != null)) {
                    displayAddress.append("\n");
                }

            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
            }
        } else if ("FO".equals(addressMap.get("addressFormat"))) {

            // Counts how many of the three lines and the country were printed. The care-of line is
            // left out only when all four were printed.
            int displayCareOfLine = 0;
            try {

                // The casts mean a non-String value throws ClassCastException, which the catch
                // below logs. Lines are appended untrimmed, so an empty string still produces a
                // blank line.
                if ((String) addressMap.get("addressLine1") != null) {

                    displayAddress.append((addressMap.get("addressLine1")).toString());
                    displayAddress.append("\n");
                    displayCareOfLine++;
                }

                if ((String) addressMap.get("addressLine") != null) {

                    displayAddress.append((addressMap.get("addressLine")).toString());
                    displayAddress.append("\n");
                    displayCareOfLine++;
                }

                if ((String) addressMap.get("addressLine2") != null) {

                    displayAddress.append((addressMap.get("addressLine2")).toString());
                    displayAddress.append("\n");
                    displayCareOfLine++;
                }

                if (addressMap.get("addressCountryCd") != null) {
                    String country = "";
                    country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", (addressMap.get("addressCountryCd")).toString(), "DESCRIPTION");
                    CoDebugger.debugMessage("getFormattedAddress:Country-->" + country);
                    // The country description is the final line and gets no trailing newline.
                    displayAddress.append(country);
                    displayCareOfLine++;
                }

                if (displayCareOfLine != 4) {
                    String attnLine = null;
                    if (addressMap.get("addressCareOfLine") != null) {
                        attnLine = (addressMap.get("addressCareOfLine")).toString();
                    }

                    if (attnLine != null && attnLine.length() > 0) {
                        // Inserting at index 0 places the care-of line above the lines already
                        // built.
                        displayAddress.insert(0, "c/o " + attnLine + "\n");
                    }
                }

            } catch (Exception e) {
                CoDebugger.debugException("Exception while formatting Foreign Address:", e);
            }
        } else {

            try {
                String stDir = "";
                String postDir = "";
                String stType = "";
                String dwellingType = "";
                String state = "";
                String countrycd = "";
                String country = "";
                // Defaults to "" rather than null, so the trim in the receiver-mode branch is
                // always possible.
                String attnLine = (addressMap.get("addressCareOfLine") != null) ? (addressMap.get("addressCareOfLine")).toString() : "";
                if (attnLine != null && attnLine.length() > 0) {
                    displayAddress.append("c/o ");
                    displayAddress.append(attnLine);
                    displayAddress.append("\n");
                }
                // Street direction codes before and after the name both come from STREETDIRECTION.
                // The street type instead uses the DISPLAYDESC column.
                if (addressMap.get("addressStDirCd") != null) {
                    stDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", (addressMap.get("addressStDirCd")).toString(), "DESCRIPTION");
                }

                if (null != addressMap.get("addressStTypeCd")) {
                    stType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", (addressMap.get("addressStTypeCd")).toString(), "DISPLAYDESC");
                }

                if (addressMap.get("addressPostDirCd") != null) {
                    postDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", (addressMap.get("addressPostDirCd")).toString(), "DESCRIPTION");
                }

                if (addressMap.get("addressDwellingTypeCd") != null) {
                    dwellingType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", (addressMap.get("addressDwellingTypeCd")).toString(), "DESCRIPTION");
                }

                // A state code selects the full layout below, with city, state and zip. Without
                // one, the shorter layout in the else branch is used, where state and country stay
                // "".
                if (addressMap.get("addressStateCd") != null) {

                    state = (addressMap.get("addressStateCd")).toString();
                    // The state's COUNTRYCD column decides whether a country line is added. Only a
                    // case-insensitive "CA" result looks up a country description, and for every
                    // other state country stays "".
                    countrycd = FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA", (addressMap.get("addressStateCd")).toString(), "COUNTRYCD");
                    if (countrycd != null && countrycd.equalsIgnoreCase("CA")) {
                        country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", countrycd, "DESCRIPTION");
                    }

                    // Comparing lengths before and after shows whether any street or dwelling text
                    // was added. The newline after the street line is written only in that case.
                    int before = displayAddress.length();
                    displayAddress.append((addressMap.get("addressStNum") == null ? "" : ((addressMap.get("addressStNum")).toString() + " ")));
                    displayAddress.append((addressMap.get("addressStNumFrac") == null ? "" : ((addressMap.get("addressStNumFrac")).toString() + " ")));
                    displayAddress.append(StringUtils.isEmpty(stDir) ? ""
                        : stDir + " ");
                    displayAddress.append((addressMap.get("addressStNm") == null ? "" : ((addressMap.get("addressStNm")).toString() + " ")));
                    displayAddress.append(StringUtils.isEmpty(stType) ? ""
                        : stType + " ");
                    displayAddress.append(StringUtils.isEmpty(postDir) ? ""
                        : postDir + " ");

                    if (addressMap.get("addressDwellingTypeCd") != null) {
                        CoDebugger.debugMessage("getFormattedAddress:displayAddress.length()-->" + displayAddress.length());

                        if (displayAddress.length() != 0) {
                            // Cuts the trailing space left by the last street part and adds ", "
                            // before the dwelling. For example, "12 Main St " becomes "12 Main St,
                            // " and then "12 Main St, Apt 4" for dwelling description "Apt" and
                            // apartment "4". The buffer is replaced, so the length taken next
                            // reads the new one.
                            displayAddress = new StringBuffer(displayAddress.substring(0, displayAddress.length() - 1));
                            displayAddress.append(", ");
                        }

                        displayAddress.append(dwellingType);
                        displayAddress.append(" ");
                        displayAddress.append((addressMap.get("addressAptNum") == null ? "" : (addressMap.get("addressAptNum")).toString()));
                    }

                    int after = displayAddress.length();
                    if (after > before) {
                        displayAddress.append("\n");
                    }

                    if ("addressModeReceiver".equals(addressMap.get("addressMode"))) {

                        String line1 = (addressMap.get("addressLine1") != null && !" ".equals(addressMap.get("addressLine1"))) ? (addressMap.get("addressLine1")).toString() : "";
                        line1 = line1.trim();
                        String line2 = (addressMap.get("addressLine") != null && !" ".equals(addressMap.get("addressLine"))) ? (addressMap.get("addressLine")).toString() : "";
                        line2 = line2.trim();
                        String line3 = (addressMap.get("addressLine2") != null && !" ".equals(addressMap.get("addressLine2"))) ? (addressMap.get("addressLine2")).toString() : "";
                        line3 = line3.trim();
                        String addrLine = "";
                        String separator = "";
                        attnLine = attnLine.trim();
                        if (attnLine.length() > 0) {
                            separator = ", ";
                        } else {
                            separator = "\n";
                        }
                        if ((line1.length() > 0) && (line2.length() > 0)) {
                            addrLine = line1 + separator + line2;
                        } else {
                            if (line1.length() > 0) {
                                addrLine = line1;
                            } else if (line2.length() > 0) {
                                addrLine = line2;
                            }
                        }

                        if (line3.length() > 0) {

                            if (addrLine.length() > 0) {
                                addrLine += ", ";
                            }
                            addrLine += line3;
                        }
                        if (addrLine.length() > 0) {
                            addrLine += "\n";
                        }
                        displayAddress.append(addrLine);
                    } else {
                        // Outside receiver mode, only addressLine1 and addressLine are used, and
                        // they print on separate lines.
                        String line1 = (addressMap.get("addressLine1") != null && !" ".equals(addressMap.get("addressLine1"))) ? (addressMap.get("addressLine1")).toString() : "";
                        line1 = line1.trim();
                        String line2 = (addressMap.get("addressLine") != null && !" ".equals(addressMap.get("addressLine"))) ? (addressMap.get("addressLine")).toString() : "";
                        line2 = line2.trim();
                        String addrLine = "";
                        if ((line1.length() > 0) && (line2.length() > 0)) {
                            addrLine = line1 + "\n" + line2;
                        } else {
                            if (line1.length() > 0) {
                                addrLine = line1;
                            } else if (line2.length() > 0) {
                                addrLine = line2;
                            }
                        }

                        if (addrLine.length() > 0) {
                            addrLine += "\n";
                        }

                        displayAddress.append(addrLine);
                    }
                    // City and the raw state code are each followed by a space, then the zip code.
                    // For example, "Springfield XX 12345-6789". The state code here is the stored
                    // value, not a looked-up description.
                    displayAddress.append((addressMap.get("addressCity") == null ? "" : ((addressMap.get("addressCity")).toString() + " ")));
                    displayAddress.append(state == null ? "" : state + " ");
                    displayAddress.append((addressMap.get("addressZip5") == null ? "" : ((addressMap.get("addressZip5")).toString())));

                    if (addressMap.get("addressZip4") != null) {
                        displayAddress.append("-");
                        displayAddress.append((addressMap.get("addressZip4")).toString());
                    }
                    // The country description gets its own line only when the state's country code
                    // resolved to one. Appending an empty country adds nothing.
                    if (StringUtils.isNotEmpty(country)) {
                        displayAddress.append("\n");
                    }
                    displayAddress.append(country);
                } else {
                    displayAddress.append((addressMap.get("addressStNum") == null ? "" : ((addressMap.get("addressStNum")).toString() + " ")));
                    displayAddress.append((addressMap.get("addressStNumFrac") == null ? "" : ((addressMap.get("addressStNumFrac")).toString() + " ")));
                    displayAddress.append(StringUtils.isEmpty(stDir) ? ""
                        : stDir + " ");
                    displayAddress.append((addressMap.get("addressStNm") == null ? "" : ((addressMap.get("addressStNm")).toString() + " ")));
                    displayAddress.append(StringUtils.isEmpty(stType) ? ""
                        : stType + " ");
                    displayAddress.append(StringUtils.isEmpty(postDir) ? ""
                        : postDir + " ");

                    // The newline after the street is written only when at least one of these
                    // parts is present. A street direction alone does not trigger it.
                    if (addressMap.get("addressStNum") != null || addressMap.get("addressStNumFrac") != null
                            || addressMap.get("addressStNm") != null || !stType.equals("") || !postDir.equals("")) {
                        displayAddress.append("\n");
                    }

                    if (addressMap.get("addressDwellingTypeCd") != null) {
                        CoDebugger.debugMessage("getFormattedAddress:displayAddress.length()-->" + displayAddress.length());

                        if (displayAddress.length() != 0) {
                            displayAddress = new StringBuffer(displayAddress.substring(0, displayAddress.length() - 1));
                            displayAddress.append(", ");
                        }

                        displayAddress.append(dwellingType);
                        displayAddress.append(" ");
                        displayAddress.append((addressMap.get("addressAptNum") == null ? "" : (addressMap.get("addressAptNum")).toString()));
                    }

                    // Always written, then the city with no following space. Because state is ""
                    // in this branch, the state append adds a single space before the zip.
                    displayAddress.append("\n");
                    displayAddress.append((addressMap.get("addressCity") == null ? "" : (addressMap.get("addressCity")).toString()));
                    displayAddress.append(state == null ? "" : state + " ");
                    displayAddress.append((addressMap.get("addressZip5") == null ? "" : ((addressMap.get("addressZip5")).toString())));

                    if (addressMap.get("addressZip4") != null) {
                        displayAddress.append("-");
                        displayAddress.append(addressMap.get("addressZip4"));
                    }
                    displayAddress.append("\n");
                    displayAddress.append(country);
                }

            } catch (Exception e) {

                CoDebugger.debugException("Exception in getFormattedAddress:", e);
            }

        }
        CoDebugger.debugMessage("getFormattedAddress: Address after formatting-->" + displayAddress);

        // A caller receives this buffer even after a caught exception, holding only the parts
        // appended before the failure.
        return displayAddress;
    }

    /**
     * This method builds a correspondence logical form metadata
     *
     * @param coCorrespondence
     * @return metadata MetaData
     */
    public static MetaData getMetaData(COCorrespondence coCorrespondence) {

        // Fills form metadata from the correspondence request. A security switch of 'Y' becomes
        // "Y", and every other value becomes "N". The request sequence becomes the correspondence
        // number. The envelope ID, form number, form version and watermark are fixed values. The
        // recipient ID depends on print mode, and the mail date is the as-of date or, when that is
        // blank, today.
        MetaData metaData = new MetaData();
        CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:" + coCorrespondence.getSecuritySw());
        if (coCorrespondence.getSecuritySw() == 'Y') {
            metaData.setSecurityFlag("Y");
        } else {
            metaData.setSecurityFlag("N");
        }
        CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:" + metaData.getSecurityFlag());

        metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));
        metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
        metaData.setEnvelopeId("NA");
        metaData.setFormNo("(Rev. 10-12)");
        CoDebugger.debugMessage("getMetaData-->Print Mode:" + coCorrespondence.getPrintMode());
        // For print mode 'O', all recipients of this request sequence are fetched with
        // "findByAllRecipients". The CoRptSeq of the first recipient whose type is 'O' becomes the
        // recipient ID. If none matches, or the query throws, the recipient ID stays unset.
        if ('O' == coCorrespondence.getPrintMode()) {
            try {
                CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection();
                CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();
                coReqCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
                coReqRecColl.setCargo(coReqCargo);
                CoRequestRecipientsCargo[] coReqRecArr = (CoRequestRecipientsCargo[]) coReqRecColl.select("findByAllRecipients");
                if (null != coReqRecArr && coReqRecArr.length > 0) {
                    for (int index = 0; index < coReqRecArr.length; index++) {
                        if ('O' == coReqRecArr[index].getRecipientTypeId()) {
                            coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-") + 1).trim();
                            metaData.setRecipientId(String.valueOf(coReqRecArr[index].getCoRptSeq()));
                            // Only the first matching recipient counts.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                CoDebugger.debugException("Error finding recipient ID for the form in online mode...case-" + coCorrespondence.getCaseAppNumber(), e);

            }
        } else {
            // Every other print mode takes the report sequence straight from the correspondence.
            metaData.setRecipientId(String.valueOf(coCorrespondence.getCoRptSeq()));
        }
        metaData.setJobName(coCorrespondence.getJobId());
        // Comparing with "" through equalsIgnoreCase works the same as an emptiness check. An
        // as-of date made only of spaces is still used as the mail date.
        if ((coCorrespondence.getAsOfDate() != null) && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
            metaData.setMailDate(coCorrespondence.getAsOfDate());
        } else {
            // Today's date comes from CoDateFactory as a SQL date. It is turned into text by
            // DateFormatter, then passed to CorrespondenceServices with the pattern "yyyy-MM-dd".
            metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
        }
        metaData.setWatermark("N");
        metaData.setFormVersion("(Rev. 10-12)");
        metaData.setFormTitle(coCorrespondence.getDocName());
        return metaData;
    }

    /**
     * This method returns the address fields of the first case address as a map
     *
     * @param dcCaseAddressesCargoArr
     * @return addressMap
     */
    public static Map<String, String> getFormattedAddressMap(Object[] dcCaseAddressesCargoArr) {

        DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
        Map<String, String> addressMap = new HashMap<String, String>();

        // Only index 0 is read. An empty array throws ArrayIndexOutOfBoundsException, and an
        // element of another type throws ClassCastException.
        dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
        // The keys match those getFormattedAddress reads, and null cargo fields are stored as
        // null, which the formatter treats as absent. No "addressMode" is set, so the last branch
        // uses its non-receiver line handling.
        addressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
        addressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
        addressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
        addressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
        addressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
        addressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
        addressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
        addressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
        addressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
        addressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
        addressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
        addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
        addressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
        addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
        addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
        addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
        addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
        addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
        addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
        addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());

        return addressMap;

    }

    /**
     * This is used to get the formatted office address to be used in the Forms
     *
     * @param dcOfficeAddressesCargoArr
     * @return address
     * @throws CoException
     */
    public static String getFormattedOfficeAddressStr(Object[] dcOfficeAddressesCargoArr) throws CoException {
        MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
        Map<String, String> addressMap = new HashMap<String, String>();

        // Only the first office address is formatted, with the same index and cast failures as
        // getFormattedAddressMap.
        moOfficeAddressesCargo = (MoOfficeAddressesCargo) dcOfficeAddressesCargoArr[0];
        // No "addressFormat" key is set, so getFormattedAddress always takes its last branch. With
        // no "addressMode" either, it joins addressLine1 and addressLine on separate lines.
        addressMap.put("addressLine", moOfficeAddressesCargo.getAddrLine());
        addressMap.put("addressLine1", moOfficeAddressesCargo.getAddrLine1());
        addressMap.put("addressLine2", moOfficeAddressesCargo.getAddrLine2());
        addressMap.put("addressLine3", moOfficeAddressesCargo.getAddrLine3());
        addressMap.put("addressStDirCd", moOfficeAddressesCargo.getAddrStDirCd());
        addressMap.put("addressStTypeCd", moOfficeAddressesCargo.getAddrStTypeCd());
        addressMap.put("addressDwellingTypeCd", moOfficeAddressesCargo.getAddrDwellingTypeCd());
        addressMap.put("addressStateCd", moOfficeAddressesCargo.getAddrStateCd());
        addressMap.put("addressStNm", moOfficeAddressesCargo.getAddrStNm());
        addressMap.put("addressStNum", moOfficeAddressesCargo.getAddrStNum());
        addressMap.put("addressStNumFrac", moOfficeAddressesCargo.getAddrStNumFrac());
        addressMap.put("addressAptNum", moOfficeAddressesCargo.getAddrAptNum());
        addressMap.put("addressCity", moOfficeAddressesCargo.getAddrCity());
        addressMap.put("addressZip4", moOfficeAddressesCargo.getAddrZip4());
        addressMap.put("addressZip5", moOfficeAddressesCargo.getAddrZip5());
        return getFormattedAddress(addressMap).toString();
    }

    /**
     * Splits the number into three digits, three digits and the remainder. For example,
     * "5551234567" gives "(555) 123-4567". Input shorter than six characters makes substring throw
     * StringIndexOutOfBoundsException, and input failing isNotEmpty is returned as given.
     */
    public static String formatPhoneNo(String workerPhoneNo) {

        if (StringUtils.isNotEmpty(workerPhoneNo)) {
            MessageFormat phoneMsgFmt = new MessageFormat("({0}) {1}-{2}");
            String[] phoneNumArr = {workerPhoneNo.substring(0, 3), workerPhoneNo.substring(3, 6), workerPhoneNo.substring(6)};
            workerPhoneNo = phoneMsgFmt.format((java.lang.Object[]) phoneNumArr);
        }
        return workerPhoneNo;
    }

    public static String convertAmountToString(double amount) {
        // DecimalFormat's default pattern for the current locale includes grouping. Fixing both
        // fraction limits at 2 always gives exactly two decimals, rounded in its default HALF_EVEN
        // mode. With comma grouping, 1234.5 gives "1,234.50".
        DecimalFormat df = new DecimalFormat();
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);
        String benAmount = df.format(amount);
        return benAmount;

    }

    /**
     * This will return the month and year for the given date
     *
     * @param date
     * @return String monthAndYearForDate in MM/YYYY format
     */
    public static String getMonthAndYearForDate(Date date) {
        // A null date yields "". Otherwise the date prints as a two-digit month, a slash and a
        // four-digit year. A new SimpleDateFormat is made on each call.
        String monthAndYearForDate = "";
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
            monthAndYearForDate = dateFormat.format(date).toString();
        }

        return monthAndYearForDate;
    }

    public static String getformattedAddressforVendor(PmAddressCargo providerAddress) {
        StringBuilder adresLine2 = new StringBuilder("");

        String addrCity = providerAddress.getAddrCity();
        String addrStateCd = providerAddress.getAddrStateCd();
        String addrZip5 = providerAddress.getAddrZip5();
        // City, state code and zip5 are written only when all three are non-null, in the form
        // "City, ST 12345". The "-" and zip4 suffix is then added whenever zip4 is non-null.
        if (addrCity != null && addrStateCd != null && addrZip5 != null) {
            adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
        }
        if (providerAddress.getAddrZip4() != null) {
            adresLine2.append("-" + providerAddress.getAddrZip4());
        }
        return adresLine2.toString();
    }
}
