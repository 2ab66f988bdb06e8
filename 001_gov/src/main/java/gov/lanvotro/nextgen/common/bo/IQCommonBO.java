/*
 * Shared business helpers for inquiry screens: reference-table filtering and formatting,
 * head-of-household, employee, office and case-address lookups, and creation of SOLQ and
 * program-inquiry triggers for individuals. Reference-table reads all go through
 * getRefTableRowsForFilterMap, which turns each matching row into a map with CODE and DESCRIPTION
 * keys added. The value, list and column-pair helpers then reduce those maps, and getServices
 * chains isMEMA, getRefTableListForMap and prepareStringFromArrayList into a quoted list of
 * service codes. Database lookups share one pattern: put criteria on a cargo, set it on a
 * collection, call select with a named finder, then load the returned array back as the
 * collection's results. The class declares no fields, so its methods keep no state between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Declares no fields of its own; each method builds its cargos, collections and other BOs locally
 * per call.
 */
public class IQCommonBO  extends AbstractBO implements Serializable {

	/**
	 * Joins the list's strings, dropping empty ones and putting the delimiter only between kept
	 * values, each wrapped in single quotes when asked; for example ["A","","B"] with "," and
	 * quotes gives "'A','B'". Elements must be Strings, since each is cast; a null element fails
	 * on equals and the exception is logged and rethrown.
	 */
	protected String prepareStringFromArrayList(List arrData,String delimiter,boolean encloseInSingleQuotes) throws Exception {
		
		String singleQuotes="";
		StringBuffer sbfReturn= new StringBuffer();
		String temp="";
		try{
			// With quoting off, singleQuotes stays "" and the concatenations below add nothing
			// around each value.
			if(encloseInSingleQuotes){
				singleQuotes = "'";
			}
			int aSize = arrData.size();
			for(int j=0;j<aSize;j++){

				
				temp = (String)(arrData.get(j));
			
			 // A delimiter is prefixed only once something is already in the buffer, so the first
			 // kept value never gets a leading delimiter.
			 if(sbfReturn!=null && !sbfReturn.toString().equals("") && !sbfReturn.toString().equals(" ") && !temp.equals("")){
				sbfReturn.append((delimiter+singleQuotes+temp+singleQuotes));
			}
			else if(!temp.equals("")){
				sbfReturn.append(singleQuotes+temp+singleQuotes);
			}
			}
			return sbfReturn.toString();
		}
		catch(Exception e){
			 Debug.println("Exception in IQCommonBO.prepareStringFromArrayList()"+e.getMessage());
			 throw e;
		 }
	}
	
	/**
	 * Returns "" for a null or empty code without any lookup. If the lookup throws, the exception
	 * is logged and the code itself is returned, so callers always get displayable text rather
	 * than an error.
	 */
	public String getDesciptionForCode(String rTable,String rCode) throws Exception
	{
		String desc = "";	
		try{
			if(rCode != null && !rCode.equals(""))
			{
				
				RefTableData rtData = FwReferenceTableManager.getValuesForCode(true,rTable,rCode);
						
				desc = rtData.getRefrTableDesc();
			
				
			}
		}catch(Exception e){		
			Debug.println("Exception Occured "+e.getMessage(),e);
			desc = rCode;
		}
		
		return desc;
	}
	
	

	/**
	 * Wraps a single column/value pair in a filter map so the match rules of
	 * getRefTableRowsForFilterMap apply unchanged; errors are logged with the table, column and
	 * value, then rethrown.
	 */
	public List getRefTableRowsForColumnValue(String rTable,String aColumnName,String aColumnValue) throws Exception{
		
		Map filter = new HashMap();
		List refTableRows = new ArrayList();
		try{
				
			filter.put(aColumnName,aColumnValue);
			
			refTableRows = getRefTableRowsForFilterMap(rTable,filter);
			
			return refTableRows;

		}
		catch(Exception e){
			Debug.println("Exception in IQCommonBO.getRefTableRowsForColumnValue()"+rTable+"::"+aColumnName+"::"+aColumnValue+"="+e.getMessage());
		throw e;
		}
	}
	
