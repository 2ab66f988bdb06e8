package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Reflective helper that loads collection classes by fully qualified name and calls their select,
 * setResults, update, archiveUpdate and delete methods by name. Each such class needs a public
 * constructor taking exactly one java.sql.Connection, plus public methods with the signatures
 * looked up below.
 */
public class HistoryMaintenanceBaseBO{
    
    /**
     * Stays null when the no-arg constructor is used, and is then passed to every reflected
     * collection constructor as null.
     */
    protected Connection connection = null;
    protected Properties props = null;
    private static final String FREQ_IND_DAYS = "DAYS";
    private static final String FREQ_IND_WEEKS = "WEEKS";
    private static final String FREQ_IND_MONTHS = "MONTHS";
    private static final String FREQ_IND_YEARS = "YEARS";
    private static final String JAVA_SQL_CONNECTION = "java.sql.Connection";
    private static final String JAVA_UTIL_COLLECTION = "java.util.Collection";
    private static final String JAVA_LANG_STRING = "java.lang.String";
    private static final String JAVA_LANG_OBJECT_ARRAY = "[Ljava.lang.Object;";
    private static final String SELECT_METHOD_NAME = "select";
    private static final String SET_RESULTS_METHOD_NAME = "setResults";
    private static final String UPDATE_METHOD_NAME = "update";
    private static final String HISTORY_UPDATE_METHOD_NAME = "archiveUpdate";
    private static final String DELETE_METHOD_NAME = "delete";
    private static final String COLLECTION_SUFFIX = "Collection";
    private static final String CARGO_SUFFIX = "Cargo";
    private static final String HM_ARCHIVAL_REFERENCE_TABLE = "HMARCHIVALTABLES"; 
    private static final String RT_HM_ARCHIVAL_CRITERIA = "HMARCHIVALCRITERIA";
    private static final String RT_HM_REPORTS_CRITERIA = "HMREPORTSARCHIVALCRITERIA";
    private static final String RT_HM_INTERFACES_CRITERIA = "HMINTERFACESARCHIVALCRITERIA";
    private static final String SELECT_SIZE = "10000";    
    private static final String METHOD_NAME_SET_SELECT_SIZE = "setSelectSize";
    /**
     * Filled on first use by getTableNames or getClassNames and reused for the life of this
     * instance, so later reference table changes are not seen.
     */
    private Map archiveTablesMap = null;    
    
    /**
     * Constructor method for this class.  
     */  
    public HistoryMaintenanceBaseBO(){
	super();
    }
    
    /**
     * Constructor method for this class. Takes DB Connection and properties as arguments  
     */
    public HistoryMaintenanceBaseBO(Connection conn, Properties props){
        this.connection = conn;
        this.props = props;
    }

    /**
     * This method takes only one parameter: datclass code
     * Inserts all the table description corresponding to the data class code selected by the user
     * Returns the list of table description retrieved by passing the datclass code as parameter
     * @param dataClassCode
     * @return
     * @throws ApplicationException
     */
    public List getTableNames(String dataClassCode) throws ApplicationException {
	ArrayList tableList = new ArrayList();	
	String key = null;
	RefTableData rtd = null;
	String refCode = null;
	try {
	    // Loaded once and shared by both lookup methods.
	    if (archiveTablesMap == null){
		archiveTablesMap = FwReferenceTableManager.getReferenceTableRow(true, HM_ARCHIVAL_REFERENCE_TABLE);
	    
	    }
	    Set keys = archiveTablesMap.keySet();
	    Iterator i = keys.iterator();
	    
	    while(i.hasNext()){
		
		key = (String)i.next();
		rtd =(RefTableData) archiveTablesMap.get(key);
		refCode = rtd.getRefrTableCode();
		// Prefix match, so every reference code starting with dataClassCode is included. A null
		// code throws here and comes back as an ApplicationException.
		if(refCode.startsWith(dataClassCode)){
		    
		    tableList.add(rtd.getRefrTableDesc());
		}

	    }
	    return tableList;
	} catch (Exception e) {
	    // Every failure, including a null field in a reference row, is rethrown with its cause
	    // attached.
	    throw new ApplicationException(e.getMessage(),e);
	}
    }
    
