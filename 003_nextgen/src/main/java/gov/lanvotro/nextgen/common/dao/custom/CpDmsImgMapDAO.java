/*
 * Reads and updates CP_DMS_IMG_MAP rows over the EA_TO_SS database link, and looks up
 * household-head and worker details in local tables. Image rows move through two flags.
 * updateByImageId and the batch updates attach a case number and set CASE_UPDATE_SW to 'Y'.
 * getCaseNumsFromImageTable, getUpdatedCaseNums and getCaseNumImageIDs read only rows with
 * CASE_UPDATE_SW 'Y' and DOC_UPLOAD_CASE_DTL_SW 'N'. updateDocUploadCaseDtlSw sets the second flag
 * to 'Y', which takes the row out of that pending set. Every write runs through SQLBatchUpdate
 * with ? placeholders filled from rows built by addParams.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.persistence.SQLBatchUpdate;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.common.dao.generated.CpDmsImgMapGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CpDmsImgMapDAO extends CpDmsImgMapGenDAO
{
	public boolean updateByImageId(CpDmsImgMapCargo cargo) throws GenericRunTimeException 
    {
		boolean updatedSw;
        try {

        	String updSql ="UPDATE CP_DMS_IMG_MAP@EA_TO_SS SET CASE_UPDATE_SW = 'Y' ,DOC_UPLOAD_CASE_DTL_SW = 'N',UPDATE_DT = SYSDATE" +
        		" ,case_num = ? where IMAGE_ID = ?"; 
        	   	
        	// The values follow the placeholder order: the case number for CASE_NUM, then the
        	// image id for the WHERE. Resetting DOC_UPLOAD_CASE_DTL_SW to 'N' puts the row back
        	// into the pending set, even if it was processed before.
        	executeParameterizedUpdate(updSql, cargo.getCaseNum(), cargo.getImageId());
        	// The flag is set once the update throws nothing; the count of matched rows is not
        	// read, so an unknown image id still returns true.
        	updatedSw = true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
        
        return updatedSw;
    }
	
	
	
    
    
	/**
	 * Sends one batch in which each cargo adds a row ["Y", caseNum, imageId] that matches the
	 * three placeholders; two cargos, for example, give two parameter rows for the same statement.
	 * Unlike updateByImageId, it leaves DOC_UPLOAD_CASE_DTL_SW as it is. A null array fails inside
	 * the try and is wrapped in GenericRunTimeException.
	 */
	public boolean batchUpdateImageIds(int maxRows, CpDmsImgMapCargo[] imgMapCargos)
	    throws Exception
	{
	    boolean rowsUpdated= false;
	    try {
	
	    	String updSql = "UPDATE CP_DMS_IMG_MAP@EA_TO_SS SET CASE_UPDATE_SW = ?, UPDATE_DT = SYSDATE , CASE_NUM = ? WHERE IMAGE_ID = ?";
	    	List <List<?>> paramsList =new ArrayList<List<?>>();
	    	 
	    	for(int i=0; i<imgMapCargos.length; i++){
				CpDmsImgMapCargo vo = imgMapCargos[i];
				addParams(paramsList, "Y", vo.getCaseNum(), vo.getImageId());
	    	}
	        
	    	SQLBatchUpdate sbu=new SQLBatchUpdate();
	        sbu.setDataSource(getDataSource());
	        sbu.getBatchUpdateResults(updSql, paramsList);
	        rowsUpdated = true;
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e);
	    }
	    return rowsUpdated;
	}

	 /**
	  * Turns one call's values into one parameter row and appends it to paramsList. The order of
	  * the row must match the ? order of the statement it is used with.
	  */
	 private void addParams(List<List<?>> paramsList,Object... valuesList)
	    {
	       List<Object> params = new ArrayList<Object>();
	       for (Object aValue : valuesList) {
	         params.add(aValue);
	       }
	       
	       paramsList.add(params);
	    }

	 /**
	  * Runs a batch of exactly one row. Passing the Object[] values straight to addParams spreads
	  * its elements as the row's parameters instead of nesting the whole array as one value.
	  */
	 private void executeParameterizedUpdate(String sql, Object... values) throws Exception
	    {
	       List<List<?>> paramsList = new ArrayList<List<?>>();
	       addParams(paramsList, values);
	       SQLBatchUpdate sbu = new SQLBatchUpdate();
	       sbu.setDataSource(getDataSource());
	       sbu.getBatchUpdateResults(sql, paramsList);
	    }

	
	
	
	public ArrayList<Map<String,Object>> getCaseDetails(List<String> listOfCaseNums)throws GenericRunTimeException {
		ArrayList<Map<String,Object>> results = new ArrayList<Map<String,Object>>();
		String caseNums = null;
		StringBuffer caseNumCommaSeparated = new StringBuffer();
		// An empty list returns the empty result without querying. The check sits before the try,
		// so a null list is not wrapped.
		if(listOfCaseNums.isEmpty()){
			return results;
		}
		
		for(int i=0; i<listOfCaseNums.size(); i++){
			
			// Example: ["12","34"] builds "12,34,", and the trailing comma is removed below to
			// give "12,34".
			caseNumCommaSeparated.append(listOfCaseNums.get(i)).append(",");
		}
				
		if(caseNumCommaSeparated != null && !"".equalsIgnoreCase((caseNumCommaSeparated.toString()))){
			
			caseNumCommaSeparated.deleteCharAt(caseNumCommaSeparated.lastIndexOf(","));
		}
       
		caseNums = caseNumCommaSeparated.toString();
		List<Object> params = new ArrayList<Object>();
		// The IN list text comes from inList, which is given params and the joined string. The
		// same params list is then handed to SQLCommand together with the query.
		String fetchCaseDetailsQuery =  "SELECT INDV.INDV_ID, CASEINDV.CASE_NUM, INDV.SSN, INDV.FIRST_NAME, INDV.LAST_NAME, INDV.MID_NAME," +
				" INDV.DOB_DT FROM DC_CASE_INDIVIDUAL CASEINDV ,DC_INDV INDV WHERE CASEINDV.INDV_ID = INDV.INDV_ID " +
				"AND CASEINDV.HEAD_OF_HOUSEHOLD_SW = 'Y' AND CASEINDV.CASE_NUM IN ("+inList(params, caseNums)+") ";
		
		
		
		try{
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),fetchCaseDetailsQuery,params);
		// The command result is cast to a list of row maps; any other type surfaces as a wrapped
		// ClassCastException.
		results = (ArrayList<Map<String,Object>>)command.execute();
		} 
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
	}
	
	
	public List<String> getCaseNumsFromImageTable()throws GenericRunTimeException {
		List<String>listOfCaseNums = new ArrayList<String>();
		String caseNumber = null;
		try{
		String distinctCaseNumsQuery = "select DISTINCT CASE_NUM from CP_DMS_IMG_MAP@EA_TO_SS WHERE CASE_UPDATE_SW = 'Y' and DOC_UPLOAD_CASE_DTL_SW = 'N'";
		
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),distinctCaseNumsQuery);
		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
		
		for (Map <String,Object>result:results){
			
			// CASE_NUM is cast to String, so a value of another type fails here and is wrapped.
			caseNumber = (String)result.get("CASE_NUM");
			listOfCaseNums.add(caseNumber);
		
	}
		} 
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return listOfCaseNums;
	}
	
	
	/**
	 * Groups pending image ids by case number. It relies on the ORDER BY keeping each case's rows
	 * next to each other: every change of CASE_NUM stores the finished group and starts a new
	 * list. Example: rows (200,A), (200,B), (100,C) give {200=[A,B], 100=[C]}.
	 */
	public Map<String,List<String>> getCaseNumImageIDs() throws GenericRunTimeException
	{
		ArrayList<Map<String,Object>> results = new ArrayList<Map<String,Object>>();
		Map<String,List<String>> mapOfCaseNumsAndImgIds = new HashMap<String,List<String>>();
		List<String>imageIdsForCaseNum = new ArrayList<String>();
		
		String fetchCaseImgId =  "select CASE_NUM, IMAGE_ID from CP_DMS_IMG_MAP@EA_TO_SS where CASE_UPDATE_SW = 'Y' and DOC_UPLOAD_CASE_DTL_SW = 'N' " +
				"order by Case_NUM desc";
		
		try{
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),fetchCaseImgId);
			results = (ArrayList<Map<String,Object>>)command.execute();
		
			// The empty string marks that no group has been started yet.
			String caseNumPresent = "";
			int size = results.size();
			int counter = 0;
			
			for(Map <String,Object>result:results)
			{
				if("".equalsIgnoreCase(caseNumPresent))
				{
					// String.valueOf turns numeric column values into string keys; a null column
					// stays null instead of becoming the text "null".
					caseNumPresent = (result.get("CASE_NUM")!= null)?String.valueOf(result.get("CASE_NUM")):null;
					
					String imageId = (result.get("IMAGE_ID")!= null)?String.valueOf(result.get("IMAGE_ID")):null;
					
					imageIdsForCaseNum.add(imageId);
					
				}
				
				else{
					
				
					String currentCaseNum= (result.get("CASE_NUM")!= null)?String.valueOf(result.get("CASE_NUM")):null;
					
					if(caseNumPresent.equals(currentCaseNum))
					{
						String imageId = (result.get("IMAGE_ID")!= null)?String.valueOf(result.get("IMAGE_ID")):null;
						imageIdsForCaseNum.add(imageId);
					
					}
					else
					{
						// put replaces any earlier list under the same key, so a case is kept
						// whole only because the ORDER BY makes its rows adjacent.
						mapOfCaseNumsAndImgIds.put(caseNumPresent, imageIdsForCaseNum);
						caseNumPresent = currentCaseNum;
						imageIdsForCaseNum = new ArrayList<String>();
						String imageId = (result.get("IMAGE_ID")!= null)?String.valueOf(result.get("IMAGE_ID")):null;
						imageIdsForCaseNum.add(imageId);
						
					}
			
				}
				counter++;
		}
			
			// counter equals size once the loop ends, so the last open group is stored whenever
			// any row came back; with no rows the map stays empty.
			if(counter == size && size > 0)
			{
				mapOfCaseNumsAndImgIds.put(caseNumPresent, imageIdsForCaseNum);
			}
			
		}
		
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			
		return mapOfCaseNumsAndImgIds;
	}
	
	/**
	 * Sets DOC_UPLOAD_CASE_DTL_SW to Y for the given image id
	 * @param caseNum
	 * @param imageId
	 * @return true once the update has run
	 * @throws GenericRunTimeException 
	 */
	
