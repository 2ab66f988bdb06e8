/*
 * Finds addresses that match a search address in case address records and in application address
 * records, and can collapse the combined list to distinct addresses. getExactlyMatchingAddresses
 * and getDistinctMatchingAddresses query case addresses first. They then pass those rows to
 * getAddressesFromAr, which appends application-side matches converted into case-address cargos.
 * getDistinctMatchingAddresses then builds a text key for each row with getAddressString and drops
 * rows whose key repeats. getMatchingAddresses and getCaseDetails run a single query with no
 * merging. The class keeps no instance state, and each call builds its own collections.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohEmployeeCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

public class IQAddressInquiryBO {
    public IQAddressInquiryBO() {
        super();
    }
    
    /**
     * Runs the "findByAddress" query with the given cargo as the filter and returns the rows as
     * they come. It does not set a select size and does not add application addresses.
     */
    public DcCaseAddressesCargo[] getMatchingAddresses(DcCaseAddressesCargo dcCaseAddressesCargo)throws Exception{
        DcCaseAddressesCollection dcCaseAddrCol = null;
        DcCaseAddressesCargo[] dcCaseAddrCargos = null;
            
        new DcCaseAddressesCargo();
        
        dcCaseAddrCol = new DcCaseAddressesCollection();
        dcCaseAddrCol.setCargo(dcCaseAddressesCargo);
               
        dcCaseAddrCargos = (DcCaseAddressesCargo[])dcCaseAddrCol.select("findByAddress");
                    
        return (dcCaseAddrCargos); 
    }
    
    /**
     * Returns the case-address rows from "findByAddressExactNoCountyCd" followed by matching
     * application addresses. The case rows keep their query order at the front of the result.
     */
    public DcCaseAddressesCargo[] getExactlyMatchingAddresses(DcCaseAddressesCargo dcCaseAddressesCargo)throws Exception{
        DcCaseAddressesCollection dcCaseAddrCol = null;
        DcCaseAddressesCargo[] dcCaseAddrCargos = null;
        DcCaseAddressesCargo[] dcCaseArAddrCargos = null;
            
        dcCaseAddrCol = new DcCaseAddressesCollection();
        dcCaseAddrCol.setCargo(dcCaseAddressesCargo);
        // Sets the select size to 1000 for the case-address query before it runs; the
        // application-address lookup below does not set one.
        dcCaseAddrCol.setSelectSize(1000);
               
        dcCaseAddrCargos = (DcCaseAddressesCargo[])dcCaseAddrCol.select("findByAddressExactNoCountyCd");
        
        // Even when the case query returns nothing, getAddressesFromAr still runs its own lookup,
        // so the result can hold only application addresses.
        dcCaseArAddrCargos =getAddressesFromAr(dcCaseAddressesCargo,dcCaseAddrCargos);
        
        return (dcCaseArAddrCargos); 
    }
    
    /**
     * Wraps the case number in an otherwise empty filter cargo, so "findByCaseNum" sees that
     * number as its only criterion.
     */
    public VDcIndvCaseHohEmployeeCargo[] getCaseDetails(long caseNum)throws Exception{
        VDcIndvCaseHohEmployeeCargo vDcIndvCaseHohCargo = null;
        VDcIndvCaseHohEmployeeCollection vDcIndvCaseHohCol = null;
        VDcIndvCaseHohEmployeeCargo[] vDcIndvCaseHohCargos = null;
            
        vDcIndvCaseHohCargo = new VDcIndvCaseHohEmployeeCargo();
        
        vDcIndvCaseHohCol = new VDcIndvCaseHohEmployeeCollection();
        vDcIndvCaseHohCargo.setT1CaseNum(caseNum);
        vDcIndvCaseHohCol.setCargo(vDcIndvCaseHohCargo);
               
        vDcIndvCaseHohCargos = (VDcIndvCaseHohEmployeeCargo[])vDcIndvCaseHohCol.select("findByCaseNum");
                    
        return (vDcIndvCaseHohCargos); 
    }
    
    /**
     * Returns one cargo per distinct address text among the case and application matches, keeping
     * the first row seen for each text. A null or empty combined list returns null, not an empty
     * array.
     */
    public DcCaseAddressesCargo[] getDistinctMatchingAddresses(DcCaseAddressesCargo addrCargo) throws ApplicationException, FrameworkException, Exception {
        DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
        DcCaseAddressesCargo[] addrArrayOld = null;
        DcCaseAddressesCargo[] addrArray = null;
        Object[] params = {addrCargo};

        addressColl.setSelectSize(1000);
        // Here the cargo goes in as a select argument rather than through setCargo as in the other
        // lookups.
        addrArrayOld = (DcCaseAddressesCargo[])addressColl.select("findByAddress", params);
        addrArray = getAddressesFromAr(addrCargo,addrArrayOld);
        
        DcCaseAddressesCargo[] tempaddrArray = null;
        // The output array is sized for the worst case in which every row is distinct, and it is
        // cut down after the loop.
        if (addrArray!=null && addrArray.length > 0)
            tempaddrArray = new DcCaseAddressesCargo[addrArray.length];
        
        DcCaseAddressesCargo newcargo = null;
        int destcount = 0;

        if (addrArray!=null && addrArray.length > 0) { 
            String[] tempaddressarray = new String[addrArray.length];
            
            for (int i = 0; i < addrArray.length; i++) { 
                // The key is the text from getAddressString, so two rows that differ only in
                // fields it leaves out, such as address type code or case number, count as the
                // same address.
                String address = getAddressString(addrArray[i]);
                
                //now check the tempaddress array for duplicate
                boolean present = false;
                
                for (int k = 0; k < destcount; k++) {
                    // Keys are compared after trimming and ignoring case, so " 12 OAK RD" and "12
                    // oak rd" are duplicates; only the first is kept.
                    if(tempaddressarray[k].trim().equalsIgnoreCase(address.trim())) {
                        present = true;
                        break;
                    }                        
                }//end for
                
                //if not present then add the address to tempaddress array
                if (!present) {
                    // Only the first destcount slots are filled and compared. Because the array is
                    // sized to the input, the slots after the last distinct address stay null
                    // until the array is trimmed before returning.
                    tempaddressarray[destcount] = address;
                    
                    // The copy carries the address fields, the address type code and the case
                    // number. The id that getAddressesFromAr puts on application rows is not
                    // copied onto it.
                    newcargo = new DcCaseAddressesCargo();
                    newcargo.setAddrAptNum(addrArray[i].getAddrAptNum());
                    newcargo.setAddrCity(addrArray[i].getAddrCity());
                    newcargo.setAddrDwellingTypeCd(addrArray[i].getAddrDwellingTypeCd());          
                    newcargo.setAddrLine(addrArray[i].getAddrLine());      
                    newcargo.setAddrStateCd(addrArray[i].getAddrStateCd()); 
                    newcargo.setAddrStDirCd(addrArray[i].getAddrStDirCd());   
                    newcargo.setAddrPostDirCd(addrArray[i].getAddrPostDirCd());    
                    newcargo.setAddrStNm(addrArray[i].getAddrStNm());                
                    newcargo.setAddrStNum(addrArray[i].getAddrStNum());     
                    newcargo.setAddrStNumFrac(addrArray[i].getAddrStNumFrac()); 
                    newcargo.setAddrStTypeCd(addrArray[i].getAddrStTypeCd()); 
                    newcargo.setAddrTypeCd(addrArray[i].getAddrTypeCd());

                    newcargo.setAddrZip4(addrArray[i].getAddrZip4());
                    newcargo.setAddrZip5(addrArray[i].getAddrZip5());                                

                    newcargo.setCaseNum(addrArray[i].getCaseNum());

                    if (tempaddrArray!= null) {
                        tempaddrArray[destcount] = newcargo;
                        destcount++;
                    }
                    newcargo = null;
                } //end of if
            }//end for
        }
        
        // Example: 5 input rows holding 3 distinct addresses leave destcount at 3, so a 3-slot
        // copy replaces the 5-slot array and no null tail is returned.
        if (tempaddrArray != null && destcount < tempaddrArray.length) {
            DcCaseAddressesCargo[] trimmedaddrArray = new DcCaseAddressesCargo[destcount];
            System.arraycopy(tempaddrArray, 0, trimmedaddrArray, 0, destcount);
            tempaddrArray = trimmedaddrArray;
        }
        return tempaddrArray;
 
    }
    
    
    /**
     * Joins the address parts into one line that serves as the duplicate key. It always starts
     * with a space, so callers trim before comparing. Example: number "12", street "OAK", type
     * "RD", city "TOWN", state "XX", zip5 "12345", all else null gives " 12 OAK RD TOWN  XX
     * 12345".
     */
    public String getAddressString(DcCaseAddressesCargo dccaseaddress) throws ApplicationException, FrameworkException, Exception {
        StringBuffer addressBuf = new StringBuffer(" ");     
        addressBuf.append("");
        try {
            if (dccaseaddress.getAddrStNum()!=null) {
                addressBuf.append("");
                // The number and its fraction are appended with no space between them; every later
                // optional part gets a leading space.
                addressBuf.append(dccaseaddress.getAddrStNum());
            }
            
            if (dccaseaddress.getAddrStNumFrac()!=null) {
                addressBuf.append("");
                addressBuf.append(dccaseaddress.getAddrStNumFrac());
            }
            
            if (dccaseaddress.getAddrStDirCd()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrStDirCd());        
            }
            
            if (dccaseaddress.getAddrStNm()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrStNm());        
            }
            
            if (dccaseaddress.getAddrStTypeCd()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrStTypeCd());
            }
            
            if (dccaseaddress.getAddrPostDirCd()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrPostDirCd());
            }
            
            if (dccaseaddress.getAddrDwellingTypeCd()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrDwellingTypeCd());
            }
            
            if (dccaseaddress.getAddrAptNum()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrAptNum());
            }
            
            if (dccaseaddress.getAddrLine()!=null) {
                addressBuf.append(" ");
                addressBuf.append(dccaseaddress.getAddrLine());
            }
            
            // City, state and zip5 are appended without a null check, so a null one adds the text
            // "null" to the key rather than being skipped. Two spaces precede the state and zip5.
            addressBuf.append(" ");
            addressBuf.append(dccaseaddress.getAddrCity());
            
            addressBuf.append(" ");
            addressBuf.append(" ");
            addressBuf.append(dccaseaddress.getAddrStateCd());
            
            addressBuf.append(" ");
            addressBuf.append(" ");
            addressBuf.append(dccaseaddress.getAddrZip5());
            
            // When zip4 is present it is added as " -" and the digits, after zip5 and its
            // separator.
            if (dccaseaddress.getAddrZip4()!=null) {
                addressBuf.append(" ");
                addressBuf.append("-");
                addressBuf.append(dccaseaddress.getAddrZip4());
            }
            
            String address = null;
            address = addressBuf.toString();
            return address;
        }
        catch(Exception e) {
            // A null cargo or a failing getter is logged here and the same exception is rethrown
            // to the caller.
            Debug.println("***** Exception occurred while preparing the string for dcaddress *****",e);        
            throw e;   
        }
    }
    
    /**
     * Looks up application addresses matching addrCargo and returns a new array. The array holds
     * every row of addrArray first, followed by each application match converted to a case-address
     * cargo. Example: 3 case rows and 2 application rows give length 5, with the application rows
     * at indexes 3 and 4. addrCargo must not be null; a null addrArray counts as empty.
     */
    public DcCaseAddressesCargo[] getAddressesFromAr(DcCaseAddressesCargo addrCargo,DcCaseAddressesCargo[] addrArray)throws Exception{
        ArAppAddrCargo appAddrCargo = new ArAppAddrCargo();
        ArAppAddrCollection appAddrColl = new ArAppAddrCollection();
        
        ArAppAddrCargo[] appAddrResultCargos = null;
        DcCaseAddressesCargo[] arDcMatchedAddresses = null;
        int dcAddLen =  0;
        
        try{
            if (addrArray != null)
               dcAddLen = addrArray.length;
            
            // Only the street, unit, city, state and zip fields are copied into the application
            // filter; the address type code of the search cargo is not used.
            appAddrCargo.setAddrAptNum(addrCargo.getAddrAptNum());
            appAddrCargo.setAddrCity(addrCargo.getAddrCity());
            appAddrCargo.setAddrDwellingTypeCd(addrCargo.getAddrDwellingTypeCd());
            appAddrCargo.setAddrLine(addrCargo.getAddrLine());
            appAddrCargo.setAddrStateCd(addrCargo.getAddrStateCd());
            appAddrCargo.setAddrStDirCd(addrCargo.getAddrStDirCd());
            appAddrCargo.setAddrPostDirCd(addrCargo.getAddrPostDirCd());
            appAddrCargo.setAddrStNm(addrCargo.getAddrStNm());
            appAddrCargo.setAddrStNum(addrCargo.getAddrStNum());
            appAddrCargo.setAddrStTypeCd(addrCargo.getAddrStTypeCd());
            appAddrCargo.setAddrStNumFrac(addrCargo.getAddrStNumFrac());
            appAddrCargo.setAddrZip4(addrCargo.getAddrZip4());
            appAddrCargo.setAddrZip5(addrCargo.getAddrZip5());
        
            appAddrColl.setCargo(appAddrCargo);
            // The query name "findByAppAddrNocase" is the only place the matching rule is chosen;
            // this method does no comparison itself.
            appAddrResultCargos = (ArAppAddrCargo[])appAddrColl.select("findByAppAddrNocase");
            if (appAddrResultCargos != null ) {
                arDcMatchedAddresses = new DcCaseAddressesCargo[appAddrResultCargos.length + dcAddLen];
                
                for(int j= 0; j<dcAddLen; j++)
                {
                    arDcMatchedAddresses[j] = addrArray[j];
                }
                
                for (int i = 0; i < appAddrResultCargos.length; i++) {
                    ArAppAddrCargo appAddrResCargo = new ArAppAddrCargo();
                    DcCaseAddressesCargo dcCaseAddCargo = new DcCaseAddressesCargo();
                    
                    appAddrResCargo = appAddrResultCargos[i];
                    
                    // The application number is stored as the id of the converted cargo. No case
                    // number is set, which leaves these rows apart from the case rows.
                    dcCaseAddCargo.setId(appAddrResCargo.getAppNum());
                    dcCaseAddCargo.setAddrAptNum(appAddrResCargo.getAddrAptNum());
                    dcCaseAddCargo.setAddrCity(appAddrResCargo.getAddrCity());
                    dcCaseAddCargo.setAddrDwellingTypeCd(appAddrResCargo.getAddrDwellingTypeCd());
                    dcCaseAddCargo.setAddrLine(appAddrResCargo.getAddrLine());
                    dcCaseAddCargo.setAddrStateCd(appAddrResCargo.getAddrStateCd());
                    dcCaseAddCargo.setAddrStDirCd(appAddrResCargo.getAddrStDirCd());
                    dcCaseAddCargo.setAddrPostDirCd(appAddrResCargo.getAddrPostDirCd());
                    dcCaseAddCargo.setAddrStNm(appAddrResCargo.getAddrStNm());
                    dcCaseAddCargo.setAddrStNum(appAddrResCargo.getAddrStNum());
                    dcCaseAddCargo.setAddrStTypeCd(appAddrResCargo.getAddrStTypeCd());
                    dcCaseAddCargo.setAddrStNumFrac(appAddrResCargo.getAddrStNumFrac());
                    dcCaseAddCargo.setAddrTypeCd(appAddrResCargo.getAddrTypeCd());
                    dcCaseAddCargo.setAddrZip4(appAddrResCargo.getAddrZip4());
                    dcCaseAddCargo.setAddrZip5(appAddrResCargo.getAddrZip5());
                    
                    arDcMatchedAddresses[dcAddLen +i] = dcCaseAddCargo;
                }
            }
            else
            {
                // With no application result, the method returns a copy of the case rows, or a
                // zero-length array when addrArray was null.
                arDcMatchedAddresses = new DcCaseAddressesCargo[dcAddLen];
                for(int j= 0; j<dcAddLen; j++)
                {
                    arDcMatchedAddresses[j] = addrArray[j];
                }
            }
        }
        catch(Exception e){
            throw e;
        }
        return arDcMatchedAddresses;
    }
}
