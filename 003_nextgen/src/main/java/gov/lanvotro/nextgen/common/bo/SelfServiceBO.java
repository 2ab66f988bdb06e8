/*
 * Looks up work-program-to-staging mapping rows by page id or by staging table name, and returns
 * them either as a WpStMappingCollection or, through JSONConverter, as a JSONArray. Each JSON
 * method delegates to its collection counterpart, so both forms follow the same blank-input rule
 * and query.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.WpStMappingCargo;
import gov.lanvotro.nextgen.common.collection.custom.WpStMappingCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class will contain the business logic for Self Service ( Workprogram/Staging) module
 */
public class SelfServiceBO extends AbstractBO{
	
	/**
	 * Framework log service obtained in the constructor; only getLoopCount uses it.
	 */
	private ILog logger;
	
	public SelfServiceBO() {
		logger = FwServiceFactory.getInstance().create(ILog.class);
	}
	
	/**
	 * A null or whitespace-only page id returns an empty collection without querying. Otherwise a
	 * fresh collection holding a single cargo with the page id runs findByPageId, and the rows are
	 * set as the results of the returned collection.
	 */
	public WpStMappingCollection findMappingForPageID(String pageId) throws ApplicationException, FrameworkException {
		WpStMappingCargo cargo = new WpStMappingCargo();
		WpStMappingCollection result = new WpStMappingCollection();
		
		if(pageId == null || "".equals(pageId.trim())){
			return result;
		}
		
		cargo.setPageId(pageId);
		WpStMappingCollection coll =  new WpStMappingCollection();
		
		coll.add(cargo);
		WpStMappingCargo[] mappingAr = (WpStMappingCargo[]) coll.select("findByPageId");
		
		result.setResults(mappingAr);
		
		return result;
	}
	
	public JSONArray findMappingForPageIDJSON(String pageId) throws ApplicationException, FrameworkException  {
		WpStMappingCollection coll = findMappingForPageID(pageId);
		JSONArray result = JSONConverter.convertToJSONArrayFromAbstractCollection(coll);

		return result;
	}
	
	/**
	 * Follows the same steps as findMappingForPageID, keyed on the staging table name and using
	 * findByStTableName; blank input gives an empty collection.
	 */
	public WpStMappingCollection findMappingForStagingTableName(String stagingTableName) throws ApplicationException, FrameworkException {
		WpStMappingCargo cargo = new WpStMappingCargo();
		WpStMappingCollection result = new WpStMappingCollection();
		
		if(stagingTableName == null || "".equals(stagingTableName.trim())){
			return result;
		}
		
		cargo.setStTableName(stagingTableName);
		WpStMappingCollection coll =  new WpStMappingCollection();
		
		coll.add(cargo);
		WpStMappingCargo[] mappingAr = (WpStMappingCargo[]) coll.select("findByStTableName");
		
		result.setResults(mappingAr);
		
		return result;
	}
	
	public JSONArray findMappingForStagingTableNameJSON(String stagingTableName) throws ApplicationException, FrameworkException  {
		WpStMappingCollection coll = findMappingForStagingTableName(stagingTableName);
		JSONArray result = JSONConverter.convertToJSONArrayFromAbstractCollection(coll);

		return result;
	}
	
	public int getLoopCount(JSONObject result){
		int loopCount = 0;
		JSONArray wpColl = null;
		JSONArray stColl = null;
		JSONArray stIndvColl = null;
		JSONArray wpStMappingColl = null;
		
		// A missing key, or a value that is not a JSONArray, is caught and logged at level 4
		// instead of being thrown.
		try {
			wpColl = (JSONArray) result.get("wpColl");
			stColl = (JSONArray) result.get("stColl");
			stIndvColl = (JSONArray) result.get("stIndvColl");
			wpStMappingColl = (JSONArray) result.get("wpStMappingColl");
		} catch (Exception e) {
			logger.log(this, 4, "Error while executing getLoopCount() method : "+e.getMessage());
		} 
		
		return loopCount;
	}
	
}