	/**
	 * Reads every row of the reference table and keeps those that satisfy all filter entries,
	 * compared case-insensitively. A null filter keeps every row; an empty map keeps none, because
	 * filter_pass starts false and the loop never runs. Each kept row is the map from
	 * getRefrTableAddiData with CODE and DESCRIPTION put into it, so callers can read those two
	 * alongside the extra columns.
	 */
	public List getRefTableRowsForFilterMap(String rTable,Map filterMap) throws Exception{
		
		RefTableData rtd = null;
		ArrayList result = new ArrayList();
		String tColumnName="";
		String tColumnValue="";
		Map tMap = new HashMap();
		ReferenceTableCollection refColl = null;
		int h=0;
		
		try{
			Debug.println("FILTER MAP for "+rTable+"====>"+filterMap);
			
			refColl = FwReferenceTableManager.getReferenceTableData(true,rTable);		
			
			// A null collection for the table yields an empty list, not an error.
			if (refColl != null)
			{
				RefTableData[] refData = refColl.getRefTableData();
				
				for(int j=0;j<refData.length;j++)
				{

					rtd = refData[j];
				
						if(rtd != null)
						{	
							if(filterMap != null )
							{	
								Iterator filter_keys = filterMap.keySet().iterator();
								boolean filter_pass = false;
								
								while(filter_keys.hasNext())
								{
									tColumnName = (String)filter_keys.next();
									
									tColumnValue = (String)filterMap.get(tColumnName);	
									
								
									
									// CODE and DESCRIPTION are matched against the row's code and
									// description, not its additional data. On a match, continue
									// moves to the next filter key; on a miss, control falls
									// through to the additional-data check, which fails unless the
									// row also has a column of that name with the same value.
									if("CODE".equalsIgnoreCase(tColumnName))
									{
										if(rtd.getRefrTableCode().equalsIgnoreCase(tColumnValue))
										{
											
											filter_pass = true;
											continue;
										}
									}
									
									if("DESCRIPTION".equalsIgnoreCase(tColumnName))
									{
										if(rtd.getRefrTableDesc().equalsIgnoreCase(tColumnValue))
										{
											
											filter_pass = true;
											continue;
										}
									}
									
									
									// Any other key must name an additional-data column whose
									// value equals the filter value; a missing column or different
									// value fails the row and break stops checking further keys,
									// so the filter acts as an AND of all entries.
									if(rtd.getRefrTableAddiData().get(tColumnName) != null
											&& ((String)rtd.getRefrTableAddiData().get(tColumnName)).equalsIgnoreCase(tColumnValue))
									{
										filter_pass = true;
									
									}
									else
									{
										filter_pass = false;
									
										break;
									}
								} // end while
						
								// filter_pass holds the result of the last key checked; because
								// any failing key breaks out immediately, a true value here means
								// every key matched.
								if (filter_pass)
								{
									
									tMap = rtd.getRefrTableAddiData();
									
									tMap.put("CODE", rtd.getRefrTableCode());
									tMap.put("DESCRIPTION", rtd.getRefrTableDesc());
									Debug.println("FILTER SUCCEED FOR FILTER=="+filterMap);
									Debug.println("ROW MATCHED=="+tMap);	
				
									// h counts rows added so far, so add(h, ...) appends at the
									// end and keeps table order.
									result.add(h, tMap);
									h++;
								}
							}
							else
							{									
								tMap = rtd.getRefrTableAddiData();
								
								tMap.put("CODE", rtd.getRefrTableCode());
								tMap.put("DESCRIPTION", rtd.getRefrTableDesc());								
								
								result.add(h, tMap);
								h++;
							}
						}		
							
					
				}
							
			}
			return result;
		}catch(Exception e){
			Debug.println("Exception in IQCommonBO.getRefTableRowsForFilterMap()");
			throw e;
		}
	}
	
	/**
	 * Collects the distinct non-empty values of one column across the filtered rows and joins them
	 * with ", ". The values pass through a HashSet, so their order in the string is not fixed.
	 * When the column is TOA each code is replaced by its EDTOA description first. Any exception
	 * is logged and swallowed, returning whatever was joined so far, usually "".
	 */
	public String getRefTableValueForMap(String refTable,String gColumn,Map filter) throws Exception
	{
		 StringBuffer resultValue = new StringBuffer();
		 String temp="";		
		 Set res = new HashSet();
		 
		 try
		 {
			List refDataArr = getRefTableRowsForFilterMap(refTable,filter);		 
			
			if(refDataArr!=null)
			{
		   
			  int refSize = refDataArr.size();
			
			
			  for(int k=0;k<refSize;k++)
			  {
			
				Map refMap = (HashMap)refDataArr.get(k);
				temp = (String)refMap.get(gColumn);		
			
				if(temp!=null && !temp.equals(""))
				{
						if(gColumn.equalsIgnoreCase("TOA")){
							temp = getDesciptionForCode("EDTOA",(String)refMap.get(gColumn));
						}
						res.add(temp);
				}
			  }
			}
			
			// The string is built only from the set, so duplicates like two rows with PROGRAMCD
			// "FS" yield "FS" once.
			Object[] obj = res.toArray();
			
			for(int h=0;h<obj.length;h++)
			{
				if(resultValue.toString().equals(""))
				{	
					resultValue.append((String)obj[h]);
				}
				else
				{	
					resultValue.append((", "+(String)obj[h]));
				}
			}
		 }catch(Exception e){
			 Debug.println("Exception in IQCommonBO.getRefTableValueForMap()"+e.getMessage(),e);
		 }
		 
		 return resultValue.toString();
	}
	
