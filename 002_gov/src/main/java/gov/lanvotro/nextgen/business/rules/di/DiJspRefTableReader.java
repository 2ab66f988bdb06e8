/*
 * Reads reference-table rows through ReferenceTableManager and reshapes them for screens. The
 * shapes are parallel code and description lists for combo boxes, code-to-description maps,
 * program-filtered reason lists, inactive date ranges and single extra-column values. The
 * list-building methods return a HashMap under the keys alValues, alDisplay and alSelected.
 * getDispoitionReasonMap builds one such map per eligibility record by calling
 * getReferenceTableValuesForColumnFilter. getRefTableOtherDesc alone depends on instance state, so
 * its three setters must run before it, and failures are rethrown to the caller, most after being
 * logged through Debug.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <P>Description : This class gives the methods functionalities for reading Reference Table values. 
 *
 */

public class DiJspRefTableReader {
	
	/**
	 * These three fields hold the table name, the filter column and the column to read that
	 * getRefTableOtherDesc uses as its query; each is null until its setter runs.
	 */
	private String refTableNameTemp=null;
	private String refTableColumnTemp=null;
	private String refTableColNameToBeRead = null;
	
	public DiJspRefTableReader(){
		//Do Nothing
	}
	
	public void setRefTableName(String refTableName){
		refTableNameTemp=refTableName;
	}
	
	public String getRefTableName(){
		return refTableNameTemp;
	}
    
	public void setRefTabColNameToBeRead(String columnNameToBeRead){
		refTableColNameToBeRead=columnNameToBeRead;
	}
	
	public String getColumnNameToBeRead(){
		return refTableColNameToBeRead;
	}

	public void setRefTableColumn(String refTableColumn){
		refTableColumnTemp=refTableColumn;
	}
	
	public String getRefTableColumn(){
		return refTableColumnTemp;
	}
	
