package gov.lanvotro.nextgen.common.service;

import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SourceLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VTpAddDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EmployerLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.SourceLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.ThirdPartyLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEmpAddDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VTpAddDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * DBTableService extends the abstract class and used as a implementation fetching the data from table for autocomplete field 
 */
public class DBTableService extends AbstractAutoCompleteService   {
	
	
	// This class generates the JSON result set based on the data values that need to be populated for the parameter information	

	private final String CARGOPCKGNAME               = "gov.lanvotro.nextgen.common.cargo.custom.";
	/**
	 * This array is an instance field and every finder returns it. processLabelValuePair adds to
	 * whatever it already holds, while convertCargoArrayToJSONArray replaces it.
	 */
	private JSONArray resultJSONArray                = new JSONArray ();
	
	/**
	 *  The method which gets the JSON data from the module for auto complete services. It takes the methodName as
	 *     input and invokes the appropriate method based on the parameter passed 
	 *     and parameter which is obtained based on the selected input value passed.
	 * @param methodName The method which needs to be invoked.
	 * @param parm The parameter value based on which the other related values are derived.
	 * @param parmSpl A special parameter value (see usage of this for individual methods)
	 * @param noOflines  The number of auto suggest rows
	 */
	
	@Override
	public JSONArray autoCompleteService(String methodName, String parm,
			String parmSpl, String noOflines) {
		
		// A null methodName throws NullPointerException. Any name not listed here returns null.
		if(methodName.equals("findbyEmplyrName")){
		
			return findbyEmplyrName(parm, noOflines);		
		
		}else if(methodName.equals("findByEmplyrFEIN")){
		
			// "findByEmplyrFEIN" is answered by findByEmplyrSeqNum, with parm passed as the
			// employer id.
			return findByEmplyrSeqNum(parm);		
		
		}else if(methodName.equals("findbyThirdPartyInstName")){
		
			return findbyThirdPartyInstName(parm, parmSpl, noOflines);		
		
		}else if(methodName.equals("findbyThirdPtIdAndType")){
			
			return findbyThirdPtIdAndType(parm, parmSpl);		
		
		}else if(methodName.equals("findbySourceName")){
			
			return findbySourceName(parm, noOflines);		
		
		}else if(methodName.equals("findbySourceId")){
			
			return findbySourceSeqNum(parm);		
		
		}
		return null;
	}
	