	/**
	 * Same filtering, TOA translation and de-duplication as getRefTableValueForMap, but returns
	 * the distinct values as a list built from the HashSet, so its order is not fixed. Exceptions
	 * are logged and an empty list is returned.
	 */
	public List getRefTableListForMap(String refTable,String gColumn,Map filter) throws Exception
	{
		
		String temp="";		
		Set res = new HashSet();
		ArrayList results = new ArrayList();
		
		try {
			List refDataArr = getRefTableRowsForFilterMap(refTable,filter);		 
			
			if(refDataArr!=null)
			{
		   
			  int refSize = refDataArr.size();
			
			
			  for(int k=0;k<refSize;k++)
			  {
			
				Map refMap = (HashMap)refDataArr.get(k);
				temp = (String)refMap.get(gColumn);		
			
				if(temp!=null && !temp.equals(""))
				{
						if(gColumn.equalsIgnoreCase("TOA")){
							temp = getDesciptionForCode("EDTOA",(String)refMap.get(gColumn));
						}
						
						res.add(temp);
				}
			  }
			}
			results = new ArrayList(res);
			 } catch(Exception e) {
				 Debug.println("Exception in IQCommonBO.getRefTableListForMap()"+e.getMessage(),e);
			}
			
		return results;
	}
	
	
	/**
	 * Builds two parallel lists keyed by the two column names: distinct values of the first column
	 * and, at the same index, the second column's value from the first row where that first value
	 * appeared. Both lists start with "" at index 0, for example as a blank choice. Rows (A,x),
	 * (A,y), (B,empty) give ["", A, B] and ["", x, ""]. When the first column is TOA, both columns
	 * are shown as EDTOA descriptions, with "All" shown as "All Toas".
	 */
	public Map getRefTableColumnPair(String refTable,String gColumna,String gColumnb,Map filter)throws Exception
	{
		  		 
		 String temp="";		
		 ArrayList columna = new ArrayList();
		 ArrayList columnb = new ArrayList();
		 boolean addColumnb=false;
		 Map results = new HashMap();
		 int i=1;
		 
		 try{
			// Index 0 is filled in both lists before the loop so real entries start at i=1 and the
			// indexes stay aligned.
			columna.add(0,"");
			columnb.add(0,"");
		  	List refDataArr = getRefTableRowsForFilterMap(refTable,filter);
		 

			 if(refDataArr!=null)
			 {
		   
				int refSize = refDataArr.size();
			
				for(int k=0;k<refSize;k++)
				{
					Map refMap = (HashMap)refDataArr.get(k);
					temp = (String)refMap.get(gColumna);		
				
					if(temp!=null && !temp.equals(""))
					{
						if(gColumna.equalsIgnoreCase("TOA"))
						{
							if(!((String)refMap.get(gColumna)).equalsIgnoreCase("All"))
								temp = getDesciptionForCode("EDTOA",(String)refMap.get(gColumna));
							else
								temp = "All Toas";
						}
					
						// A repeated first-column value adds nothing to either list, so only its
						// first row supplies the paired value.
						if(columna.contains(temp))
						{
							addColumnb=false;
						}
						else
						{
							columna.add(i,temp);
							addColumnb=true;
						}
					
						if(addColumnb)
						{
							temp = (String)refMap.get(gColumnb);
					
							// An empty second value still takes a slot as "" and advances i,
							// keeping both lists the same length.
							if(temp==null || temp.equals(""))
							{	
								columnb.add(i,"");
								i++;
								continue;
							}
							
							if(gColumna.equalsIgnoreCase("TOA")){
								if(!((String)refMap.get(gColumnb)).equalsIgnoreCase("All"))
									temp = getDesciptionForCode("EDTOA",(String)refMap.get(gColumnb));
								else
									temp = "All Toas";
							}
							columnb.add(i,temp);
							i++;
						}
					}
					else
					{
						// A null or empty value in the first column for any row aborts the build;
						// the catch below then returns the map, which is still empty because the
						// puts come after the loop.
						throw new Exception("Column Names incorrect for table:"+refTable);
					}
				}
				
				results.put(gColumna, columna);
				results.put(gColumnb, columnb);
			}
			
			return results;
		}
		catch(Exception e)
		{
			Debug.println("Exception in IQCommonBO.getRefTableColumnPair()"+e.getMessage(),e);
			return results;
		}
	}
	
