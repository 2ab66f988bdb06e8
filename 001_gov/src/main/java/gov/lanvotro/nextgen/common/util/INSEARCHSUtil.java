/*
 * Builds two fixed lookup tables for the SEARCHS interface: one maps two-letter race codes to
 * one-letter SEARCHS race codes, and one maps a category constant to the list of trigger codes in
 * that category. Both methods are static and share no state. Each call builds a new HashMap from
 * literals or from constants in INConstants.SEARCHS, so callers get their own mutable copy, and
 * changing one result does not affect later calls.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is Util class for IN - Searchs Interface
 */

public class INSEARCHSUtil {


	/**
	 * @return Map<String, String>
	 */
    public static Map<String, String> getSEARHCSRaceCodeMapping() {
    	// Only the five keys below are present, so get returns null for any other code, including
    	// an absent or lower-case one; callers must handle that case. For example, get("WH") gives
    	// "W", but get("wh") gives null.
    	Map<String, String> raceCodeMap = new HashMap<String, String>();
    	
    	// Maps race codes to the SEARCHS race codes
    	raceCodeMap.put("PI", "P");
    	raceCodeMap.put("AS", "S");
    	raceCodeMap.put("WH", "W");
    	raceCodeMap.put("AI", "N");
    	raceCodeMap.put("BL", "B");
    	
    	// The result is a plain HashMap rebuilt on each call, so repeated lookups in a loop pay
    	// the cost of building it each time unless the caller keeps the map.
    	return raceCodeMap;
    }
    
	/**
	 * @return Map<String, List<String>>
	 */
    public static Map<String, List<String>> getSEARCHSTriggerCodeMap() {
    	// Lookup runs from category to codes only, so finding the category of one trigger code
    	// means scanning every list in the values.
    	Map<String, List<String>> triggerCodeMap = new HashMap<String, List<String>>();
    	
    	// NCP details change
    	List<String> triggerCodeList = new ArrayList<String>();
    	// Each list keeps the order in which codes are added, but the HashMap does not keep the
    	// order of its categories.
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NPADD);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU01);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU02);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU03);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU04);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU05);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU06);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU07);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU08);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU09);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NDU10);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NRU01);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NU002);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_STFGR);
    	// put stores a reference to this list, which is why triggerCodeList is given a new
    	// ArrayList before each later group; adding to the old list would change this category's
    	// entry as well.
    	triggerCodeMap.put(INConstants.SEARCHS.NCP_DETAILS_CHANGE, triggerCodeList);
    	
    	// NCP employment change
    	triggerCodeList = new ArrayList<String>();
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEU01);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEU02);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEU03);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEU04);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEU05);
    	triggerCodeMap.put(INConstants.SEARCHS.NCP_EMP_CHANGE, triggerCodeList);
    	
    	// NCP Other details Update
    	triggerCodeList = new ArrayList<String>();
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU01);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU02);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU03);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU04);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU05);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU06);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU07);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOU08);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NOADD);
    	triggerCodeMap.put(INConstants.SEARCHS.NCP_OTHER_DETAILS_UPDATE, triggerCodeList);
    	
    	// NCP Child Update
    	triggerCodeList = new ArrayList<String>();
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCADD);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU01);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU02);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU03);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU04);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU05);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NCU06);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NU001);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NU003);
    	triggerCodeMap.put(INConstants.SEARCHS.NCP_CHILD_UPDATE, triggerCodeList);
  	
    	
    	// SEARCHS Case Details
    	triggerCodeList = new ArrayList<String>();
    	// If two category constants had the same value, the later put would replace the earlier
    	// list under that key, because HashMap.put overwrites.
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_NEWBN);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SCADU);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SCNPT);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SCPTU);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SCRTO);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SCWTR);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SIAUP);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SNCCL);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SNCRO);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SNPCL);
    	triggerCodeList.add(INConstants.SEARCHS.TRIGGER_CD_SNPRO);
  	triggerCodeMap.put(INConstants.SEARCHS.SEARCHS_CASE_DETAILS, triggerCodeList);
  	
    	// The map holds at most five categories, one for each put above.
    	return triggerCodeMap;
    }
    
    
}