    /**
     * This method takes only one parameter: datclass code.
     * Returns the map with table description as key and collections as value.
     * This map is later used to call the corresponding collection classes
     * @param dataClassCode
     * @return
     * @throws ApplicationException
     */
    public Map getClassNames(String dataClassCode) throws ApplicationException {
	HashMap tableCollectionMap =  new HashMap();	
	String key = null;
	RefTableData rtd = null;
	String refCode = null;
	try {
	    if (archiveTablesMap == null){
		archiveTablesMap = FwReferenceTableManager.getReferenceTableRow(true, HM_ARCHIVAL_REFERENCE_TABLE);	    
	    }
	    Set keys = archiveTablesMap.keySet();
	    Iterator i = keys.iterator();
	    
	    while(i.hasNext()){
		
		key = (String)i.next();
		rtd =(RefTableData) archiveTablesMap.get(key);
		refCode = rtd.getRefrTableCode();
		if(refCode.startsWith(dataClassCode)){
		    // Keyed by description, so a later row with the same description replaces an earlier
		    // one. The value is null when the row has no COLLECTION entry.
		    tableCollectionMap.put(rtd.getRefrTableDesc(),
				    rtd.getRefrTableAddiData().get("COLLECTION"));		    
		}

	    }
	    return tableCollectionMap;	    
	} catch (Exception e) {
	    throw new ApplicationException(e.getMessage(),e);
	}
    }
    
    
    /**
     * This method takes only one argument: data class code.
     * Returns a list whose first item is the archival frequency indicator
     * and second item is the archival criterion.
     * Returns an empty list when no criteria are defined for the data class code.
     */
    public List getArchivalCriteria(String dataClassCode) throws ApplicationException {
	
	ArrayList criteria = new ArrayList();
	String refTableName = RT_HM_ARCHIVAL_CRITERIA;
	try {
	    
	    // reports and interfaces data classes have their own ref tables, all others use the default
	    if(dataClassCode.substring(0, 2).equals("RP")){
		refTableName = RT_HM_REPORTS_CRITERIA;
	    } else if(dataClassCode.substring(0, 2).equals("IN")){
		refTableName = RT_HM_INTERFACES_CRITERIA;
	    }
	    RefTableData data  = 
		FwReferenceTableManager.getValuesForCode(true,
						refTableName, dataClassCode);
	    
	    // An empty list tells the caller that no criteria are defined for this code.
	    if (data == null){
		return criteria;
	    }
	    
	    Map map = data.getRefrTableAddiData();
	    String frequency = (String)map.get("ARCHIVALFREQUENCEINDICATOR");
		    
	    String frequencyIndicator = "";
	    // Only the first character is read. An empty or null indicator throws; an unknown letter
	    // is only logged and leaves the indicator as "".
	    switch(frequency.charAt(0)){
		case 'D':
		    frequencyIndicator = FREQ_IND_DAYS;
		    break;
		case 'M':
		    frequencyIndicator = FREQ_IND_MONTHS;
		    break;
		case 'W':
		    frequencyIndicator = FREQ_IND_WEEKS;
		    break;
		case 'Y':
		    frequencyIndicator = FREQ_IND_YEARS;
		    break;
		    default:
			Debug.println("Invalid value for frequency" + frequency.charAt(0));
	    }
	    criteria.add(0, frequencyIndicator);
	    // The criterion must be an integer string, or the parse fails and is wrapped. For example,
	    // indicator "M" with criterion "6" gives ["MONTHS", 6].
	    criteria.add(1, Integer.valueOf((String)map.get("ARCHIVALCRITERIA")));
	    	  	    
	    return criteria;
	} catch (Exception e) {
	    throw new ApplicationException(e.getMessage(),e);
	}
    }
    
    /**
     * This method takes methodName and argument values for the corresponding discover method as arguments.
     * It returns results retrieved using fetch method and argument values passed.
     * @param className
     * @param finderMethodName
     * @param finderParams
     * @return
     * @throws ApplicationException
     */
    public Object getArchivalRecords(String className, String finderMethodName,
						    Object[] finderParams) throws ApplicationException{
	
	Class collectionClass = null;
	Constructor collectionConstructor = null;
	Object collectionObject = null;
	Method selectMethod = null;
	Object retObj = null;
	
	// instantiate the collection and call its setSelectSize method first 
	try {
	    collectionClass = Class.forName(className);
	    // getConstructor only finds a public constructor whose single parameter is exactly
	    // java.sql.Connection.
	    Class[] consParamTypes = {Class.forName(JAVA_SQL_CONNECTION)};	    
	    collectionConstructor = collectionClass.getConstructor(consParamTypes);
	    Object[] consArgs = {this.connection};
	    
	    collectionObject = collectionConstructor.newInstance(consArgs);
	    
	    // set the select size to 10000
	    Class[] consIntParams = {int.class};
	    Object[] selectMethodArgs =  {Integer.valueOf(SELECT_SIZE)}; 

	    // Looks up a parameter of primitive int; invoke unboxes the Integer argument into it.
	    Method selectSize = collectionClass.getMethod(METHOD_NAME_SET_SELECT_SIZE, consIntParams);
	    selectSize.invoke(collectionObject, selectMethodArgs);
	} catch (Exception e) {
	    // The message of the cause is kept, but the cause itself is not attached.
	    throw new ApplicationException("Error while instantiating " + className + " : " + e.getMessage());
	}
	try {
	    	    
	    // select must take (String, Object[]).
	    Class[] selectMethodParamTypes = {Class.forName(JAVA_LANG_STRING), 
					Class.forName(JAVA_LANG_OBJECT_ARRAY)};
	    selectMethod = 
		collectionClass.getMethod(SELECT_METHOD_NAME, selectMethodParamTypes);
	
	    // finderParams is one element of the argument array, so it reaches select as a single
	    // Object[] rather than being spread out.
	    Object[] methodArgs = {finderMethodName, finderParams};
	    retObj = selectMethod.invoke(collectionObject, methodArgs);

	} catch (Exception e) {
	    throw new ApplicationException("Error while retrieving records for "
			+ className + " : " + e.getMessage());
	}
	
	return retObj;
    }
    