	/**
	 * Builds the SQL-style list of service codes for a TOA and/or service code, quoted and
	 * comma-separated such as "'S1','S2'". With a TOA, services come from EDSERVICEDETAILS rows
	 * whose TOA equals isMEMA(toa), narrowed to serviceCd when given. With no TOA, only serviceCd
	 * is used, and with neither the result is "". When a TOA is given but no service fits, the
	 * result is "'XX**XX'", so a query using the list matches nothing instead of being
	 * unrestricted.
	 */
	public String getServices(String toa,String serviceCd) throws Exception
	{
		String services="";
		List retServArr = null;
		 try{
			 
			 Debug.println("TOA in getServices()=" + toa);
			 Debug.println("Service Cd in getServices()=" + serviceCd);
		  	if(toa!=null && !toa.equals("") )
		  	{
			 Debug.println("TOA Selected	");
			  	Map fMap = new HashMap();
			  	// isMEMA turns a TOA whose program is ME or MA into "All", so those TOAs use the
			  	// service rows stored under "All".
			  	fMap.put("TOA",isMEMA(toa));
			  	retServArr = getRefTableListForMap("EDSERVICEDETAILS","SERVICECD",fMap);
			  	Debug.println("Services for the given TOA :" + toa +"==" + retServArr);
			   if(serviceCd != null && !serviceCd.equals("")){
				Debug.println("ServiceCd Selected");
				// A requested service code is kept only if it belongs to the TOA's service list;
				// otherwise the placeholder stands in for it.
				if(retServArr.contains(serviceCd))
				{
					retServArr = new ArrayList();
					retServArr.add(serviceCd);
				}
				else
				{	//XX**XX is a placeholder that matches no service
					retServArr = new ArrayList();
					retServArr.add("XX**XX");
				}
			   }
			   else {
				Debug.println("No ServiceCd Selected	");
				//If no Services found, Set XX**XX
				if(retServArr!=null && retServArr.size()>0)
				{
					//Do nothing, no need to set the serviceCd explicitly
				}
				else
				{ 
					retServArr = new ArrayList();
					retServArr.add("XX**XX");
				}
			   } 
		  	}
		  	else
		  	{
		  		//No TOA Selected

		  		Debug.println("NO Toa Selected");
		  		// Without a TOA the service code is used as given, with no check against the
		  		// reference table.
		  		if(serviceCd != null && !serviceCd.equals("")) {
		  			Debug.println("ServiceCd Selected");
		  			retServArr = new ArrayList();
					retServArr.add(serviceCd);
		  		}
		  		else {
		  			Debug.println("No ServiceCd Selected	");
		  		}
			 }
			 // When neither input was given, retServArr stays null and services remains "".
			 if(retServArr!= null && retServArr.size()>0)
				 services = prepareStringFromArrayList(retServArr,",",true);
			 
		 Debug.println("Services prepared "+services);
		  	return services;
		  	}
		 	catch(Exception e){
			 Debug.println("Exception in IQCommonBO.getServices()"+e.getMessage());
			 throw e;
		 }
	}	
	
/**
 * Looks up the PROGRAMCD of the EDTOA row whose code is toaCd and returns "All" when it is ME or
 * MA, otherwise the TOA code unchanged. Any exception is logged and the TOA code is returned. The
 * check is on the joined string from getRefTableValueForMap, so it matches only when the value is
 * exactly ME or MA, ignoring case.
 */
public String isMEMA(String toaCd) throws Exception
{
	String prog;
	try{
			Map filter = new HashMap();
			
			filter.put("CODE",toaCd);
			
			prog = getRefTableValueForMap("EDTOA","PROGRAMCD",filter);
			
			Debug.println("isMEMA "+toaCd+"=="+prog);
			
			if(prog.equalsIgnoreCase("ME") || prog.equalsIgnoreCase("MA"))
				return "All";
			else
				return toaCd;
		}
		catch(Exception e)
		{
			Debug.println("Exception in IQCommonBO.isMEMA() "+e.getMessage(),e);
			return toaCd;
		}
	}

	/**
	 * Runs the findBySearchCriteria finder with the given cargo's fields as criteria. The
	 * collection is cleared after select, then refilled only when rows came back, so an empty
	 * search returns an empty collection rather than null. Exceptions are logged and rethrown.
	 */
	public DcHeadOfHouseholdCollection getHeadOfHousehold(DcHeadOfHouseholdCargo cargo) throws Exception{
		  
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
		  try{
			  Debug.println("IQCommonBO.getHeadOfHousehold-cargo "+cargo);
			  coll.setCargo(cargo);
			  DcHeadOfHouseholdCargo resultArr[] = (DcHeadOfHouseholdCargo[])coll.select("findBySearchCriteria");
			coll.clear();
			  if(resultArr!=null && resultArr.length>0){
				coll.setResults(resultArr);
			  }
		  }
		  catch(Exception e){
			  Debug.println("Exception in IQCommonBO.getHeadOfHousehold() "+e.getMessage());
			  throw e;
		  }
		  return coll;
	}
	
	/**
	 * Searches by case number alone and returns the first result, or null when the case has no
	 * head of household.
	 */
	public DcHeadOfHouseholdCargo getHeadOfHouseholdByCaseNum(long caseNum) throws Exception{
		
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		
		try{
			cargo.setCaseNum(caseNum);
			
			DcHeadOfHouseholdCollection results = getHeadOfHousehold(cargo);
				
			if(results!=null && results.getResultsSize()>0){
				return results.getResults(0);
			}		
		}catch(Exception e){
			Debug.println("Exception inIQCommonBO.getHeadOfHouseholdByCaseNum() "+e.getMessage());
			throw e;
		}
		
		return null;
	}
	
