package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and updates CrSampleCaseFindings records; each error is logged and rethrown, except in the
 * reader lookup.
 */
public class DCCaseReadEdgSelectionBO extends AbstractSessionBase implements Serializable {
	
	
	/**
	 * Returns a new collection holding the rows the findbyCaseNum query returns for the case
	 * number, passed boxed as a Long.
	 */
	public CrSampleCaseFindingsCollection findByCaseNum(long caseNum) throws Exception
	{
		CrSampleCaseFindingsCollection caseFindingsColl=null;
		Object collParam[] = null;
		try
		{
			caseFindingsColl=new CrSampleCaseFindingsCollection();		
			CrSampleCaseFindingsCargo caseFindingResult[]=null;
			collParam = new Object[1];
			collParam[0] = new Long(caseNum);
			
			caseFindingResult=(CrSampleCaseFindingsCargo[])caseFindingsColl.select("findbyCaseNum",collParam);	
			caseFindingsColl.setResults(caseFindingResult);
			
			return caseFindingsColl;
		}
		catch(Exception e)
		{
			log(7,"exception occured in findByCaseNum method of DCCaseReadEdgSelectionBO "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * The collection is passed to its own update; any failure is logged and rethrown.
	 */
	public void update(CrSampleCaseFindingsCollection coll) throws Exception{
		
		try{
			coll.update(coll);
		}
		catch(Exception e){
			log(7,"Exception occured in update method of DCCaseReadEdgSelectionBO "+e.getMessage());
			throw e;
		}
}
	
/**
 * Looks up the readers (users who created the CrSampleCaseFindings records)
 * for the passed in sample ids. Errors are logged and whatever was collected is returned.
 * @param sampleIds sample ids as Long values
 * @return map of sample id (as string) to reader user
 * @throws Exception
 */
public Map getSampleReaderNames(List sampleIds) throws Exception {
	
	Map sampleIdReaders = new HashMap();
	CrSampleCaseFindingsCargo employee = new CrSampleCaseFindingsCargo();
	CrSampleCaseFindingsCollection caseFindingsColl=null;
	Object collParam[] = null;
	try {
		caseFindingsColl = new CrSampleCaseFindingsCollection();		
		long[] sampleIdsArr = new long[sampleIds.size()];
		for (int i = 0; i < sampleIds.size(); i++ ) {
			// Each element must be a Long. Any other type, or a null, throws inside the try, and
			// the method then returns the map empty.
			sampleIdsArr[i] = (Long)sampleIds.get(i);
		}
	
		collParam = new Object[1];
		// All ids go to the query as one primitive long array parameter.
		collParam[0] = sampleIdsArr;
		
		CrSampleCaseFindingsCargo[] employees = (CrSampleCaseFindingsCargo[])caseFindingsColl.select("findEmployeesBySampleId",collParam);
		for ( int j = 0; j < employees.length; j++ ) {
			employee = employees[j];
			// When several rows share a sample id, the last row's user wins. The key is the id's
			// text form, so 42 becomes "42".
			sampleIdReaders.put(employee.getSampleId() +"", employee.getUser()); //sample id as the key, the reader as the value				
		}
		
		} catch (Exception e) {
		  log(7,"Exception occured in getSampleReaderNames method of DCCaseReadEdgSelectionBO "+e.getMessage());
	}
	return sampleIdReaders;		

}
}