	/**
	 * Loads every row of refTableName and returns codes and descriptions as parallel lists in row
	 * order, so index n of alValues pairs with index n of alDisplay. alSelected collects each code
	 * equal to refTableCd, so it is empty when refTableCd is null or unmatched.
	 */
	public HashMap getReferenceTableDataInArrayList(String refTableCd,String refTableName)throws Exception {
		try{
			//Declare an ArrayList to hold the return value from the search.
			ArrayList  alvalues 	       = new ArrayList  ();
			ArrayList  aldisplay 		   = new ArrayList  ();	
			ArrayList  alselected          = new ArrayList  ();		
			
			HashMap    alvaluesAldisplay   = new HashMap    ();

			//Get the code types from the given reference table and load the ComboBox.
			ReferenceTableCollection  reftablecollection = ReferenceTableManager.getReferenceTableData(true,refTableName);

						
			// A null collection leaves all three lists empty instead of failing.
			if(reftablecollection != null){
				RefTableData[] refTableData  = reftablecollection.getRefTableData();
				int noOfRecords               = refTableData.length;
				
				for(int i = 0; i<noOfRecords; i++ ){
					// Both branches add the code and the description; a match only decides whether
					// the code is also recorded as selected.
					if(refTableCd != null && refTableCd.equals(refTableData[i].getRefrTableCode())){
					  	alvalues 	.add(refTableData[i].getRefrTableCode());
				     	aldisplay 	.add(refTableData[i].getRefrTableDesc());
				     	alselected  .add(refTableData[i].getRefrTableCode());
				  	}
				 	else{
						alvalues 	.add(refTableData[i].getRefrTableCode());
					  	aldisplay 	.add(refTableData[i].getRefrTableDesc());	
					}
				 		
				}
					
			}
			alvaluesAldisplay.put("alValues",alvalues);
			alvaluesAldisplay.put("alDisplay",aldisplay);
			alvaluesAldisplay.put("alSelected",alselected);
			return alvaluesAldisplay;
		}
		catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns a code-to-description map. For EDCURRIND the map is fixed in code and the table is
	 * never read. For any other name the rows are loaded, and a later row overwrites an earlier
	 * one with the same code. refTableName must not be null, since equals is called on it.
	 */
	public HashMap getRefTableCodeDesc(String refTableName) throws Exception {
		try{
			HashMap refTableCodeDescMap = new HashMap ();
			if(refTableName.equals("EDCURRIND")) {
				// P, T and V map to a single space, so they show as blank descriptions.
				refTableCodeDescMap.put("P"," ");
				refTableCodeDescMap.put("T"," ");
				refTableCodeDescMap.put("V"," ");
				refTableCodeDescMap.put("A","Authorized");
				refTableCodeDescMap.put("R","O/P Referral");
				refTableCodeDescMap.put("C","Cancelled");
				refTableCodeDescMap.put("S","Requires Review");
				refTableCodeDescMap.put("M","SAS Pending");
				refTableCodeDescMap.put("H","Hold");
				refTableCodeDescMap.put("K","Review Completed");
				refTableCodeDescMap.put("W","History Authorized");
			} else { 
				//Get the code/description values from the given reference table.
			    ReferenceTableCollection reftablecollection = ReferenceTableManager.getReferenceTableData(true,refTableName);
			    if(reftablecollection != null) {
				   RefTableData[] refTableData = reftablecollection.getRefTableData();
				   int noOfRecords = 0;
				   if(refTableData !=null)
				   		noOfRecords = refTableData.length;
				   for(int i = 0; i<noOfRecords; i++ ) {
						refTableCodeDescMap.put(refTableData[i].getRefrTableCode(),refTableData[i].getRefrTableDesc());
				   }
			    }
			      //Fall back to default disposition values when the table returned nothing.
				  if (refTableCodeDescMap.isEmpty()) {
				      Debug.println("EDEDBCACTION reference table returned null values");
				      // The same six codes come back whatever table name was requested, including
				      // when the collection itself was null.
				      refTableCodeDescMap.put("11", "Approved");
					  refTableCodeDescMap.put("12", "Terminated");
					  refTableCodeDescMap.put("13", "Denied");
					  refTableCodeDescMap.put("31", "Pending");
					  refTableCodeDescMap.put("32", "Pending Data");
					  refTableCodeDescMap.put("51", "Supplement");
				  }
			}
			return refTableCodeDescMap;	
		}
		catch(Exception e){
			Debug.println("getRefTableCodeDesc getMessage()="+e.getMessage());
			Debug.println("Reference table name="+refTableName);
			Debug.println("getRefTableCodeDesc ()="+e.getLocalizedMessage());
			throw e;
		}
	}
	
	/**
	 * Builds combo-box lists from the rows of refTableName whose otherCol equals refTableCd,
	 * keeping rows enabled for the program and not at level I. For example, FS maps to FSSW, so a
	 * row with FSSW = Y and LEVELINDICATOR = A is listed. A row with LEVELINDICATOR = I, no
	 * LEVELINDICATOR, or FSSW = N is dropped.
	 */
	public HashMap getReferenceTableValuesForColumnFilter(String programType,String refTableCd,String refTableName, String otherCol,String selectedCd) throws Exception{
		try{
			String progString = null;
			// A program code outside the six listed leaves progString null; no column name equals
			// null, so the lists then hold only the blank first entry. programType itself must not
			// be null.
			if(programType.equals("ME"))
				progString = "MESW";
			else if(programType.equals("MC"))
				progString = "MCSW";
			else if(programType.equals("CC"))
				progString = "CCSW";
			else if(programType.equals("FS"))
				progString = "FSSW";
			else if(programType.equals("TF"))
				progString = "TANFSW";
			else if(programType.equals("MA"))
				progString = "MASW";
			
			
			HashMap    alvaluesAldisplay   = new HashMap    ();
		    //Declare an ArrayList to hold the return value from the search.
		    ArrayList  alvalues1 	       = new ArrayList  ();
		    ArrayList  aldisplay1 		   = new ArrayList  ();	
		    ArrayList  alselected          = new ArrayList  ();		
		
		    //set the null values as first value in the combo box.
		    alvalues1 .add("");
		    aldisplay1.add("");
		    // alSelected carries the caller's selectedCd unchanged; it is not checked against the
		    // codes added below.
		    alselected.add(selectedCd);
		    
			Map refData = ReferenceTableManager.getValuesForColumnFilter(true,refTableName,otherCol,refTableCd);
			Iterator keys = refData.keySet().iterator();
			RefTableData rtd = null;
			Iterator addi = null;
			Iterator addi1 = null;
			String name1 = null;
			EDBCMAPERFORMANCELogger.debug("It's working so far");
			boolean found = false;
			while(keys.hasNext()){
				rtd=(RefTableData)refData.get((String)keys.next());
				addi = rtd.refrTableAddiData.keySet().iterator(); 
				// Reset per row so that a Y found on one row does not carry into the next.
				found = false;
				while(addi.hasNext()){
					name1 = (String) addi.next();
					if(name1.equals(progString)&& rtd.refrTableAddiData.get(name1)!=null && rtd.refrTableAddiData.get(name1).equals("Y")){
						found = true;
					}
				}
			
				if(found){
					addi1 = rtd.refrTableAddiData.keySet().iterator(); 
			
					while(addi1.hasNext()){
						name1 = (String) addi1.next();
						// A kept row is added once, because LEVELINDICATOR can appear only once in
						// its key set.
						if(name1.equals("LEVELINDICATOR") && rtd.refrTableAddiData.get(name1)!=null && !rtd.refrTableAddiData.get(name1).equals("I"))
								{
								alvalues1.add(rtd.getRefrTableCode());
								aldisplay1.add(rtd.getRefrTableDesc());	
								}
					}
				}
			
			}
			alvaluesAldisplay.put("alValues",alvalues1);
			alvaluesAldisplay.put("alDisplay",aldisplay1);
			alvaluesAldisplay.put("alSelected",alselected);
			
			return alvaluesAldisplay;
		}
		catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
/**
 * Looks up the EDINACTIVETOA rows whose TOACD equals toa and returns {INACTIVEBEGIN, INACTIVEEND}.
 * The dates are not reset per row, so with several matches each slot holds the value from the last
 * row, in map iteration order, that has that column. A column found on no row leaves its slot
 * null, so no match gives two nulls.
 */
public String[] getInActiveToaReferenceTableValues(String toa) throws Exception{
		try{
			
			Map refData = ReferenceTableManager.getValuesForColumnFilter(true,"EDINACTIVETOA","TOACD",toa);
			Iterator keys = refData.keySet().iterator();
			Iterator addi = null;
			RefTableData rtd = null;
			String beginDateColumn = null;
			String beginDate = null;
			String endDate = null;
			boolean found = false;
			while(keys.hasNext()){
				rtd=(RefTableData)refData.get((String)keys.next());
				addi = rtd.refrTableAddiData.keySet().iterator(); 
				found = false;
				while(addi.hasNext()){
					beginDateColumn = (String) addi.next();
					if(beginDateColumn.equals("INACTIVEBEGIN")){
						beginDate = (String) rtd.refrTableAddiData.get(beginDateColumn);
					}
					if(beginDateColumn.equals("INACTIVEEND")){
						endDate = (String) rtd.refrTableAddiData.get(beginDateColumn);
					}
				}
			}
			String[] dates = new String[2];
			dates[0]= beginDate;
			dates[1]= endDate;
			return dates;
		}
		catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Filters refTableNameTemp on refTableColumnTemp = refTableCd and returns the value under
	 * refTableColNameToBeRead, so setRefTableName, setRefTableColumn and setRefTabColNameToBeRead
	 * must be called first. Only the first row the iterator yields is examined. With no matching
	 * row, keys.next() throws NoSuchElementException, which is rethrown. The result is null when
	 * that row lacks the column.
	 */
	public String getRefTableOtherDesc(String refTableCd) throws Exception
	{
		try {
			Map refData = ReferenceTableManager.getValuesForColumnFilter(true,refTableNameTemp,refTableColumnTemp,refTableCd);
			Iterator keys = refData.keySet().iterator();
			RefTableData rtd=(RefTableData)refData.get((String)keys.next());
			Iterator addi = rtd.refrTableAddiData.keySet().iterator(); 
			String columnNameToBeRead = null;
			String columnValueRead = null;
			while(addi.hasNext()){
				columnNameToBeRead = (String) addi.next();
				if(columnNameToBeRead.equals(refTableColNameToBeRead)){
					columnValueRead = (String) rtd.refrTableAddiData.get(columnNameToBeRead);
					break;
				}
			}
			return columnValueRead;
		} catch(Exception e) {
			throw e;
		}

	}
    
	/**
	 * Maps each trace id, as a string, to an empty holder when benefit status is null, otherwise
	 * to the EDREASONCD reasons of its program and benefit status (the lists of
	 * getReferenceTableValuesForColumnFilter, the blank reason selected). A repeated trace id
	 * keeps the later record's entry.
	 */
	public HashMap getDispoitionReasonMap(EdEligibilityCargo[] edEligibility)throws Exception{
		try{
			int edLen = edEligibility.length;
			HashMap dispositionReasonMap = new HashMap();
			HashMap alvaluesAldisplay = null;
			String programType=null;
			String benefitStatusCd = null;
			String edgTraceId = null;
			for(int i=0; i<edLen;i++){
				programType = edEligibility[i].getProgramCd();
				benefitStatusCd = edEligibility[i].getBenefitStatus();
				// String.valueOf makes the numeric trace id the map key, so lookups must use its
				// decimal string form.
				edgTraceId = String.valueOf(edEligibility[i].getEdgTraceId());
				alvaluesAldisplay   = new HashMap ();
				EDBCMAPERFORMANCELogger.debug("It's working till here");
				if(benefitStatusCd!=null){
					alvaluesAldisplay = getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD","STATUS","");
				}
				dispositionReasonMap.put(edgTraceId,alvaluesAldisplay);
			}
			return dispositionReasonMap;
		}
		catch(Exception e){
			throw e;
		}
	}
	
}