	/**
	 * Searches by individual id alone and returns the first result, or null when none is found.
	 */
	public DcHeadOfHouseholdCargo getHeadOfHouseholdByIndvId(long indvId)throws Exception{
		
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		
		try{
			cargo.setIndvId(indvId);
			
			DcHeadOfHouseholdCollection results = getHeadOfHousehold(cargo);
				
			if(results!=null && results.getResultsSize()>0){
				return results.getResults(0);
			}		
		}catch(Exception e){
			Debug.println("Exception inIQCommonBO.getHeadOfHouseholdByIndvId() "+e.getMessage());
			throw e;
		}
		
		return null;
	}

	/**
	 * Either bound may be null and is then left off the criteria. Unlike getHeadOfHousehold, this
	 * returns null instead of an empty collection when nothing matches.
	 */
	public DcHeadOfHouseholdCollection getHeadOfHouseholdByDateRange(Timestamp beginDt,Timestamp endDt)throws Exception{
		
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		
		try{
			if(beginDt!=null)
				cargo.setHohBeginDt(beginDt);
			if(endDt!=null)
				cargo.setHohEndDt(endDt);
			
			DcHeadOfHouseholdCollection results = getHeadOfHousehold(cargo);
				
			if(results!=null && results.getResultsSize()>0){
				return results;
			}		
		}catch(Exception e){
			Debug.println("Exception inIQCommonBO.getHeadOfHouseholdByDateRange() "+e.getMessage());
			throw e;
		}
		
		return null;
	}
	