public boolean updateDocUploadCaseDtlSw(String caseNum, String imageId) throws GenericRunTimeException
    	
	 {
		 boolean updatedSw;
		        try {

		        	String updSql ="UPDATE CP_DMS_IMG_MAP@EA_TO_SS SET DOC_UPLOAD_CASE_DTL_SW = 'Y' ," +
		        			"UPDATE_DT = SYSDATE  where IMAGE_ID = ?"; 
		        	   	
		        	// Only imageId is bound. The row then leaves the pending set that
		        	// getCaseNumImageIDs and getCaseNumsFromImageTable read.
		        	executeParameterizedUpdate(updSql, imageId);
		        	updatedSw = true;
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		        
		        return updatedSw;  
	 }

	/**
	 * Fetch the employee id from MO_EMPLOYEE_CASES for the case number provided
	 * @param caseNumber
	 * @return employee id
	 * @throws GenericRunTimeException 
	 */
	
	 public String getWorkerEmployeeIdForCaseNumber(String caseNumber) throws GenericRunTimeException
	{
	    	String workerID = null;
	    	BigDecimal workerIDValue = null;
	    	
	   
	    	try{
	    		
	    		// Only open assignments (no end date) count, ordered by newest begin date, so the
	    		// first row is the most recently begun open assignment.
	    		String getWorkerID = "SELECT EMP_ID FROM MO_EMPLOYEE_CASES WHERE ASSIGN_END_DT IS NULL " 
		     		+" AND CASE_NUM = ?"
					+ " ORDER BY ASSIGN_BEGIN_DT DESC";
	    		
	    			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),getWorkerID,Collections.singletonList(caseNumber));
	    			ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	    		
	    			Map <String,Object>empIdMap = results.isEmpty() ? null : results.get(0);
	    			if(empIdMap != null && empIdMap.size()>0)
	    			{
	    				// EMP_ID is cast to BigDecimal, and String.valueOf gives its text, e.g.
	    				// 12345 becomes "12345". With no matching row the method returns null.
	    				workerIDValue = (BigDecimal)results.get(0).get("EMP_ID");
	    			}
	    			
	    			if(workerIDValue != null)
	    			{
	    				workerID = String.valueOf(workerIDValue);
	    			}
	    	}
	    	
	    	catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	    	
			return workerID;
	    	
	}

	/**
	 * fetch first name and last name of the worker assigned to the case number
	 * @param caseNumber
	 * @return
	 * @throws GenericRunTimeException 
	 */
	
	 public String getWorkeNameForCaseNumber(String caseNumber) throws GenericRunTimeException
	        {
		 		StringBuffer firstAndLastName = new StringBuffer();
	            String workerFirstName = null;
	            String workerLastName = null;
	            // The employee id lookup runs before the try, so its failures arrive already
	            // wrapped.
	            String empId = getWorkerEmployeeIdForCaseNumber(caseNumber);
	        	
	            try{
	            	
	            	// With no open assignment the name query is skipped and an empty string is
	            	// returned.
	            	if(empId != null && !"".equalsIgnoreCase(empId))
	            	{
	            		
	            		String WorkerEmployeeIdForCaseNumberSQL = "select FIRST_NAME , LAST_NAME from MO_EMPLOYEES where eff_end_dt IS NULL and emp_id = "+empId;
	            	
	            		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),WorkerEmployeeIdForCaseNumberSQL);
	            		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	            		
	            		// If several employee rows match, the names from the last row win.
	            		for(Map <String,Object>result:results)
	            		{
	            			workerFirstName = (result.get("FIRST_NAME")!= null)?String.valueOf(result.get("FIRST_NAME")):null;
	            			workerLastName = (result.get("LAST_NAME")!= null)?String.valueOf(result.get("LAST_NAME")):null;
	            			
	            		}
	            
	            			// Example: first name F and last name L give "F L"; only F gives "F "
	            			// with a trailing space; neither gives "".
	            			if(workerFirstName != null && !"".equalsIgnoreCase(workerFirstName))
	            			{
	            				firstAndLastName.append(workerFirstName).append(" ");
	            			}
	            		
	            			if(workerLastName != null && !"".equalsIgnoreCase(workerLastName))
	            			{
	            				firstAndLastName.append(workerLastName);
	            			}
	            		
	            	}
	            }
	            
	            catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	            	return firstAndLastName.toString();
	        }
	
	
	 /**
		 * Strip off all leading zeroes from the 
		 * value and put that value back in cp_dms_img_map table for the column CASE_NUM they were fetched from
		 * @throws GenericRunTimeException 
		 */
		 
	 public List<String> getUpdatedCaseNums() throws GenericRunTimeException
	 {
		// The pending case numbers are read outside the try, so a failure there propagates as
		// getCaseNumsFromImageTable threw it.
		List<String> listOfCaseNumsFrmDB = getCaseNumsFromImageTable();
		List<String> updatedCaseList = new ArrayList<String>();
		
		try{
			for(int i=0; i < listOfCaseNumsFrmDB.size(); i++)
			{
				String eachCaseFromDB = listOfCaseNumsFrmDB.get(i); 
				// stripStart removes only leading zeros: "000123" becomes "123", "1200" stays
				// "1200", and "000" becomes the empty string.
				String caseAfterRemovingZeros = StringUtils.stripStart(eachCaseFromDB, "0");
				
				//adding the stripped off case number to the result list
				updatedCaseList.add(caseAfterRemovingZeros);
				
				//update the cp_dms_img_map with striped off case number
				String updSql ="UPDATE CP_DMS_IMG_MAP@EA_TO_SS SET CASE_NUM = ?" + 
						" where CASE_NUM = ? and CASE_UPDATE_SW = 'Y' and DOC_UPLOAD_CASE_DTL_SW = 'N'"; 
				   		   	
	        	// Each distinct case gets its own update statement. The WHERE repeats the pending
	        	// flags, so rows already marked as uploaded keep their old case number. The
	        	// returned list keeps the fetch order.
	        	executeParameterizedUpdate(updSql, caseAfterRemovingZeros, eachCaseFromDB);
				
			}
			
		
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return updatedCaseList;
	 }
	 
	

	/**
	 * Updates the image rows of the list as batchUpdateImageIds does (CASE_UPDATE_SW = 'Y', UPDATE_DT = SYSDATE,
	 * CASE_NUM = ? WHERE IMAGE_ID = ?, values: each cargo's caseNum, imageId); true once it ran.
	 */
	public boolean batchUpdate(int maxRows, List<?> imgMapCargos) throws GenericRunTimeException
	{
		// A null or empty list returns false without touching the database, so no empty batch
		// reaches batchUpdateImageIds from here.
		if (imgMapCargos == null || imgMapCargos.isEmpty())
		{
			return false;
		}
		try
		{
			// toArray throws ArrayStoreException if an element is not a CpDmsImgMapCargo; that
			// exception is wrapped below.
			return batchUpdateImageIds(maxRows, imgMapCargos.toArray(new CpDmsImgMapCargo[imgMapCargos.size()]));
		}
		catch (GenericRunTimeException e)
		{
			// Exceptions that are already wrapped pass through unchanged, so they are not wrapped
			// twice.
			throw e;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
