/*
 * Builds HTML fragments for displaying addresses, email addresses and phone numbers from cargo
 * objects, with each display line ended by a <BR> tag. getFormattedAddressString picks one of
 * three address layouts from the address format code: "FO" gives the foreign layout, "MI" the
 * military layout, and any other value, including null, the US/Canada layout. Free-text fields go
 * through escapeHtml before they are appended, while code fields are turned into descriptions by
 * FwReferenceTableManager.getValueByColumn and appended as returned. Each display method catches
 * any Exception, logs it at level 4 and returns whatever it had built by then, so a caller can
 * receive a partial fragment. The logger is created on first use and kept in a static field that
 * every instance shares.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DCAuthRepCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class DisplayAddressSummary {
    /**
     * Placed after each present part of the assembled street line and after the state description,
     * so the parts stay separated when some are missing.
     */
    private final String SPACE = " ";
    /**
     * HTML line break that ends each display line; the caller gets one string with the line breaks
     * already in it.
     */
    private final String LINE_BREAK = "<BR>";
    /**
     * Static, so every instance shares one logger once it exists; getLogger fills it on first use.
     */
    private static ILog logger;

    private ILog getLogger() {
        // The first call creates the logger through the service factory, and later calls reuse the
        // stored one.
        if (logger == null)
            logger = FwServiceFactory.getInstance().create(ILog.class);
        return logger;
    }

    //Method for logging message with specific request.
    protected void log(String category, int level, String message) {
        // The message is passed on only when the category and level are enabled; this class uses
        // level 7 for start, end and progress messages and level 4 for caught exceptions.
        if (getLogger().isLoggable(category, level)) {
            getLogger().log(category, level, message);
        }
    }

    //	-----------------------------------------------------------------
    //	Method for logging message with specific request.
    //	-----------------------------------------------------------------
    protected void log(String category, int level, String message, Throwable t) {
        if (getLogger().isLoggable(category, level)) {
            getLogger().log(category, level, message);
        }
    }

    /**
     * Null stays null, and the other five characters are replaced with entities. For example, Tom
     * & "Jo" <x> becomes Tom &amp; &quot;Jo&quot; &lt;x&gt;. The builder starts at the input
     * length and grows when entities make the text longer.
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public String  getFormattedAddressString(IAddress dcCaseAddressCargo ){
        // A null address returns an empty string right away, so the end-of-method message is not
        // logged for it.
        log ("business", 7, "DisplayAddressSummary : getFormattedAddressString : Start of method" );
        StringBuffer addressStrBuffer = null;
        if(dcCaseAddressCargo == null){
            return "";
        }
        String addrFormat = dcCaseAddressCargo.getAddrFormat();

        // The comparisons are case-sensitive, so "fo" or "mi" fall through to the US/Canada
        // layout.
        if("FO".equals(addrFormat)){
            log ("business", 7, "DisplayAddressSummary : getFormattedAddressString : Formatting Foreign Address" );
            addressStrBuffer = displayForeignAddress(dcCaseAddressCargo);
        }
        else if ("MI".equals(addrFormat)){
            log ("business", 7, "DisplayAddressSummary : getFormattedAddressString : Formatting Military Address" );
            addressStrBuffer = displayMilitaryAddress(dcCaseAddressCargo);
        }
        else{
            log ("business", 7, "DisplayAddressSummary : getFormattedAddressString : Formatting US/Canada Address" );
            addressStrBuffer = displayUSCanadaAddress(dcCaseAddressCargo);
        }
        log ("business", 7, "DisplayAddressSummary : getFormattedAddressString : End of method" );
        // Each display method always returns a new buffer, even after an exception, so
        // addressStrBuffer is not null here.
        return addressStrBuffer.toString();
    }

    public StringBuffer displayUSCanadaAddress(IAddress dcCaseAddressCargo){
        // Output order: an optional "In Care Of" line, the assembled street line, the getAddrLine1
        // line, then "City, State Zip5-Zip4", and a country line only when the state belongs to
        // Canada. The residence placeholder replaces only the care-of and street lines, so city,
        // state and zip are still printed after it.
        log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : Start of Method" );
        StringBuffer displayUSCanada = new StringBuffer();
        StringBuffer addrLine1 = new StringBuffer(); //Address Line 1 contains Address Number, Address NumberFractional,Street Direction,Street Name,Street Type,Post Direction,Dwelling Type,Apt Num
        try{
            String attnLine = dcCaseAddressCargo.getAddrCareOfLine();
            // The placeholder needs both conditions: type "PA" in any case and a residence switch
            // of 'Y' or 'y'. With any other type the full street address is printed even when the
            // switch is Y.
            String addrType = dcCaseAddressCargo.getAddrTypeCd();
            //If address is a Residence and Address Residence Indicator is Y, skip printing the street address lines
            if("PA".equalsIgnoreCase(addrType) && (dcCaseAddressCargo.getAddressResSw() == 'Y' || dcCaseAddressCargo.getAddressResSw() == 'y'))
            {
                displayUSCanada.append("Residence Address Not Provided");
                displayUSCanada.append(LINE_BREAK);
            }
            //Otherwise print the contents of the Address
            else {
                // Null and empty care-of text both leave the line out.
                if(attnLine != null && attnLine.length()>0)
                {
                    displayUSCanada.append("In Care Of: ");
                    displayUSCanada.append(escapeHtml(attnLine));
                    displayUSCanada.append(LINE_BREAK);
                }

                // Each part that is not null is followed by SPACE, so the assembled line keeps one
                // trailing space.
                if(dcCaseAddressCargo.getAddrStNum()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNum()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStNumFrac()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNumFrac()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStDirCd()!=null){
                    // Direction, street type and dwelling codes are replaced by their
                    // reference-table descriptions; street type reads the DISPLAYDESC column and
                    // the other two read DESCRIPTION.
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", dcCaseAddressCargo.getAddrStDirCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStNm()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNm()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStTypeCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETTYPE", dcCaseAddressCargo.getAddrStTypeCd(), "DISPLAYDESC" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrPostDirCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", dcCaseAddressCargo.getAddrPostDirCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }

                if(dcCaseAddressCargo.getAddrDwellingTypeCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"DWELLINGTYPE", dcCaseAddressCargo.getAddrDwellingTypeCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrAptNum()!=null){
                    // No space follows the apartment number, so getAddrLine is joined to it
                    // directly: apartment "4B" with line text "Rear" gives "4BRear ".
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrAptNum()));
                }
                if(dcCaseAddressCargo.getAddrLine()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrLine()));
                    addrLine1.append(SPACE);
                }
                // Logged before the length check, so the trace also shows street lines that are
                // then left out.
                log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : Address Line 1  - "+addrLine1.toString() );

                // If address line1 is not empty and more than one character, then append it to summary
                if(addrLine1.length()>1)
                {
                    displayUSCanada.append(addrLine1.toString());
                    displayUSCanada.append(LINE_BREAK);
                }
                // getAddrLine1 is printed on its own line after the assembled street line; the
                // auth-rep variant reverses this order.
                if(dcCaseAddressCargo.getAddrLine1()!=null){
                    displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrLine1()));
                    displayUSCanada.append(LINE_BREAK);
                }
            }

            if(dcCaseAddressCargo.getAddrCity()!=null){
                // The comma and space follow the city even when no state is set.
                displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrCity()));
                displayUSCanada.append(", ");
            }
            if(dcCaseAddressCargo.getAddrStateCd()!=null){
                // The state code is shown as its description and not as the raw code.
                displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true,"STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "DESCRIPTION" ));
                displayUSCanada.append(SPACE);
            }

            // Zip4 is shown only after zip5: 12345 with 6789 gives "12345-6789", while zip4 alone
            // prints nothing.
            if(dcCaseAddressCargo.getAddrZip5()!=null){
                displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrZip5()));
                if(dcCaseAddressCargo.getAddrZip4()!=null){
                    displayUSCanada.append("-");
                    displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrZip4()));
                }
            }

            if(dcCaseAddressCargo.getAddrStateCd()!=null){
                // The same state code is looked up a second time, in the COUNTRYCD column, to find
                // which country the state belongs to.
                String countrycd = FwReferenceTableManager.getValueByColumn(true,"STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "COUNTRYCD" );

                // Only a country code of "CA", in any case, adds a line with the country
                // description; for other states no country line is added.
                if(countrycd!=null && countrycd.equalsIgnoreCase("CA")){
                    displayUSCanada.append(LINE_BREAK);
                    displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "COUNTRY",countrycd, "DESCRIPTION"));
                }
            }

            // Ends the city, state and zip line, or the country line for Canada.
            displayUSCanada.append(LINE_BREAK);
        }
        catch(Exception e){
            // Only the exception message is logged, and the method still returns the partly built
            // buffer.
            log ("business", 4, "DisplayAddressSummary : displayUSCanadaAddress : Exception caught - "+e.getMessage() );

        }
        log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : End of Method" );
        return displayUSCanada;
    }

    public StringBuffer displayForeignAddress(IAddress dcCaseAddressCargo){
        // Output order: an optional "In Care Of" line, three address lines, then the country
        // description on its own line. Unlike the US/Canada layout, a Y or y residence switch
        // gives the placeholder whatever the address type.
        StringBuffer displayForeign = new StringBuffer();
        try{
            String country = "";
            if(dcCaseAddressCargo.getAddrCountryCd()!=null){
                // Looked up before the residence check, so the country is printed under the
                // placeholder too; without a country code it stays empty between two line breaks.
                country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", dcCaseAddressCargo.getAddrCountryCd(), "DESCRIPTION");
            }
            if(dcCaseAddressCargo.getAddressResSw() == 'Y' || dcCaseAddressCargo.getAddressResSw() == 'y')
            {
                displayForeign.append("Residence Address Not Provided");
            }
            else {
                // Line one reads getAddrLine1, line two getAddrLine and line three getAddrLine2;
                // nulls become empty strings.
                String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1(): "";
                String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine(): "";
                String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2(): "";
                String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null ? dcCaseAddressCargo.getAddrCareOfLine(): "";
                // After the defaulting above, attnLine cannot be null, so only the length decides
                // whether the care-of line appears.
                if(attnLine != null && attnLine.length()>0)
                {
                    displayForeign.append("In Care Of: ");
                    displayForeign.append(escapeHtml(attnLine));
                    displayForeign.append(LINE_BREAK);
                }

                // All three lines are written even when they are empty, so missing lines show as
                // consecutive line breaks.
                displayForeign.append(escapeHtml(addressLine1));
                displayForeign.append(LINE_BREAK);
                displayForeign.append(escapeHtml(addressLine2));
                displayForeign.append(LINE_BREAK);
                displayForeign.append(escapeHtml(addressLine3));
            }

            // Ends the placeholder or the third address line before the country line.
            displayForeign.append(LINE_BREAK);
            displayForeign.append(country);
            displayForeign.append(LINE_BREAK);
        }
        catch(Exception e){
            log ("business", 4, "DisplayAddressSummary : displayForeignAddress : Exception caught - "+e.getMessage() );

        }
        return displayForeign;
    }
    public StringBuffer displayMilitaryAddress(IAddress dcCaseAddressCargo){
        // Only non-empty care-of and address lines are printed; then one last line joins
        // post-office description, state description, zip5 and zip4.
        StringBuffer displayMilitary = new StringBuffer();
        try{
            String militaryPoCodes = "";
            String stateMilitary = "";
            // The fields map as in the foreign layout: getAddrLine1, getAddrLine, then
            // getAddrLine2.
            String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1(): "";//ADDRESSLINE1
            String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine(): "";//AddressLine2
            String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2(): "";//ADDRESSLINE3

            if(dcCaseAddressCargo.getAddrMilitaryPoCd()!=null){
                // Post-office and state codes become reference-table descriptions; a missing code
                // leaves the empty default, which the checks below then skip.
                militaryPoCodes = FwReferenceTableManager.getValueByColumn(true,"MILITARYPOCODES", dcCaseAddressCargo.getAddrMilitaryPoCd(), "DESCRIPTION" );
            }

            if(dcCaseAddressCargo.getAddrStateMilitaryCd()!=null){
                stateMilitary = FwReferenceTableManager.getValueByColumn(true,"STATEMILITARY", dcCaseAddressCargo.getAddrStateMilitaryCd(), "DESCRIPTION" );
            }
            String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null ? dcCaseAddressCargo.getAddrCareOfLine(): "";
            //If Address Residence Indicator is Y, skip printing the care-of and address lines

            if(dcCaseAddressCargo.getAddressResSw() == 'Y' || dcCaseAddressCargo.getAddressResSw() == 'y')
            {
                displayMilitary.append("Residence Address Not Provided");
            }
            else {
                if(attnLine != null && attnLine.length()>0)
                {
                    displayMilitary.append("In Care Of: ");
                    displayMilitary.append(escapeHtml(attnLine));
                    displayMilitary.append(LINE_BREAK);
                }
                // Unlike the foreign layout, an empty line is skipped, so no blank lines appear.
                if(null != addressLine1 && !addressLine1.isEmpty()){
                    displayMilitary.append(escapeHtml(addressLine1));
                    displayMilitary.append(LINE_BREAK);
                }
                if(null != addressLine2 && !addressLine2.isEmpty()){
                    displayMilitary.append(escapeHtml(addressLine2));
                    displayMilitary.append(LINE_BREAK);
                }
                if(null != addressLine3 && !addressLine3.isEmpty()){
                    displayMilitary.append(escapeHtml(addressLine3));
                    displayMilitary.append(LINE_BREAK);
                }
            }
            // No line break is added after the placeholder, so with the residence switch set the
            // post-office text follows "Residence Address Not Provided" on the same line.
            if(null != militaryPoCodes && !militaryPoCodes.isEmpty()){
                displayMilitary.append(militaryPoCodes);
            }
            if(null != stateMilitary && !stateMilitary.isEmpty()){
                // The separator is written only with the state, so a missing post-office
                // description makes the line start with ", ".
                displayMilitary.append(", ");
                displayMilitary.append(stateMilitary);
            }
            // With descriptions P and S, zip5 12345 and zip4 6789 the line reads "P, S,
            // 12345-6789". Here zip4 is printed even when zip5 is null.
            displayMilitary.append(dcCaseAddressCargo.getAddrZip5() == null ? "" : ", "+escapeHtml(dcCaseAddressCargo.getAddrZip5()));
            displayMilitary.append(dcCaseAddressCargo.getAddrZip4() == null ? "" : "-"+escapeHtml(dcCaseAddressCargo.getAddrZip4()));
            displayMilitary.append(LINE_BREAK);

        }
        catch(Exception e){
            log ("business", 4, "DisplayAddressSummary : displayMilitaryAddress : Exception caught - "+e.getMessage() );
        }

        return displayMilitary;
    }

    public StringBuffer displayEmailDetails(DcEmailDetailsCollection emailColl, DcEmailDetailsCargo dcEmailDetails){

        StringBuffer displayEmail = new StringBuffer();
        try{
            String emailType = "";
            if(emailColl!=null){
                int EmailCollSize = emailColl.getResultsSize();
                for( int Results_i = 0; Results_i < EmailCollSize; Results_i++){
                    // Each entry is read into dcEmailDetails, so the value passed in is replaced
                    // on the first pass.
                    dcEmailDetails = emailColl.getResults(Results_i);
                    // Reset for each entry, so an entry without a type code does not take the
                    // label of the one before it.
                    emailType = "";

                    if(dcEmailDetails.getEmailTypeCd() != null){
                        emailType = FwReferenceTableManager.getValueByColumn(true, "EMAILTYPES", dcEmailDetails.getEmailTypeCd(), "DESCRIPTION");
                    }
                    // The label and its colon appear only when a description was found, so an
                    // untyped entry shows just the address.
                    if(!emailType.isEmpty()){
                        displayEmail.append(emailType);
                        displayEmail.append(": ");
                    }
                    // A null address still produces a line, which holds only the label or nothing
                    // before the break.
                    displayEmail.append(dcEmailDetails.getEmail()==null?"":escapeHtml(dcEmailDetails.getEmail()));
                    displayEmail.append(LINE_BREAK);
                }
            }
        }
        catch(Exception e){
            // An exception stops the loop; the lines already built for earlier entries are
            // returned.
            log ("business", 4, "DisplayAddressSummary : displayEmailDetails : Exception caught - "+e.getMessage() );
        }

        return displayEmail;
    }
    public StringBuffer displayEmailDetails(DCAuthRepCustomCargo dcAuthRepCargo, DcEmailDetailsCargo dcEmailDetails){

        StringBuffer displayEmail = new StringBuffer();
        // Read before the try block, so dcAuthRepCargo must not be null: a failure here reaches
        // the caller instead of being logged.
        DcEmailDetailsCollection emailColl = dcAuthRepCargo.getDcEmailDetailsCollection();
        try{
            String emailType = "";
            if(emailColl!=null){
                int EmailCollSize = emailColl.getResultsSize();
                for( int Results_i = 0; Results_i < EmailCollSize; Results_i++){
                    dcEmailDetails = emailColl.getResults(Results_i);
                    emailType = "";

                    if(dcEmailDetails.getEmailTypeCd() != null){
                        emailType = FwReferenceTableManager.getValueByColumn(true, "EMAILTYPES", dcEmailDetails.getEmailTypeCd(), "DESCRIPTION");
                    }
                    if(!emailType.isEmpty()){
                        displayEmail.append(emailType);
                        displayEmail.append(": ");
                    }
                    displayEmail.append(dcEmailDetails.getEmail()==null?"":escapeHtml(dcEmailDetails.getEmail()));
                    displayEmail.append(LINE_BREAK);
                }
            }
        }
        catch(Exception e){
            log ("business", 4, "DisplayAddressSummary : displayEmailDetails : Exception caught - "+e.getMessage() );
        }

        return displayEmail;
    }

    public StringBuffer displayPhoneDetails(DcPhnDetailsCollection phoneColl, DcPhnDetailsCargo dcPhoneDetails){

        StringBuffer displayPhone = new StringBuffer();
        try{
            String phoneType = "";
            if(phoneColl!=null){
                int phoneSize = phoneColl.getResultsSize();
                for( int Results_i = 0; Results_i < phoneSize; Results_i++){
                    dcPhoneDetails = phoneColl.getResults(Results_i);
                    // Reset for each entry, so a type label from an earlier phone is not carried
                    // over.
                    phoneType = "";
                    if(dcPhoneDetails.getPhnTypeCd() != null){
                        phoneType = FwReferenceTableManager.getValueByColumn(true, "PHONETYPES", dcPhoneDetails.getPhnTypeCd(), "DESCRIPTION");
                    }
                    if(!phoneType.isEmpty()){
                        displayPhone.append(phoneType);
                        displayPhone.append(": ");
                    }
                    displayPhone.append(dcPhoneDetails.getPhnNum()==null?"":escapeHtml(dcPhoneDetails.getPhnNum()));
                    // A null or empty extension leaves the "x" out, so the number stands alone.
                    if(dcPhoneDetails.getPhnExt() != null && !"".equals(dcPhoneDetails.getPhnExt())){
                        displayPhone.append("x"+escapeHtml(dcPhoneDetails.getPhnExt()));
                    }
                    displayPhone.append(LINE_BREAK);
                }
            }
        }
        catch(Exception e){
            // Entries handled before the exception stay in the returned buffer.
            log ("business", 4, "DisplayAddressSummary : displayPhoneDetails : Exception caught - "+e.getMessage() );

        }

        return displayPhone;
    }
    public StringBuffer displayPhoneDetails(DCAuthRepCustomCargo dcAuthRepCargo, DcPhnDetailsCargo dcPhoneDetails){

        StringBuffer displayPhone = new StringBuffer();
        // Read outside the try block, so a null dcAuthRepCargo throws to the caller and is not
        // logged here.
        DcPhnDetailsCollection phoneColl = dcAuthRepCargo.getDcPhnDetailsCollection();
        try{
            String phoneType = "";
            if(phoneColl!=null){
                int phoneSize = phoneColl.getResultsSize();
                for( int Results_i = 0; Results_i < phoneSize; Results_i++){
                    dcPhoneDetails = phoneColl.getResults(Results_i);
                    phoneType = "";
                    if(dcPhoneDetails.getPhnTypeCd() != null){
                        phoneType = FwReferenceTableManager.getValueByColumn(true, "PHONETYPES", dcPhoneDetails.getPhnTypeCd(), "DESCRIPTION");
                    }
                    if(!phoneType.isEmpty()){
                        displayPhone.append(phoneType);
                        displayPhone.append(": ");
                    }
                    displayPhone.append(dcPhoneDetails.getPhnNum()==null?"":escapeHtml(dcPhoneDetails.getPhnNum()));
                    if(dcPhoneDetails.getPhnExt() != null && !"".equals(dcPhoneDetails.getPhnExt())){
                        displayPhone.append("x"+escapeHtml(dcPhoneDetails.getPhnExt()));
                    }
                    displayPhone.append(LINE_BREAK);
                }
            }
        }
        catch(Exception e){
            log ("business", 4, "DisplayAddressSummary : displayPhoneDetails : Exception caught - "+e.getMessage() );

        }

        return displayPhone;
    }

    /*
     * This method displays the US/Canada address for an authorized representative.
     * Unlike displayUSCanadaAddress, Address Line 1 is shown before the assembled street line.
     */
    public StringBuffer displayUSCanadaAddressForAuthRep(IAddress dcCaseAddressCargo){
        // Apart from the order of the two street lines, each step matches displayUSCanadaAddress,
        // including the residence rule, the city, state and zip line and the Canada country line.
        // A change to those shared steps has to be made in both methods for them to stay alike.
        log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddressForAuthRep : Start of Method" );
        StringBuffer displayUSCanada = new StringBuffer();
        StringBuffer addrLine1 = new StringBuffer(); //Address Line 1 contains Address Number, Address NumberFractional,Street Direction,Street Name,Street Type,Post Direction,Dwelling Type,Apt Num
        try{
            String attnLine = dcCaseAddressCargo.getAddrCareOfLine();
            String addrType = dcCaseAddressCargo.getAddrTypeCd();
            //If address is a Residence and Address Residence Indicator is Y, skip printing the street address lines
            if("PA".equalsIgnoreCase(addrType) && (dcCaseAddressCargo.getAddressResSw() == 'Y' || dcCaseAddressCargo.getAddressResSw() == 'y'))
            {
                displayUSCanada.append("Residence Address Not Provided");
                displayUSCanada.append(LINE_BREAK);
            }
            //Otherwise print the contents of the Address
            else {
                if(attnLine != null && attnLine.length()>0)
                {
                    displayUSCanada.append("In Care Of: ");
                    displayUSCanada.append(escapeHtml(attnLine));
                    displayUSCanada.append(LINE_BREAK);
                }

                if(dcCaseAddressCargo.getAddrStNum()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNum()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStNumFrac()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNumFrac()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStDirCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", dcCaseAddressCargo.getAddrStDirCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStNm()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrStNm()));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrStTypeCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETTYPE", dcCaseAddressCargo.getAddrStTypeCd(), "DISPLAYDESC" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrPostDirCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", dcCaseAddressCargo.getAddrPostDirCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }

                if(dcCaseAddressCargo.getAddrDwellingTypeCd()!=null){
                    addrLine1.append(FwReferenceTableManager.getValueByColumn(true,"DWELLINGTYPE", dcCaseAddressCargo.getAddrDwellingTypeCd(), "DESCRIPTION" ));
                    addrLine1.append(SPACE);
                }
                if(dcCaseAddressCargo.getAddrAptNum()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrAptNum()));
                }
                if(dcCaseAddressCargo.getAddrLine()!=null){
                    addrLine1.append(escapeHtml(dcCaseAddressCargo.getAddrLine()));
                    addrLine1.append(SPACE);
                }
                log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddressForAuthRep : Address Line 1  - "+addrLine1.toString() );
                // Written before the assembled line is checked; the other method prints it after.
                if(dcCaseAddressCargo.getAddrLine1()!=null){
                    displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrLine1()));
                    displayUSCanada.append(LINE_BREAK);
                }
                // If address line1 is not empty and more than one character, then append it to summary
                if(addrLine1.length()>1)
                {
                    displayUSCanada.append(addrLine1.toString());
                    displayUSCanada.append(LINE_BREAK);
                }

            }

            if(dcCaseAddressCargo.getAddrCity()!=null){
                displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrCity()));
                displayUSCanada.append(", ");
            }
            if(dcCaseAddressCargo.getAddrStateCd()!=null){
                displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true,"STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "DESCRIPTION" ));
                displayUSCanada.append(SPACE);
            }

            if(dcCaseAddressCargo.getAddrZip5()!=null){
                displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrZip5()));
                if(dcCaseAddressCargo.getAddrZip4()!=null){
                    displayUSCanada.append("-");
                    displayUSCanada.append(escapeHtml(dcCaseAddressCargo.getAddrZip4()));
                }
            }

            if(dcCaseAddressCargo.getAddrStateCd()!=null){
                String countrycd = FwReferenceTableManager.getValueByColumn(true,"STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "COUNTRYCD" );

                // As in displayUSCanadaAddress, only states whose COUNTRYCD is "CA" add the
                // country description line.
                if(countrycd!=null && countrycd.equalsIgnoreCase("CA")){
                    displayUSCanada.append(LINE_BREAK);
                    displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "COUNTRY",countrycd, "DESCRIPTION"));
                }
            }

            displayUSCanada.append(LINE_BREAK);
        }
        catch(Exception e){
            // The partly built buffer is still returned after the exception message is logged.
            log ("business", 4, "DisplayAddressSummary : displayUSCanadaAddressForAuthRep : Exception caught - "+e.getMessage() );

        }
        log ("business", 7, "DisplayAddressSummary : displayUSCanadaAddressForAuthRep : End of Method" );
        return displayUSCanada;
    }



}
