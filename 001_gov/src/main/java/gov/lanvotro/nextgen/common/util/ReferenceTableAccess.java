/*
 * Resolves reference-table codes to descriptions or other column values, and lists a whole table's
 * descriptions or codes, all by calling FwReferenceTableManager. Single-value lookups funnel into
 * the two getRefDescription(data, type, tag) methods, one undated and one dated. Both check the
 * static allTableMap cache (table, then column tag, then code) before fetching, and they store
 * only non-null results. Most named getters just fix the tag. Methods returning arrays, maps or a
 * code from a description call the manager directly without the cache. Exceptions from the manager
 * are logged and swallowed, except in the two column-filter getRefTableData overloads, which throw
 * them to the caller.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReferenceTableAccess {
    /**
     * Constructor for ReferenceTableAccess.
     */
    public ReferenceTableAccess() {
        super();
    }

    /**
     * Uses the mixed-case tag "Description", so the cache keeps these results apart from the
     * upper-case "DESCRIPTION" tag that getLangDescription passes, and each is fetched and cached
     * on its own.
     */
    public static String getRefDescription(String data, String type) throws NoDataFoundException {
        return getRefDescription(data, type, "Description");
    }

    /**
     * Goes through the char overload with a tag, which turns the character into a one-letter code,
     * e.g. 'A' is looked up as "A".
     */
    public static String getRefDescription(char data, String type) throws NoDataFoundException {
        return getRefDescription(data, type, "Description");
    }

    /**
     * The number is looked up as its decimal text, e.g. 1205 becomes code "1205".
     */
    public static String getRefDescription(long data, String type) throws NoDataFoundException {
        return getRefDescription(new Long(data).toString(), type, "Description");
    }

    /**
     * On a cache miss it asks FwReferenceTableManager.getValueByColumn. Any exception from that
     * call is logged and swallowed, so a failed lookup looks to the caller like a missing row and
     * falls back to the code itself.
     */
    public static String getRefDescription(String data, String type, String tag) throws NoDataFoundException {
        String description = null;
        String refData = null;
        Map refColumnDataMap = null;
        Map columnValueMap = null;

        // A null, empty or all-blank code skips both cache and fetch; the return below then gives
        // "" for null and the blank text unchanged otherwise.
        if ((data != null) && (!data.trim().equals(""))) {
            // The cache is built on first use, and built again after setAllTableMap(null).
            if (allTableMap == null) {
                allTableMap = new HashMap();
            }

            refColumnDataMap = (Map) allTableMap.get(type);

            // Inner maps created here are not yet in the cache; they are stored only when a value
            // is found, so a miss leaves allTableMap unchanged and the same code is fetched again
            // on its next call.
            if (refColumnDataMap == null) {
                refColumnDataMap = new HashMap();
            }

            columnValueMap = (Map) refColumnDataMap.get(tag);

            if (columnValueMap == null) {
                columnValueMap = new HashMap();
            }

            description = (String) columnValueMap.get(data);

            if (description == null) {
                try {
                    refData = FwReferenceTableManager.getValueByColumn(true, type, data, tag);

                    // A null result is not cached, but an empty string is: it is stored, later
                    // calls find it without a fetch, and the return still gives back the code.
                    if (refData != null) {
                        description = refData;

                        //Adding to the cache for next call
                        columnValueMap.put(data, description);
                        refColumnDataMap.put(tag, columnValueMap);
                        allTableMap.put(type, refColumnDataMap);
                    }
                } catch (Exception e) {
                    CoDebugger.debugException("exception in ReferenceTableAccess::getRefDescription() for table = "+ type+" and code = " +data, e);
                }
            }
        }

        // Picks a non-empty value, else the code, else "". E.g. code "X9" with no row returns
        // "X9", while "X9" mapped to "Active" returns "Active".
        return (((description != null) && (description.length() != 0)) ? description : ((data == null) ? "" : data));
    }

    public static String getRefDescription(char data, String type, String tag) throws NoDataFoundException {
        return getRefDescription(new Character(data).toString(), type, tag);
    }

    public static String getRefDescription(long data, String type, String tag) throws NoDataFoundException {
        return getRefDescription(new Long(data).toString(), type, tag);
    }

    /**
     * Returns each row's description in the order of the collection's array, without the cache.
     * The result is null when the collection is null or fetching it throws, and a row whose getter
     * throws leaves null at its index.
     */
    public static String[] getRefDescription(String type) throws NoDataFoundException {
        String[] descriptions = null;

        try {
            ReferenceTableCollection coll = FwReferenceTableManager.getReferenceTableData(true, type);
            int size = 0;

            if (coll != null) {
                size = coll.getRefTableData().length;

                RefTableData[] refData = coll.getRefTableData();
                descriptions = new String[size];

                for (int i = 0; i < size; i++) {
                    try {
						descriptions[i] = refData[i].getRefrTableDesc();
                    } catch (Exception e) {
						Debug.println( "exception in ReferenceTableDataAccess:", e);
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("exception in ReferenceTableAccess::getRefDescription()"+e.getMessage(), e);
        }

        return descriptions;
    }

    public static String getRefTableID(String data, String type) throws NoDataFoundException {
        return getRefDescription(data, type, "REFERENCETABLEID");
    }

    /**
     * Collects descriptions of rows whose extra data has FSSW, MASW or TANFSW set, in the
     * iteration order of the returned map's keys. Unlike getRefDescription(type) it never returns
     * null: a failed fetch gives an empty array, and an exception mid-loop keeps the rows gathered
     * so far.
     */
    public static String[] getRefData(String type) throws NoDataFoundException {
        ArrayList descriptions = new ArrayList();

        Object aName = null;

        try {
            Map allRefData = FwReferenceTableManager.getReferenceTableRow(true, type);
            Iterator keys = allRefData.keySet().iterator();
            RefTableData data = null;

            while (keys.hasNext()) {
                aName = keys.next();
                data = (RefTableData) allRefData.get(aName);

                // Each flag is trimmed and compared case-sensitively to "Y": " Y " passes, "y" and
                // "N" do not, and a missing key counts as not set.
                if ((((data.refrTableAddiData.get("FSSW") != null) &&
                           data.refrTableAddiData.get("FSSW").toString().trim().equals("Y")) ||
                           ((data.refrTableAddiData.get("MASW") != null) &&
                           data.refrTableAddiData.get("MASW").toString().trim().equals("Y")))  ||
                        ((data.refrTableAddiData.get("TANFSW") != null) &&
                           data.refrTableAddiData.get("TANFSW").toString().trim().equals("Y"))){
                    descriptions.add(data.getRefrTableDesc());
                }
            }
        } catch (Exception e) {
			Debug.println("exception in ReferenceTableAccess::getRefData"+e.getMessage(), e);
        }

        Object[] allDescription = descriptions.toArray();
        String[] allToReturn = new String[allDescription.length];

        for (int k = 0; k < allDescription.length; k++) {
            allToReturn[k] = allDescription[k].toString();
        }

        return allToReturn;
    }

    public static String getIsNoticeReq(String data, String type) throws NoDataFoundException {
        return getRefDescription(data, type, "ISNOTICEREQ");
    }

    public static String getHandBookSection(String data, String type) throws NoDataFoundException {
        return getRefDescription(data, type, "HANDBOOKSECTION");
    }

    /**
     * Chooses the column by exact language code: "SP" reads SPANISHDESCRIPTION, "VN" reads
     * VIETDESCRIPTION, and anything else, including "sp", reads DESCRIPTION.
     */
    public static String getLangDescription(String langCd, String data, String type)
        throws NoDataFoundException {
        if (langCd.equals("SP")) {
            return getRefDescription(data, type, "SPANISHDESCRIPTION");
        } else if (langCd.equals("VN")) {
            return getRefDescription(data, type, "VIETDESCRIPTION");
        } else {
            return getRefDescription(data, type, "DESCRIPTION");
        }
    }

    /**
     * Returns the rows that getValuesForColumnFilter matches, in the map's key order. Exceptions
     * from the manager propagate here, and each key must be a String or the cast throws.
     */
    public static RefTableData[] getRefTableData(
            String referenceTableName, String filterColumn, String filterValue)
            throws Exception {
        Map map = FwReferenceTableManager.getValuesForColumnFilter(true, referenceTableName, filterColumn, filterValue);
        int size = map.size();
        ArrayList rtd = new ArrayList(size);
        Iterator keys = map.keySet().iterator();
        String name = null;

        while (keys.hasNext()) {
            name = (String)keys.next();
            rtd.add(((RefTableData) map.get(name)));
        }

        RefTableData[] rtdArray = new RefTableData[rtd.size()];
        rtd.toArray(rtdArray);

        return rtdArray;
    }

    // Returns the SERVICEGROUP column for the given code

    public static String getServiceGroup(String data, String type)
        throws NoDataFoundException {
        return getRefDescription(data, type, "SERVICEGROUP");
    }

    public static String getCoverageCd(String data, String type)
        throws NoDataFoundException {
        return getRefDescription(data, type, "COVERAGECD");
    }

    public static String getSpanishDescription(String data, String type)
        throws NoDataFoundException {
        return getRefDescription(data, type, "SPANISHDESCRIPTION");
    }

    /**
     * Builds the same filtered row set as getRefData and returns a map holding "EN" for the
     * English descriptions and "SP" for the SPANISHDESCRIPTION values. Both arrays are filled
     * index for index from the same row, so position i in each describes one code.
     */
    public static HashMap getRefEnSpData(String type) throws NoDataFoundException {
        HashMap allToReturn = new HashMap();
        ArrayList englishDescriptions = new ArrayList();
        ArrayList spanishDescriptions = new ArrayList();

        Object aName = null;

        try {
            Map allRefData = FwReferenceTableManager.getReferenceTableRow(true, type);
            Iterator keys = allRefData.keySet().iterator();
            RefTableData data = null;

            while (keys.hasNext()) {
                aName = keys.next();
                data = (RefTableData) allRefData.get(aName);
                if ((((data.refrTableAddiData.get("FSSW") != null) &&
                           data.refrTableAddiData.get("FSSW").toString().trim().equals("Y")) ||
                           ((data.refrTableAddiData.get("MASW") != null) &&
                           data.refrTableAddiData.get("MASW").toString().trim().equals("Y")))  ||
                        ((data.refrTableAddiData.get("TANFSW") != null) &&
                           data.refrTableAddiData.get("TANFSW").toString().trim().equals("Y"))){
                    englishDescriptions.add(data.getRefrTableDesc());

                    Object spanish = data.refrTableAddiData.get("SPANISHDESCRIPTION");
                    // A row without a Spanish value adds "", keeping both arrays the same length.
                    // Spanish text is trimmed here, while the English description is added as the
                    // getter returns it.
                    spanishDescriptions.add((spanish == null) ? "" : spanish.toString().trim());
                }
            }
        } catch (Exception e) {
			Debug.println("***********************Correspondence exception in ReferenceTableAccess::getRefData"+e.getMessage(), e);
        }

        Object[] allEnglishDescription = englishDescriptions.toArray();
        String[] allEnglishToReturn = new String[allEnglishDescription.length];

        for (int k = 0; k < allEnglishDescription.length; k++) {
            allEnglishToReturn[k] = allEnglishDescription[k].toString();
        }

        Object[] allSpanishDescription = spanishDescriptions.toArray();
        String[] allSpanishToReturn = new String[allSpanishDescription.length];

        for (int k = 0; k < allSpanishDescription.length; k++) {
            allSpanishToReturn[k] = allSpanishDescription[k].toString();
        }

        allToReturn.put("EN", allEnglishToReturn);
        allToReturn.put("SP", allSpanishToReturn);

        return allToReturn;
    }

    /**
     * Same shape as getRefDescription(type) but yields each row's code; the result is null when
     * there is no collection or the fetch throws.
     */
    public static String[] getRefCodes(String type) throws NoDataFoundException {
        String[] descriptions = null;

        try {
            ReferenceTableCollection coll = FwReferenceTableManager.getReferenceTableData(true, type);
            int size = 0;

            if (coll != null) {
                size = coll.getRefTableData().length;

                RefTableData[] refData = coll.getRefTableData();
                descriptions = new String[size];

                for (int i = 0; i < size; i++) {
                    try {
						descriptions[i] = refData[i].getRefrTableCode();
                    } catch (Exception e) {
						Debug.println( "exception in ReferenceTableDataAccess:", e);
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("exception in ReferenceTableAccess::getRefCodes()"+e.getMessage(), e);
        }

        return descriptions;
    }

    public static String getCountyList(String data, String type)
            throws NoDataFoundException {
            return getRefDescription(data, type, "COUNTYLIST");
    }

    public static String getCoDescription(String data, String type)
            throws NoDataFoundException {
            return getRefDescription(data, type, "CODESCRIPTION");
    }

    public static String getHandBookName(String data, String type)
            throws NoDataFoundException {
        return getRefDescription(data, type, "HANDBOOKNAME");
    }

    /**
     * Reverse lookup: asks the manager for the row matching the description and returns its code,
     * or null when no row comes back or the call throws. It neither reads nor fills allTableMap.
     */
    public static String getCodeFromDescription(String tableName, String description) throws NoDataFoundException {
        String code = null;

        try {
            RefTableData refTableData = null;

            refTableData = FwReferenceTableManager.getValueForDescription(tableName, description);

            if (refTableData != null) {
                code = refTableData.getRefrTableCode();
            }
        } catch (Exception e) {
            Debug.println("exception in ReferenceTableAccess::getRefDescription()"+e.getMessage(), e);
        }

        return code;
    }
    /**
     * Returns whatever array the collection gives, or null when there is no collection or the
     * fetch throws.
     */
    public static RefTableData[] getRefTableData(String type)   {
        RefTableData[] rtdata = null;
        try {
            ReferenceTableCollection coll = FwReferenceTableManager.getReferenceTableData(true, type);
            if (coll != null) {
                rtdata = coll.getRefTableData();
            }
        }
        catch (Exception e)
        {
            Debug.println("exception in ReferenceTableAccess::getRefTableData()"+e.getMessage(), e);
        }
        return rtdata;
    }

    // Cache: table name -> column tag -> code -> value
    private static Map allTableMap = null;

    /**
     * Returns the live cache map itself, so changes made through it affect every later lookup.
     */
    public static Map getAllTableMap() {
         return allTableMap;
    }

    /**
     * Replaces the whole cache; passing null makes the next lookup start from an empty map.
     */
    public static void setAllTableMap(Map map) {
         allTableMap = map;
    }

    /**
     * Dated form of the filter lookup: it passes requestDate through to the manager and, like the
     * undated form, lets exceptions propagate.
     */
    public static RefTableData[] getRefTableData(
            String referenceTableName, String filterColumn, String filterValue, 
            Timestamp requestDate)
            throws Exception {
        Map map = FwReferenceTableManager.getValuesForColumnFilter(referenceTableName, filterColumn, filterValue, requestDate);
        int size = map.size();
        ArrayList rtd = new ArrayList(size);
        Iterator keys = map.keySet().iterator();
        String name = null;
        
        while (keys.hasNext()) {
            name = (String)keys.next();
            rtd.add(((RefTableData) map.get(name)));
        }
        
        RefTableData[] rtdArray = new RefTableData[rtd.size()];
        rtd.toArray(rtdArray);
        
        return rtdArray;
    }
    
    /**
     * Same rules as the undated lookup at 36. It reads and fills the same allTableMap under the
     * same type and tag keys, with the code key qualified by requestDate.
     */
    public static String getRefDescription(String data, String type, String tag,
    		Timestamp requestDate) throws NoDataFoundException {
        String description = null;
        String refData = null;
        Map refColumnDataMap = null;
        Map columnValueMap = null;
        
        if ((data != null) && (!data.trim().equals(""))) {
            if (allTableMap == null) {
                allTableMap = new HashMap();
            }
            
            refColumnDataMap = (Map) allTableMap.get(type);
            
            if (refColumnDataMap == null) {
                refColumnDataMap = new HashMap();
            }
            
            columnValueMap = (Map) refColumnDataMap.get(tag);
            
            if (columnValueMap == null) {
                columnValueMap = new HashMap();
            }
            
            // Dated entries share the undated column map and are kept apart by this suffix. E.g.
            // code "A1" with a null requestDate is keyed "A1@null"; with a Timestamp, the key uses
            // that Timestamp's toString text.
            String cacheKey = data + "@" + requestDate;
            description = (String) columnValueMap.get(cacheKey);

            if (description == null) {
                try {
                    refData = FwReferenceTableManager.getValueByColumn(true, type,
                            data, tag, requestDate);
                    
                    if (refData != null) {
                        description = refData;
                        
                        //Adding to the cache for next call
                        columnValueMap.put(cacheKey, description);
                        refColumnDataMap.put(tag, columnValueMap);
                        allTableMap.put(type, refColumnDataMap);
                    }
                } catch (Exception e) {
                    CoDebugger.debugException("exception in ReferenceTableAccess::getRefDescription() for table = "
                            + type + " and code = " + data, e);
                }
            }
        }
        // Same fallback as the undated form: the value if non-empty, otherwise the code, or "" for
        // a null code.
        return (((description != null) && (description.length() != 0)) ? description
                                           : ((data == null) ? "" : data));
    }
    
    
     // Gets the TXCODE from the ref table
    public static String getTXcode(String data, String type)
         throws NoDataFoundException {
         return getRefDescription(data, type, "TXCODE");
    }    
}