	/**
	 * This method obtains the result JSON object
	 * 
	 * @param term the empName
	 * @param noOfRows the number of auto suggest rows
	 * @return JSONArray
	 */	
	public JSONArray findbyEmplyrName(String term, String noOfRows)
	{	
		
		//Setting the parameters for the query result fetching
		String className = CARGOPCKGNAME + "EmployerLookupCargo";
		EmployerLookupCargo empAddDetail 	= new EmployerLookupCargo();		
		empAddDetail.setEmpName(term);
		
		Object[] paramsArray = new Object[2];
		paramsArray[0] = empAddDetail;
		// noOfRows is passed unchanged as the second select parameter, after the cargo that
		// carries the search term.
		paramsArray[1] = noOfRows;	
						
		EmployerLookupCollection empDtlColl = new EmployerLookupCollection();
		EmployerLookupCargo[] empDtlResult  = null;
		
		try {
			
			empDtlResult = (EmployerLookupCargo[]) empDtlColl.select("findbyEmplyrNameforAjax", paramsArray);
			
			if(empDtlResult != null && empDtlResult.length > 0) {
				
				resultJSONArray = processLabelValuePair(empDtlResult, className, "empName", "empId", resultJSONArray);
			}
			
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		return resultJSONArray;
	}	
	
	/**
	 * This method obtains the result object based 
	 * on the sequential number passed
	 * 
	 * @param empId A SequenceId value which is looked for and its details are obtained as a JSONOject array.
	 * 
	 */
	public JSONArray findByEmplyrSeqNum(String empId) {
		
		String className = CARGOPCKGNAME  + "VEmpAddDetailsCargo";		
		VEmpAddDetailsCargo empAddDetail = new VEmpAddDetailsCargo();
		empAddDetail.setEmpId(empId);		
		
		VEmpAddDetailsCollection empDtlColl = new VEmpAddDetailsCollection();
				
		empDtlColl.setCargo(empAddDetail);

		VEmpAddDetailsCargo[] empDtlResult = null;
		try {			
			
			empDtlResult = (VEmpAddDetailsCargo[]) empDtlColl.select("findByEmplyrId");
			
			if(empDtlResult != null && empDtlResult.length > 0) {
				
				resultJSONArray = convertCargoArrayToJSONArray(empDtlResult, className);
				
			}
			
			// If the lookup returned no rows, get(0) throws. The exception is caught and logged,
			// and the method still returns the array.
			JSONObject json = (JSONObject) resultJSONArray.get(0);
			 // A zero phone or fax number would otherwise appear as "0", so it is blanked.
			 if(empDtlResult[0].getEmpPhnNo() == 0) {
				 
				 json.put("empPhnNo", "");
			 }
			 if(empDtlResult[0].getEmpFaxNo() == 0)
			 {
				 json.put("empFaxNo", "");
			 }
			
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		
		return resultJSONArray;
	}
	
	/**
	 * This method obtains the result JSON object
	 * 
	 * @param term the third party institution name 
	 * @param filerCriteria the third party type
	 * @param noOfRows the number of auto suggest rows
	 * @return JSONArray
	 */	
	public JSONArray findbyThirdPartyInstName(String term, String filerCriteria, String noOfRows)
	{	
		//Setting the parameters for the query result fetching
		String className = CARGOPCKGNAME + "ThirdPartyLookupCargo";
		
		ThirdPartyLookupCargo tpCargo 	= new ThirdPartyLookupCargo();
				
		tpCargo.setName(term);
		// filerCriteria is trimmed outside the try block, so a null value throws to the caller
		// instead of being logged.
		tpCargo.setThirdPartyType(filerCriteria.trim());
        
        Object[] paramsArray = new Object[2];
        paramsArray[0] = tpCargo;
        paramsArray[1] = noOfRows;
				
		ThirdPartyLookupCollection tpColl = new ThirdPartyLookupCollection();		
		ThirdPartyLookupCargo[] tpResult  = null;
		
		try {
			
			tpResult = (ThirdPartyLookupCargo[]) tpColl.select("findbyInstName", paramsArray);
			
			if(tpResult != null && tpResult.length > 0) {
				
				resultJSONArray = processLabelValuePair(tpResult, className, "name", "sequenceNum", resultJSONArray);
			}
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		
		return resultJSONArray;
	}
	
	/**
	 * This method obtains the result JSON object
	 * 
	 * @param term the source name 
	 * @param noOfRows the number of auto suggest rows
	 * @return JSONArray
	 */	
	public JSONArray findbySourceName(String term, String noOfRows)
	{	
		//Setting the parameters for the query result fetching
		String className = CARGOPCKGNAME + "SourceLookupCargo";
		
		SourceLookupCargo sourceCargo 	= new SourceLookupCargo();
				
		sourceCargo.setSourceName(term);
                
        Object[] paramsArray = new Object[2];
        paramsArray[0] = sourceCargo;
        paramsArray[1] = noOfRows;
				
		SourceLookupCollection sourceLookupColl = new SourceLookupCollection();		
		SourceLookupCargo[] sourceResult  = null;
		
		try {
			
			sourceResult = (SourceLookupCargo[]) sourceLookupColl.select("findbySourceName", paramsArray);
			
			if(sourceResult != null && sourceResult.length > 0) {
				
				resultJSONArray = processLabelValuePair(sourceResult, className, "sourceName", "sequenceNum", resultJSONArray);
			}
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		
		return resultJSONArray;
	}
	
	/**
	 * This method obtains the result object based 
	 * on the sequential number passed
	 * 
	 * @param SeqNum A SequenceNum value which is looked for and its details are obtained as a JSONOject array.
	 * 
	 */
	public JSONArray findbySourceSeqNum(String SeqNum) {
		
		String className = CARGOPCKGNAME  + "SourceLookupCargo";	
		long responsTime = 0;
		
		SourceLookupCargo sourceCargo = new SourceLookupCargo();		
		// Long.valueOf runs outside the try block, so a null or non-numeric SeqNum throws
		// NumberFormatException to the caller.
		sourceCargo.setSequenceNum(Long.valueOf(SeqNum));		
		
		SourceLookupCollection sourceLookupColl = new SourceLookupCollection();
				
		sourceLookupColl.setCargo(sourceCargo);

		SourceLookupCargo[] sourceResult = null;
		String espenseRespDate = "";
		try {			
			
			sourceResult = (SourceLookupCargo[]) sourceLookupColl.select("findbySourceId");
			
			if(sourceResult != null && sourceResult.length > 0) {
				
				resultJSONArray = convertCargoArrayToJSONArray(sourceResult, className);
				
			}
			
			JSONObject json = (JSONObject) resultJSONArray.get(0);
			// A non-zero response time sets the expected date to today plus that many days, e.g.
			// 10 gives the date ten days ahead. Zero gives today's date from FwCalendar.
			if(sourceResult[0].getResponseTime() != 0)
			{
			responsTime = sourceResult[0].getResponseTime();
			DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
			Date date = new Date();
			// The response time is narrowed to int before the days are added.
			Date expenseDate = addDays(date, (int)responsTime);
			espenseRespDate = dateFormat.format(expenseDate);
			json.put("expectedRespDate", espenseRespDate);
			} else {
				
				FwCalendar calendar=FwCalendar.getInstance();            	
	        	FwDate date=calendar.getDate();	        	
	        	Timestamp updateDate=date.getTimestamp(); 	

	        	String currDate = String.valueOf(updateDate);
	        	String todaysDate = "";
	        	// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...". Characters 5-6, 8-9 and 0-3
	        	// are rearranged into the same MM-dd-yyyy form used in the other branch.
	        	todaysDate = currDate.substring(5,7) + "-"+ currDate.substring(8,10)+ "-"+ currDate.substring(0,4);	        	
	        	
				json.put("expectedRespDate", todaysDate);
			}
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		
		return resultJSONArray;
	}
	
	public static Date addDays(Date d, int days)
	{
        // The 1000L literal makes the product a long, so large day counts do not overflow int.
        // Each day adds a fixed 86,400,000 ms; 3 days adds 259,200,000 ms. The passed Date is
        // changed in place and also returned.
        d.setTime(d.getTime() + days * 1000L * 60 * 60 * 24);
        return d;
	}
	
	/**
	 * This method obtains the result JSON object
	 * 
	 * @param tpId the seqno 
	 * @param filerCriteria the third party type
	 * @return JSONArray
	 */	
	public JSONArray findbyThirdPtIdAndType(String tpId, String filerCriteria)
	{	
		//Setting the parameters for the query result fetching
		String className = CARGOPCKGNAME + "VTpAddDetailsCargo";
		
		VTpAddDetailsCargo vtpCargo 	= new VTpAddDetailsCargo();
				
		// As with filerCriteria below, a non-numeric tpId throws here, before the try block.
		vtpCargo.setSequenceNum(Long.valueOf(tpId));
		vtpCargo.setThirdPartyType(filerCriteria.trim());
				
		VTpAddDetailsCollection vtpColl = new VTpAddDetailsCollection();
		
		vtpColl.setCargo(vtpCargo);
		
		VTpAddDetailsCargo[] vtpResult  = null;
		
		try {
			
			vtpResult = (VTpAddDetailsCargo[]) vtpColl.select("findbyThirdPtIdAndType");
			
			if(vtpResult != null && vtpResult.length > 0) {
				
				resultJSONArray = convertCargoArrayToJSONArray(vtpResult, className);
			}
		} catch (Exception e) {
			
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
		
		return resultJSONArray;
	}
	
	
	/**
	 * This method is responsible to form a array of JSONObject using the
	 * cargoArray.
	 * 
	 * @param cargoArray
	 * @param cmplteClassName
	 * @return JSONArray
	 * @throws Exception
	 */
	public JSONArray getJSONArray(IDataCargo[] cargoArray,	String cmplteClassName) throws Exception
	{		
		return convertCargoArrayToJSONArray(cargoArray,	cmplteClassName);
	}	
	
	/**
	 * This method is responsible to form a single JSONObject using a single
	 * cargo object.
	 * 
	 * @param cargo
	 *            The parameter which has the value(s) set into the JSONObject
	 * @param cmplteClassName
	 *            Fully qualified classname of the cargo class whose method(s)
	 *            are accessed.
	 * @return JSONObject
	 * @throws Exception
	 */
	public JSONObject getJSONObject(IDataCargo cargo,
			String cmplteClassName) throws Exception
	{	
		return convertCargoToJSONObject(cargo,cmplteClassName);
	}
	
}
