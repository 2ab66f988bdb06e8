package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class uses the Reference table manager to get the code description from reference tables.
 *
 */
public class ReferenceTableManagerDynaUtil {

	private static final Logger LOGGER = Logger.getLogger(ReferenceTableManagerDynaUtil.class.getSimpleName());
	
    
	/**
	 * This method returns the reference table code and description as JSON array.
	 * @param reftableName
	 * @return
	 */
	public static JSONArray getReferenceTableCodeDesc(String reftableName){
		// Null or blank table names give an empty array without calling the manager.
		JSONArray result = new JSONArray();

		if(reftableName == null || "".equals(reftableName.trim())){
			return result;
		}else{
			try{
				ReferenceTableCollection referenceTableCollectionTemp = FwReferenceTableManager.getReferenceTableData(
						true, reftableName);
				// A null collection throws here. The catch below then returns the still-empty
				// array.
				RefTableData[] refTableData = referenceTableCollectionTemp.getRefTableData();
				JSONObject jsonObj = null;
				// The null check allows a collection with no row array.
				for(int i = 0; refTableData != null && i < refTableData.length; i++){
					jsonObj = new JSONObject();
					jsonObj.put("desc", refTableData[i].getRefrTableDesc());	
					jsonObj.put("code", refTableData[i].getRefrTableCode());
					result.put(jsonObj);
				}
			}catch (Exception e) {
				LOGGER.info("Exception occured in ReferenceTableManagerDynaUtil-getReferenceTableCodeDesc while retrieving code/description from reference table:"
						+ e.getMessage(), e);
			}

		}	
		return result;
	}

	/**
	 * This method takes a java.util.Map as input, iterates it and returns the reference table code and description as JSON Object.
	 * @param inputMap
	 * @return
	 */
	public static JSONObject getReferenceTableCodeDesc(Map inputMap){
		// Each map value is a table name. Each key maps to that table's code/description array.
		JSONObject result = new JSONObject();

		if(inputMap == null){
			return result;
		}else{
			Set keySet = inputMap.keySet();
			try{
				String key = "";
				String value = "";
				Iterator it = keySet.iterator();
				while(it.hasNext()){
					// A non-String key or value throws ClassCastException, which ends the loop.
					// The result then keeps only the entries added before it.
					key= (String) it.next();
					value = (String) inputMap.get(key);
					result.put(key, getReferenceTableCodeDesc(value));	
				}
			}catch (Exception e) {
				LOGGER.info("Exception occured in ReferenceTableManagerDynaUtil-getReferenceTableCodeDesc while retrieving code/description from reference table:"
						+ e.getMessage(), e);
			}

		}	
		return result;
	}

}