	/**
	 * Returns 0 when the case has no head of household, so callers must treat 0 as no individual.
	 */
	public long getHeadofHouseholdIndvId(long caseNum) throws Exception{
		try{
			DcHeadOfHouseholdCargo hohCargo = getHeadOfHouseholdByCaseNum(caseNum);
			if(hohCargo == null){
				return 0;
			}else{
				return hohCargo.getIndvId();
			}

		}catch(Exception ex){
			Debug.println("Exception in inIQCommonBO.getHeadofHouseholdIndvId(): " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * An id of 0 skips the query and returns null; any other id returns a new collection, holding
	 * results only when the findByEmpId finder returned rows.
	 */
	public MoEmployeesCollection finderForEmployeeNum(long empId)throws Exception {
		  MoEmployeesCargo moEmployees = new MoEmployeesCargo();
		  MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		  MoEmployeesCollection employeeColl = null;
		  try{
           if(empId!=0) {
        	   moEmployees.setEmpId(empId);
		       moEmployeesCollection.setCargo(moEmployees);
		       MoEmployeesCargo[] employeeNumArray = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
		       employeeColl =  new MoEmployeesCollection();
		       if(employeeNumArray.length>0) {
			     employeeColl.setResults(employeeNumArray);
		      }
            }
		  }
		  catch(Exception e){
			  Debug.println("Exception inIQCommonBO.finderForEmployeeNum() "+e.getMessage());
			  throw e;
		  }		  
		return employeeColl;	
   }
   
    /**
     * Reads only the office number of the first address in the given collection and returns the
     * office mail codes found for it. A null or empty address collection returns an empty
     * collection without a query.
     */
    public MoOfficeMailcodesCollection finderForOfficeMailCodes(VDcCaseCasesAddressesCollection caseAddrCollection) throws Exception{
		  MoOfficeMailcodesCargo officeCargo = new MoOfficeMailcodesCargo();
		  MoOfficeMailcodesCollection officeCollection = new MoOfficeMailcodesCollection();
		 try{
		     if(caseAddrCollection!=null && caseAddrCollection.size()>0) {
		     	// get Office Number from Case Addrs
				officeCargo.setOfficeNum(
					caseAddrCollection.getResults(0).getOfficeNum());
				officeCollection.setCargo(officeCargo);
				MoOfficeMailcodesCargo[] officeArray = (MoOfficeMailcodesCargo[])officeCollection.select("findByOfficeNumber");
				// A fresh collection holds the results, so the cargo used as search criteria is
				// not left on the returned object.
				officeCollection = new MoOfficeMailcodesCollection();
				if(officeArray!=null && officeArray.length>0) {
	                officeCollection.setResults(officeArray);
			    }
		    }
		}catch(Exception e){
			  Debug.println("Exception inIQCommonBO.finderForOfficeMailCodes() "+e.getMessage());
			  throw e;
		}
		return officeCollection;
	}
	
	
	/**
	 * A case number of 0 returns an empty collection without querying. Otherwise the collection is
	 * cleared after select and refilled with the active addresses from the
	 * findActiveAddrByCaseNumberForIQ finder, if any.
	 */
	public VDcCaseCasesAddressesCollection finderForCaseAddress(long caseNumber) throws Exception {
		VDcCaseCasesAddressesCargo caseAddrCargo = new VDcCaseCasesAddressesCargo();
		VDcCaseCasesAddressesCollection caseAddrCollection = new VDcCaseCasesAddressesCollection();
		try{
			if(caseNumber == 0) return caseAddrCollection;
			caseAddrCargo.setT1CaseNum(caseNumber);
			caseAddrCollection.setCargo(caseAddrCargo);
			VDcCaseCasesAddressesCargo[] caseAddrArray = (VDcCaseCasesAddressesCargo[])caseAddrCollection.select("findActiveAddrByCaseNumberForIQ");
			caseAddrCollection.clear();
			if(caseAddrArray!=null && caseAddrArray.length>0) {
				caseAddrCollection.setResults(caseAddrArray);
			}
		}catch(Exception e){
			  Debug.println("Exception inIQCommonBO.finderForCaseAddress() "+e.getMessage());
			  throw e;
		}
		return caseAddrCollection;
	}
	
	/**
	 * Same flow as finderForCaseAddress, but uses the findPhysicalAddrByCaseNumberForIQ finder.
	 */
	public VDcCaseCasesAddressesCollection finderForCasePhysicalAddress(long caseNumber) throws Exception {
		VDcCaseCasesAddressesCargo caseAddrCargo = new VDcCaseCasesAddressesCargo();
		VDcCaseCasesAddressesCollection caseAddrCollection = new VDcCaseCasesAddressesCollection();
		try{
			if(caseNumber == 0) return caseAddrCollection;
			caseAddrCargo.setT1CaseNum(caseNumber);
			caseAddrCollection.setCargo(caseAddrCargo);
			VDcCaseCasesAddressesCargo[] caseAddrArray = (VDcCaseCasesAddressesCargo[])caseAddrCollection.select("findPhysicalAddrByCaseNumberForIQ");
			caseAddrCollection.clear();
			if(caseAddrArray!=null && caseAddrArray.length>0) {
				caseAddrCollection.setResults(caseAddrArray);
			}
		}catch(Exception e){
			  Debug.println("Exception inIQCommonBO.finderForCasePhysicalAddress() "+e.getMessage());
			  throw e;
		}
		return caseAddrCollection;
	}	
	
	
	/**
	 * Returns the SASSGCD value of the first EDSERVICEDETAILS row for the TOA that has one, or
	 * null when none does. Since rows are taken in the key order of the map from
	 * getValuesForColumnFilter, which row wins is not fixed when several carry values.
	 */
	public String getSasGrpCd(String toaCd)throws Exception{
	    
	    try {
	        RefTableData rtd = null;
	        Iterator keys1 = null;
	        Map row = null;
	        String rtCode = "";
	        Map data1 = null;
	        String names = "";
	        
	        String sasGrpCd = null;
	        
	        // Unlike isMEMA, this compares the TOA code itself with ME and MA, not its program
	        // code, before switching to the "All" rows.
	        if(toaCd!=null && (toaCd.equals("ME") || toaCd.equals("MA"))) {
	            toaCd = "All";
	        }
	        
	        data1 = FwReferenceTableManager.getValuesForColumnFilter(true,"EDSERVICEDETAILS","TOA",toaCd);
	        keys1 = data1.keySet().iterator();
	        
	        while(keys1.hasNext()) {
	            names = (String)keys1.next();
	            
	            rtd = new RefTableData();
	            rtd = (RefTableData)data1.get(names);
	            
	            row = rtd.getRefrTableAddiData();
	            rtCode = rtd.getRefrTableCode();
	            
	            sasGrpCd = (String)row.get("SASSGCD");
	            if(sasGrpCd!=null) return sasGrpCd;
	        }
	    }
	    catch(Exception e){
	        log(7, "Exception occurred in getReferenceTableDataForEachToa() from DcServiceRequestBo" + e.getMessage());
	        throw e;
	    }
	    
	    return null;
	}
	
	/**
	 * For each individual in request's individualCollection with a positive id, sends an SOLQ
	 * trigger when both SSN and birth date are present, preceded by an SQI10 program-inquiry
	 * trigger when the individual is in any program for the case. Returns "SSNIndvs" and
	 * "noSSNIndvs" as TreeSets of id strings, sorted as text so "100" comes before "9". An
	 * individual with an SSN but no birth date appears in neither set. request must hold
	 * CASE_NUMBER as a Long, as it is cast directly.
	 */
	public Map saveSOLQDC(Map request) throws FrameworkException, ApplicationException, Exception{
		
		Debug.println("entering in saveSOLQ1 ");

		INSolqTriggerBO inSolqTriggerBO = new INSolqTriggerBO();

		IndividualCollection individualCollection = (IndividualCollection)request.get("individualCollection");
		DcCaseProgramBO dcCaseProgBO = new DcCaseProgramBO();
		TreeSet allIndvsList = new TreeSet();
		TreeSet noSSNIndvsList = new TreeSet();
		HashMap indvsMap = new HashMap();
		if(individualCollection!=null && individualCollection.size() >0){
			int	individualCollectionSize = individualCollection.size(); 
		for(int i=0; i<individualCollectionSize; i++){
			IndividualCargo individualCargo = ((IndividualCollection)request.get("individualCollection")).getResults(i);
			DcIndvCargo dcIndvCargo = individualCargo.getDcIndvCargo();
			if(dcIndvCargo!=null && dcIndvCargo.getIndvId()>0){
				// An SSN of 0 or less puts the individual in noSSNIndvs and sends no triggers.
				if(dcIndvCargo.getSsn() > 0){
					if(null!=dcIndvCargo.getDobDt()){
						allIndvsList.add(String.valueOf(dcIndvCargo.getIndvId()));
						Debug.println("dcIndvCargo in saveSOLQ1 is : "+dcIndvCargo);
						HashMap hmap = new HashMap();
						hmap.put("ssn", new Long(dcIndvCargo.getSsn()));
						 Debug.println("indv id is : "+dcIndvCargo.getIndvId());
						hmap.put("inputIndvId", new Long(dcIndvCargo.getIndvId()));
						 Debug.println("CASE_NUMBER is : "+((Long)request.get("CASE_NUMBER")).longValue());
						hmap.put("inputCaseNum", request.get("CASE_NUMBER"));
						hmap.put("lastName", dcIndvCargo.getLastName());
						hmap.put("middleInitial", dcIndvCargo.getMidName());
						hmap.put("firstName",dcIndvCargo.getFirstName());
						hmap.put("dob", (dcIndvCargo.getDobDt()));
						Debug.println("inputDateofBirth is : "+dcIndvCargo.getDobDt());
						hmap.put("inputGender", new String(""+ dcIndvCargo.getGenderCd()));
						hmap.put("inputUserId", request.get("userId"));
						hmap.put("inputPageId", (String)request.get("pageId"));
		 
						//Code for program inquiry starts here....
						String arr[] = dcCaseProgBO.getDcProgramInfo(dcIndvCargo.getIndvId(), ((Long)request.get("CASE_NUMBER")).longValue());
						if(arr !=null && arr.length>0)
							{
								InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
								INTriggerBO generateTrigger = new INTriggerBO();
								String user = (String)request.get("userId");
								triggerCargo.setCaseNum((Long)request.get("CASE_NUMBER"));
								triggerCargo.setIndvId(dcIndvCargo.getIndvId());
								// Begin and create dates both take the current date from
								// FwCalendar, read separately before and after checkProgram.
								triggerCargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
								triggerCargo.setCreateUserId(user);
								triggerCargo.setEdgNum(dcIndvCargo.getSsn());
								triggerCargo.setKeySeqNum(0);
								// checkProgram must run before createTrigger so the program
								// switches are set on the stored trigger.
								checkProgram(triggerCargo,arr);
								triggerCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
								triggerCargo.setTriggerCd("SQI10");
								generateTrigger.createTrigger(triggerCargo);
							}
						//Code for program inquiry ends here....
						 inSolqTriggerBO.createTrigger(hmap);
						 Debug.println("inSolqTriggerBO.createTrigger(hmap) called successfully");
					}
				}
				else{				
					noSSNIndvsList.add(String.valueOf(dcIndvCargo.getIndvId()));
				}
				
			}
		}
		}
		indvsMap.put("SSNIndvs", allIndvsList);
		indvsMap.put("noSSNIndvs", noSSNIndvsList);
		return indvsMap;
		}


	
		/**
		 * Single-individual form of saveSOLQDC keyed by request's IndvId, which defaults to 0 when
		 * absent. The individual is reloaded with findByIndvIdForIQ and the first row used. No
		 * case number is set on either trigger, and the by-individual create methods are used. On
		 * success it also writes MessageCode "133" into the caller's request map. The returned map
		 * has the same two keys as saveSOLQDC.
		 */
		public Map saveSOLQ1(Map request) throws FrameworkException, ApplicationException, Exception{
		
			Debug.println("entering in saveSOLQ1 of IQ ");
			DcCaseProgramBO dcCaseProgBO = new DcCaseProgramBO();
			INSolqTriggerBO inSolqTriggerBO = new INSolqTriggerBO();
			List allIndvsList1 = new ArrayList();
			long indvId =0;
			if(request.get("IndvId")!=null)
			 indvId = ((Long)request.get("IndvId")).longValue();
			TreeSet allIndvsList = new TreeSet();
			TreeSet noSSNIndvsList = new TreeSet();
			HashMap indvsMap = new HashMap();
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(indvId); 
			DcIndvCollection dcIndvColl = new DcIndvCollection();
			dcIndvColl.setCargo(dcIndvCargo);
			DcIndvCargo[] dcIndvCargoArray=(DcIndvCargo[])dcIndvColl.select("findByIndvIdForIQ");
			// Clearing the cargo means a lookup with no rows leaves it null, and the checks below
			// then skip all trigger work.
			dcIndvCargo = null;
			if(dcIndvCargoArray !=null && dcIndvCargoArray.length>0)
				{
				dcIndvCargo = dcIndvCargoArray[0];
				
				}
			if(dcIndvCargo!=null && dcIndvCargo.getIndvId()>0){
				if(dcIndvCargo.getSsn() > 0){
					if(null!=dcIndvCargo.getDobDt()){
						allIndvsList.add(String.valueOf(dcIndvCargo.getIndvId()));
						Debug.println("dcIndvCargo in saveSOLQ1 is : "+dcIndvCargo);
						HashMap hmap = new HashMap();
						hmap.put("ssn", new Long(dcIndvCargo.getSsn()));
						 Debug.println("indv id is : "+dcIndvCargo.getIndvId());
						hmap.put("inputIndvId", new Long(dcIndvCargo.getIndvId()));
						hmap.put("lastName", dcIndvCargo.getLastName());
						hmap.put("middleInitial", dcIndvCargo.getMidName());
						hmap.put("firstName",dcIndvCargo.getFirstName());
						hmap.put("dob", (dcIndvCargo.getDobDt()));
						Debug.println("inputDateofBirth is : "+dcIndvCargo.getDobDt());
						hmap.put("inputGender", new String(""+ dcIndvCargo.getGenderCd()));
						hmap.put("inputUserId", request.get("userId"));
						hmap.put("inputPageId", (String)request.get("pageId"));
		 
						//Code for program inquiry starts here....
						String arr[] = dcCaseProgBO.getDcProgramInfo(dcIndvCargo.getIndvId());
						if(arr !=null && arr.length>0)
							{
								InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
								INTriggerBO generateTrigger = new INTriggerBO();
								String user = (String)request.get("userId");
								triggerCargo.setIndvId(dcIndvCargo.getIndvId());
								triggerCargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
								triggerCargo.setCreateUserId(user);
								triggerCargo.setEdgNum(dcIndvCargo.getSsn());
								triggerCargo.setKeySeqNum(0);
								checkProgram(triggerCargo,arr);
								triggerCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
								triggerCargo.setTriggerCd("SQI10");
								generateTrigger.createTriggerByIndvID(triggerCargo);
							}
						//Code for program inquiry ends here....
						
						Debug.println("Before Calling the InSolqTriggerBO.createTriggerbyINdvId");
						 inSolqTriggerBO.createTriggerByIndvID(hmap);
						 Debug.println("inSolqTriggerBO.createTriggerbyINdvId(hmap) called successfully");
						// Set only after both triggers are created, so a thrown exception leaves
						// the request unchanged.
						request.put("MessageCode", "133");
					}
				}
				else{				
					noSSNIndvsList.add(String.valueOf(dcIndvCargo.getIndvId()));
				}
				
			}
			indvsMap.put("SSNIndvs", allIndvsList);
			indvsMap.put("noSSNIndvs", noSSNIndvsList);
		
			return indvsMap;
	}
		
		/**
		 * Sets the matching program switch on the trigger to 'Y' for each recognised code,
		 * ignoring case: FS, MA, TF, CD, RE, ME and CC. Unrecognised codes are ignored and no
		 * switch is ever reset, so a cargo reused across calls keeps earlier switches.
		 */
		private void checkProgram(InTriggerTableCargo trigCargo, String[] programCds)throws Exception {

			int size = programCds.length;
		
			String programCd=null;
			if(size>0){
				for(int i=0;i<size;i++){
					programCd =programCds[i];
					if(programCd.equalsIgnoreCase("FS")){
						trigCargo.setProgFsSw('Y');
					}
					else if(programCd.equalsIgnoreCase("MA")){
						trigCargo.setProgMaSw('Y');
					}
					else if(programCd.equalsIgnoreCase("TF")){
						trigCargo.setProgTfSw('Y');
					}
					else if(programCd.equalsIgnoreCase("CD")){
						trigCargo.setProgCdcSw('Y');
					}
					else if(programCd.equalsIgnoreCase("RE")){
						trigCargo.setProgRepSw('Y');
					}
					else if(programCd.equalsIgnoreCase("TF")){
						trigCargo.setProgTfSw('Y');
					}
					else if(programCd.equalsIgnoreCase("ME")){
						trigCargo.setProgMeSw('Y');
					}
					else if(programCd.equalsIgnoreCase("CC")){
						trigCargo.setProgCcSw('Y');
					}					
				}

			}
			
		}				
}
