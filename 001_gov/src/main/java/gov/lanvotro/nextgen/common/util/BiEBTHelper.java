package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiCorrAddressBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class BiEBTHelper {

    /**
     * Created on first use by either method and then shared by both; it keeps the system date-time
     * read at that first call.
     */
    private static BiCorrAddressBO addressBO =null;
    private static final String REF_TABLE_COUNTY ="COUNTY";

    /**
     * This method will format the name
     * @param String firstName
     * @param String lastName
     * @param String midName
     * @param String suffixName
     * @param String orgName (organizationName)
     * @return String formatted name
     * @throws ApplicationException
     */
    public static String formatName(String firstName, String lastName,String midName,
                                String suffixName, String orgName)  throws ApplicationException{

        String name = null;
        int nameSize = 30;

        try {
            // A person name needs both first and last name; otherwise the organization name is
            // required. A last name alone with no organization name is rejected.
            if ((firstName == null || lastName == null) && orgName == null){
                throw new ApplicationException("Name information is not available");
            }

            if (addressBO == null){
                addressBO = new BiCorrAddressBO(BiUtils.getSystemDateTime());
            }

            //Person name
            if ((firstName != null && lastName != null)){
                name = addressBO.getNameForEBT(firstName, midName, lastName, suffixName);
            }else{
                //Organization Name
                name = orgName;
            }

            // Names over 30 characters are cut. A 34-character name keeps its first 30 characters,
            // then is uppercased.
            if (name.length() <= nameSize){
                return name.toUpperCase();
            }else{
                return name.substring(0,nameSize).toUpperCase();
            }
        } catch (Exception e) {
            // Every failure is logged and rethrown as ApplicationException with the same message,
            // including the missing-name check above.
            Debug.println("Error in BiEBTHelper.formatName", e);
            throw new ApplicationException(e.getMessage(), e);
        }
    }

    /**
     * This method will format the address
     * @param String addrStNum(AddSt number)
     * @param String addrStName( Address St Name)
     * @param String addrStNumFrac (Street Fraction Address)
     * @param String addrStDir (Street Direction)
     * @param String addrStType (Street Type eg. RD,STR,BLV)
     * @param String addrDwellingTypeCd (Dwelling type code)
     * @param String addrAptNum(Apartment#)
     * @param String addrLine(Address Line)
     * @param String addrPostDir (Address Post Direction)
     * @return String[] array of formatted address strings
     * @throws ApplicationException
     */
    public static String[] formatAddress(String addrStNum, String addrStName,
                            String addrStNumFrac, String addrStDir,String addrStType,
                            String addrDwellingTypeCd, String addrAptNum,
                            String addrLine,String addrPostDir)  throws ApplicationException{

        StringBuffer addrLine1 = null;
        StringBuffer addrLine2 = null;
        int addrLineSize =30;
        String[] retVal = new String[2];

        addrLine1 = new StringBuffer();
        addrLine2 = new StringBuffer();
        try {
            if (addressBO == null){
                addressBO = new BiCorrAddressBO(BiUtils.getSystemDateTime());
            }

            String[] address = addressBO.getAddressForReport(addrLine,addrStNum,addrStName,addrStType,addrDwellingTypeCd,
                         addrAptNum, addrStDir, addrStNumFrac,addrPostDir,"","","");

            // A null or empty line from the business object becomes a single space, which the trim
            // below turns into "".
            if ( address[0] != null && !address[0].equals("")){
                 //Append Address Line 1 to addrLine1
                 addrLine1.append(address[0]);
            }

            else{
                 //Append Blank Space to addrLine1
                 addrLine1.append(" ");
            }

            if ( address[1] != null && !address[1].equals("")){
                 //Append Address Line 2 to addrLine2
                 addrLine2.append(address[1]);
            }

            else{
                 //Append Blank Space to addrLine2
                 addrLine2.append(" ");
            }
            //Only the first 30 characters of each address line are kept.
            if (addrLine1.length() <= addrLineSize){
                retVal[0] = addrLine1.toString().trim().toUpperCase();
            }else{
                retVal[0] = addrLine1.substring(0,addrLineSize).toUpperCase();
            }

            if (addrLine2.length() <= addrLineSize){
                retVal[1] = addrLine2.toString().trim().toUpperCase();
            }else{
                retVal[1] = addrLine2.substring(0,addrLineSize).trim().toUpperCase();
            }
            return retVal;

        } catch (Exception e) {
            Debug.println("Error in BiEBTHelper.formatAddress", e);
            throw new ApplicationException(e.getMessage(), e);
        }
    }

    public static String getTXCountyCd(String aCountyCd) throws Exception{
        String txCountyCd = null;

        try{
            // A null county code returns null without a lookup.
            if (aCountyCd!=null){
                Map map = FwReferenceTableManager.getValuesForColumnFilter(true,REF_TABLE_COUNTY, "CODE", String.valueOf(aCountyCd));
                if (map!=null){
                    Collection coll = map.values();
                    Iterator itr = coll.iterator();
                    // Only the first entry of the filtered map is used. An empty map makes next()
                    // throw, which ends in the catch below.
                    RefTableData rtData = (RefTableData)itr.next();
                    Map addiData = rtData.getRefrTableAddiData();
                    // Returns null when the TXCODE entry is absent.
                    txCountyCd=(String)addiData.get("TXCODE");
                }
            }
            return txCountyCd;

        }catch(Exception e){
            Debug.println("Error in BiEBTHelper.getTXCountyCd", e);
            // Any failure is reported as a plain Exception naming the table and the county code.
            throw new Exception("Error while accessing refTable:"+REF_TABLE_COUNTY+",Fed CountyCd:"+aCountyCd);
        }

    }
}