    /**
     * This method takes data to be updated and qualified collection name as arguments.
     * If successful update occurs it returns a true or else it returns false.
     * @param className
     * @param records
     * @return
     * @throws ApplicationException 
     */
    public boolean update(String className, Object[] records) throws ApplicationException{
	
	Class collectionClass = null;
	Constructor collectionConstructor = null;
	Object collectionObject = null;
	Method setResultsMethod = null;
	Method updateMethod = null;
	Boolean retObj = null;
	
	// instantiate the corresponding collection
	try {
	    collectionClass = Class.forName(className);
	    Class[] consParamTypes = {Class.forName(JAVA_SQL_CONNECTION)};	    
	    collectionConstructor = collectionClass.getConstructor(consParamTypes);
	    Object[] consArgs = {this.connection};
	    
	    collectionObject = collectionConstructor.newInstance(consArgs);
	} catch (Exception e) {
	    throw new ApplicationException("Error while instantiating " + className + " : " + e.getMessage());
	}
	
	// call the setResults method of the corresponding collection
	try {
	    // The parameter type is an array of the cargo class derived from the collection name, e.g.
	    // "x.y.FooCollection" gives "[Lx.y.FooCargo;". records must have that runtime array type,
	    // or invoke throws. A name without "Collection" yields a null cargo name and fails to load
	    // here.
	    Class[] setResultsMethodParamTypes ={Class.forName("[L" + getCargoClassName(className) + ";")};
	    setResultsMethod = 
		collectionClass.getMethod(SET_RESULTS_METHOD_NAME, setResultsMethodParamTypes);
	
	    Object[] methodArgs = {records};
	    setResultsMethod.invoke(collectionObject, methodArgs);

	} catch (Exception e) {	    
	    
	    throw new ApplicationException("Error while calling setResultsmethod on " 
			+ className + " : " + e.getMessage());
	}

	// call update method of the corresponding collection
	try {
	    Class[] updateMethodParamTypes = null;
	    // Null parameter types select the no-arg update, and null arguments invoke it.
	    updateMethod = collectionClass.getMethod(UPDATE_METHOD_NAME, updateMethodParamTypes);	    
	    Object[] methodArgs = null;
	    // The cast requires update to return boolean or Boolean.
	    retObj = (Boolean)updateMethod.invoke(collectionObject, methodArgs);

	} catch (Exception e) {
	    
	    throw new ApplicationException("Error while calling updatemethod on " 
			+ className + " : " + e.getMessage());
	}
	
	return retObj.booleanValue();
    }    
    
    	
     /**
      * This method is used to update the records as historyUpdate into the archive tables.
      * @param className
      * @param records
      * @throws ApplicationException
      */
     public void historyUpdate(String className, Object[] records) throws ApplicationException{
    	
    	Class collectionClass = null;
    	Constructor collectionConstructor = null;
    	Object collectionObject = null;
    	Method setResultsMethod = null;
    	Method updateMethod = null;
    	
    	// instantiate the corresponding collection
    	try {
    	    collectionClass = Class.forName(className);
    	    Class[] consParamTypes = {Class.forName(JAVA_SQL_CONNECTION)};	    
    	    collectionConstructor = collectionClass.getConstructor(consParamTypes);
    	    Object[] consArgs = {this.connection};
    	    
    	    collectionObject = collectionConstructor.newInstance(consArgs);
    	} catch (Exception e) {
    	    throw new ApplicationException("Error while instantiating " + className + " : " + e.getMessage());
    	}
    	
    	// call the setResults method of the corresponding collection
    	try {
    	    // Same cargo-array rule as in update: records must be an array of the derived cargo
    	    // class.
    	    Class[] setResultsMethodParamTypes ={Class.forName("[L" + getCargoClassName(className) + ";")};
    	    setResultsMethod = 
    		collectionClass.getMethod(SET_RESULTS_METHOD_NAME, setResultsMethodParamTypes);
    	
    	    Object[] methodArgs = {records};
    	    setResultsMethod.invoke(collectionObject, methodArgs);
    
    	} catch (Exception e) {	    
    	    
    	    throw new ApplicationException("Error while calling setResultsmethod on " 
    			+ className + " : " + e.getMessage());
    	}
    
    	// call the archiveUpdate method of the corresponding collection
    	try {
    	    // archiveUpdate must take a java.util.Collection parameter.
    	    Class[] updateMethodParamTypes = {Class.forName(JAVA_UTIL_COLLECTION)};
    	    updateMethod = 
    		collectionClass.getMethod(HISTORY_UPDATE_METHOD_NAME, updateMethodParamTypes);
    	   
    	    // The collection object is passed as its own argument, so the class must implement
    	    // java.util.Collection or invoke rejects it.
    	    Object[] methodArgs = {collectionObject};
    	    updateMethod.invoke(collectionObject, methodArgs);
    
    	} catch (Exception e) {	    	    
    	    throw new ApplicationException("Error while calling updatemethod on " 
    			+ className + " : " + e.getMessage());
    	}
        }
     
     /**
      * This method returns corresponding cargo class name for a given Collection name
      * @param collectionClassName
      * @return
      */
     private String getCargoClassName(String collectionClassName){
	 
	 // Case-sensitive and first match only, and anything after "Collection" is dropped; the
	 // cargos of a "collection" package stand in the "cargo" package beside it. For example,
	 // "x.collection.custom.FooCollectionImpl" gives "x.cargo.custom.FooCargo".
	 int index = collectionClassName.indexOf(COLLECTION_SUFFIX);
	 if (index == -1){
	     return null;
	 } else {
	    StringBuffer origString = new StringBuffer(collectionClassName.substring(0, index).replace(".collection.", ".cargo.")); 
	    origString.append(CARGO_SUFFIX);	
	    return origString.toString();
	 }
     }
    
    /**
     * This method takes data to be deleted and qualified collection name as arguments.
     * If successfully deletes data it returns a true or else it returns false.
     * @param className
     * @param records
     * @return
     * @throws ApplicationException 
     */
    public boolean delete(String className, Object[] records) throws ApplicationException{
	
	Class collectionClass = null;
	Constructor collectionConstructor = null;
	Object collectionObject = null;
	Method setResultsMethod = null;
	Method deleteMethod = null;
	Boolean retObj = null;
	
	// instantiate the corresponding collection
	try {
	    collectionClass = Class.forName(className);
	    Class[] consParamTypes = {Class.forName(JAVA_SQL_CONNECTION)};	    
	    collectionConstructor = collectionClass.getConstructor(consParamTypes);
	    Object[] consArgs = {this.connection};
	    
	    collectionObject = collectionConstructor.newInstance(consArgs);
	} catch (Exception e) {
	    throw new ApplicationException("Error while instantiating " + className + " : " + e.getMessage());
	}
	
	// call the setResults method of the corresponding collection
	try {
	    // Same cargo-array rule as in update.
	    Class[] setResultsMethodParamTypes ={Class.forName("[L" + getCargoClassName(className) + ";")};
	    setResultsMethod = 
		collectionClass.getMethod(SET_RESULTS_METHOD_NAME, setResultsMethodParamTypes);
	
	    Object[] methodArgs = {records};
	    setResultsMethod.invoke(collectionObject, methodArgs);

	} catch (Exception e) {	    
	    
	    throw new ApplicationException("Error while calling setResultsmethod on " 
			+ className + " : " + e.getMessage());
	}

	// call delete method of the corresponding collection
	try {
	    Class[] deleteMethodParamTypes = null;
	    // Null parameter types select the no-arg delete.
	    deleteMethod = collectionClass.getMethod(DELETE_METHOD_NAME, deleteMethodParamTypes);	    
	    Object[] methodArgs = null;
	    // The cast requires delete to return boolean or Boolean.
	    retObj = (Boolean)deleteMethod.invoke(collectionObject, methodArgs);

	} catch (Exception e) {
	    
	    throw new ApplicationException("Error while calling deletemethod on " 
			+ className + " : " + e.getMessage());
	}
	
	return retObj.booleanValue();
    }
    
}
