/*
 * Supports administration of interest-list admin records: it searches them, counts the detail rows
 * that belong to each one, saves them, loads type-of-assistance reference data into maps, and
 * tests a requested date range against existing records. The class has no fields, so nothing is
 * shared between calls, and both constructors leave the object empty. Methods that touch the
 * database build a new collection, set a cargo as criteria where needed, and call select with a
 * query name or call update. getPreAdminDetailData and getToaData both read the EDTOA reference
 * table and publish the same three keys, TOACD, TOADESC and COVCD, as parallel lists. Some methods
 * rethrow failures unchanged after logging them, and others wrap them in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdminCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ArIlSearchAdminBO
{

	public ArIlSearchAdminBO(){}

	public ArIlSearchAdminBO(Map request){}

	/**
	 * The fields of the given cargo act as criteria for the findBySearchCriteria select. A failure
	 * is rethrown as a GenericRunTimeException built only from the original message, so the cause
	 * itself is not attached.
	 */
	public ArInterestListAdminCargo [] searchForIntListAdmin(ArInterestListAdminCargo searchIntListCargo) throws Exception
	{
		ArInterestListAdminCollection intListColl= new ArInterestListAdminCollection();
		ArInterestListAdminCargo adminArray[] = null;

		try
		{
			Debug.println("=======searchIntListCargo===============" + searchIntListCargo);
			intListColl.setCargo(searchIntListCargo);
			adminArray = (ArInterestListAdminCargo[]) intListColl.select("findBySearchCriteria");
			return adminArray;
		}
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage());
		}
	}

	// The function used to calculate the number of individuals per admin.
	public ArInterestListAdminCollection getListSize(ArInterestListAdminCollection intListColl) throws Exception
	{
		// getListSize writes the count into the same cargo objects it reads from intListColl and
		// adds them to returnColl, so the caller's cargos are changed as well. Example: admins
		// with ids 5 and 7 and detail rows with admin ids 5, 5 and 7 give list sizes "2" and "1",
		// and an admin with no matching row gets "0".
		ArInterestListAdminCollection returnColl=new ArInterestListAdminCollection();
		ArInterestListDetailsCollection tempColl=new ArInterestListDetailsCollection();
		ArInterestListDetailsCollection tempTwoColl=new ArInterestListDetailsCollection();

		ArInterestListAdminCargo tempCargo=new ArInterestListAdminCargo();
		ArInterestListDetailsCargo tempSecondCargo = new ArInterestListDetailsCargo();

		Debug.println("@@@@ Length of intListColl::::"+intListColl.size());

		try
		{
			// tempColl has no cargo set before this select, so the pool holds whatever
			// findByVoidSw returns on its own terms, and each admin is counted against that whole
			// pool.
			ArInterestListDetailsCargo cargoArrray[]=(ArInterestListDetailsCargo[])tempColl.select("findByVoidSw");
			// A null or empty result leaves tempTwoColl empty, so every admin is returned with a
			// list size of "0" and nothing fails.
			if(cargoArrray!=null)
			{
				if(cargoArrray.length>0)
				{
					tempTwoColl.setResults(cargoArrray);
				}
			}
			Debug.println("@@@@ Length of tempTwoColl:::::::"+tempTwoColl.size());

			for(int z=0;z<intListColl.size();z++)
			{
				// The counter is reset for each admin, so counts never carry over from one admin
				// to the next.
				int counter=0;
				tempCargo=intListColl.getResults(z);

				for(int x=0;x<tempTwoColl.size();x++)
				{
					tempSecondCargo=tempTwoColl.getResults(x);
					if(tempCargo.getIlAdminId()==tempSecondCargo.getIlAdminId())
					{
						counter++;
					}
			  	}
			  	// The count is stored as a string, which matches the type setListSize takes.
			  	tempCargo.setListSize(String.valueOf(counter));
			  	returnColl.add(tempCargo);

			}//Outer most for loop

			Debug.println("@@@@ Size of returnColl:::::"+returnColl.size());
			return returnColl;
			}//Outer most try
		catch(Exception e)
		{
			Debug.println("Exception from getListSize():::::::"+e);
			throw e;
		}

	}

	/**
	 * Wraps the single cargo in a new collection and passes that collection to its own update
	 * call. Any failure is logged and rethrown unchanged.
	 */
	public void insertRecords(ArInterestListAdminCargo intListCargo) throws Exception
	{
		try
		{
			ArInterestListAdminCollection intListCollection = new ArInterestListAdminCollection();
			intListCollection.setCargo(intListCargo);
			Debug.println("--------intListCargo--------"+intListCargo);
			intListCollection.update(intListCollection);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
			throw e;
		}
	}

	/**
	 * Looks up the cargo's type-of-assistance code in EDTOA. It writes one-element lists under
	 * TOACD, TOADESC and COVCD into the caller's map and sets FLAG to "Y". A value that is null,
	 * empty or a single space is stored as "", so each list always has exactly one entry.
	 */
	public void getPreAdminDetailData(Map request,ArInterestListAdminCargo tempCargo) throws Exception
	{
		Debug.println("@@@@ Inside getPreAdminDetailData()@@@@@@@@@@@");
		ArrayList toaCdList = new ArrayList();
		ArrayList toaDescList = new ArrayList();
		ArrayList covCdList = new ArrayList();
		String toaCd = "";
		String toaDesc = "";
		String covCd = "";
		try
		{

			toaCd = tempCargo.getTypeOfAssistanceCd();
			Debug.println("@@@@ TOACD:::::"+toaCd);
			if(toaCd!=null&& (!toaCd.equals("")&&!toaCd.equals(" ")))
			{
				toaCdList.add(toaCd);
			}
			else
			{
				toaCdList.add("");
			}

			// The lookup gets the raw code from the cargo, even when the list above received "" in
			// its place.
			RefTableData data = FwReferenceTableManager.getValuesForCode(true,"EDTOA",toaCd);
			toaDesc=data.getRefrTableDesc();
			Debug.println("@@@@ TOADESC:::::"+toaDesc);
			if(toaDesc!=null&&(!toaDesc.equals("")&&!toaDesc.equals(" ")))
			{
				toaDescList.add(toaDesc);
			}
			else
			{
				toaDescList.add("");
			}

			// The coverage code is read from the reference row's additional data, under the
			// COVERAGECD key.
			Map temp = data.getRefrTableAddiData();

			Iterator its = temp.keySet().iterator();
			 while(its.hasNext())
			 {
				String k=(String)its.next();
			 }

			covCd = (String)temp.get("COVERAGECD");
			Debug.println("@@@@ COVERAGECD:::::"+covCd);
			if(covCd!=null&&(!covCd.equals("")&&!covCd.equals(" ")))
			{
				covCdList.add(covCd);
			}
			else
			{
				covCdList.add("");
			}
			// All four puts come after every lookup, so if an earlier step throws, the map
			// receives none of these keys.
			request.put("TOACD",toaCdList);
			request.put("TOADESC",toaDescList);
			request.put("COVCD",covCdList);
			request.put("FLAG","Y");

	}catch(Exception e)
	{
		Debug.println("Exception from getPreAdminDetailData()::"+e);
		throw e;
	 }
  }

  /**
   * Reads every EDTOA row whose PROGRAMCD column is "CC" and fills three parallel lists, with one
   * entry per row in the returned map's iteration order. Index i in the code, description and
   * coverage lists therefore describes the same row. The result is a new map, and blank values are
   * stored as "" so the three lists stay the same length.
   */
  public Map getToaData(Map request) throws Exception
  {
	  ArrayList toaCdList = new ArrayList();
	  ArrayList toaDescList = new ArrayList();
	  ArrayList covCdList = new ArrayList();
	  HashMap toaMap = new HashMap();
	  HashMap coverageMap = new HashMap();
	  HashMap returnMap = new HashMap();

	  String toaCd = "";
	  String toaDesc = "";
	  String covCd = "";
	 try
	 {
		  Map data = FwReferenceTableManager.getValuesForColumnFilter(true,"EDTOA","PROGRAMCD","CC");
		  Iterator keys = data.keySet().iterator();
		  while(keys.hasNext())
		  {
			String columnName =(String)keys.next();
			RefTableData rtd =new RefTableData();
			rtd =(RefTableData)data.get(columnName);
			toaCd=rtd.getRefrTableCode();
			if(toaCd!=null&&(!toaCd.equals("")&&!toaCd.equals(" ")))
			{
				toaCdList.add(toaCd);
			}
			else
			{
				toaCdList.add("");
			}
			toaDesc = rtd.getRefrTableDesc();
			if(toaDesc!=null&&(!toaDesc.equals("")&&!toaDesc.equals(" ")))
			{
				toaDescList.add(toaDesc);
			}
			else
			{
				toaDescList.add("");
			}
			// Each row's coverage code comes from its own additional-data map under COVERAGECD,
			// the same key that getPreAdminDetailData reads.
			Map temp = rtd.getRefrTableAddiData();
			Iterator its = temp.keySet().iterator();
			 while(its.hasNext())
			 {
				String k=(String)its.next();
			 }

			covCd = (String)temp.get("COVERAGECD");
			if(covCd!=null&&(!covCd.equals("")&&!covCd.equals(" ")))
			{
				covCdList.add(covCd);
			}
			else
			{
				covCdList.add("");
			}
		  }
		  toaMap.put(toaCdList,toaDescList);
		  coverageMap.put(toaCdList,covCdList);
		  // Putting " " at index 0 of all three lists moves every real row to index i+1 in each
		  // list together, so they stay aligned. Example: rows A and B give TOACD [" ", A, B].
		  toaCdList.add(0," ");
		  toaDescList.add(0," ");
		  covCdList.add(0," ");
		  returnMap.put("TOACD",toaCdList);
		  returnMap.put("TOADESC",toaDescList);
		  returnMap.put("COVCD",covCdList);
		  return returnMap;
     }
	  catch(Exception e)
	  {
		  Debug.println("Exception in getToaData() "+e);
		  throw e;
	  }

  }

 // Checks for existing records for toa, coverage area and an overlapping date range.
  public boolean checkForExistingRecord(ArInterestListAdminCargo intListAdminCargo,Timestamp currentDt) throws Exception
  {
	  // Returns true when any record found by findByToaCovArea for the cargo's criteria matches
	  // one of the thirteen begin/end patterns below. A null end date, on the request or on an
	  // existing record, is treated as currentDt. A null requested begin date throws on the first
	  // comparison when at least one record is found, and the catch rethrows that exception.
	  boolean flag=false;
	  ArInterestListAdminCollection tempCol = new ArInterestListAdminCollection();
	  ArInterestListAdminCollection tempTwoCol = new ArInterestListAdminCollection();
	  Timestamp requestedBeginDt=null;
	  Timestamp requestedEndDt=null;
	  requestedBeginDt=intListAdminCargo.getBeginDt();
	  requestedEndDt=intListAdminCargo.getEndDt();

	  Debug.println("@@ requestedBeginDt:::::::"+requestedBeginDt);
	  Debug.println("@@ requestedEndDt:::::::"+requestedEndDt);
	  // An open-ended request counts as running up to currentDt. Without this line the after and
	  // equals calls below would be made with a null argument.
	  if(requestedEndDt==null)
	  {
	  	requestedEndDt=currentDt;
	  }
	  Timestamp existingBeginDt=null;
	  Timestamp existingEndDt=null;
	 try
	 {

	 	tempCol.setCargo(intListAdminCargo);
	 	ArInterestListAdminCargo[] cargoArrray=(ArInterestListAdminCargo[])tempCol.select("findByToaCovArea");

	 	if(cargoArrray!=null)
		{
			if(cargoArrray.length>0)
			{
				tempTwoCol.setResults(cargoArrray);
				int colSize = tempTwoCol.size();
				Debug.println("THE COLL SIZE IS"+colSize);
				// The loop does not stop at the first match. The flag is only ever set to true, so
				// one overlapping record is enough to make the result true.
				for(int b=0;b<colSize;b++)
				{
					existingBeginDt=tempTwoCol.getResults(b).getBeginDt();
					existingEndDt=tempTwoCol.getResults(b).getEndDt();

					Debug.println("@@ existingBeginDt:::::::"+existingBeginDt);
					Debug.println("@@ existingEndDt:::::::"+existingEndDt);
					// The same currentDt default is applied to each existing record, so two
					// open-ended ranges are compared as if both end at the same moment.
					if(existingEndDt==null)
					{
					   existingEndDt=currentDt;
					}
					// (1)  BEGINDT<BEGINDT---ENDDT=BEGINDT
					if((requestedBeginDt.before(existingBeginDt))&&(requestedEndDt.equals(existingBeginDt)))
					{
						Debug.println("@@@@ 0000000000000 @@@@");
						flag=true;
					}
					// (2) BEGINDT<BEGINDT---ENDDT>BEGINDT---ENDDT<ENDDT
					else if((requestedBeginDt.before(existingBeginDt))&&(requestedEndDt.after(existingBeginDt))&&(requestedEndDt.before(existingEndDt)))
					{
						Debug.println("@@@@ 111111111111 @@@@");
						flag=true;
					}
					//(3) BEGINDT<BEGINDT---ENDDT=ENDDT
					else if((requestedBeginDt.before(existingBeginDt))&&(requestedEndDt.equals(existingEndDt)))
					{
						Debug.println("@@@@ 22222222222222 @@@@");
						flag=true;
					}
					//(4) BEGINDT<BEGINDT---ENDDT>ENDDT
					else if((requestedBeginDt.before(existingBeginDt))&&(requestedEndDt.after(existingEndDt)))
					{
						Debug.println("@@@@ 333333333333 @@@@");
						flag=true;
					}
					//(5) BEGINDT=BEGINDT---ENDDT=BEGINDT
					else if((requestedBeginDt.equals(existingBeginDt))&&(requestedEndDt.equals(existingBeginDt)))
					{
						Debug.println("@@@@ 44444444444 @@@@");
						flag=true;
					}
					//(6) BEGINDT=BEGINDT---ENDDT>BEGINDT----ENDDT<ENDDT
					else if((requestedBeginDt.equals(existingBeginDt))&&(requestedEndDt.after(existingBeginDt))&&(requestedEndDt.before(existingEndDt)))
					{
						Debug.println("@@@@ 555555555555 @@@@");
						flag=true;
					}
					//(7) BEGINDT=BEGINDT---ENDDT=ENDDT
					else if((requestedBeginDt.equals(existingBeginDt))&&(requestedEndDt.equals(existingEndDt)))
					{
						Debug.println("@@@@ 666666666666666666 @@@@");
						flag=true;
					}
					//(8) BEGINDT=BEGINDT---ENDDT>ENDDT
					else if((requestedBeginDt.equals(existingBeginDt))&&(requestedEndDt.after(existingEndDt)))
					{
						Debug.println("@@@@ 777777777777777 @@@@");
						flag=true;
					}
					//(9) BEGINDT>BEGINDT----BEGINDT<ENDDT---ENDDT>BEGINDT---ENDDT<ENDDT
					else if((requestedBeginDt.after(existingBeginDt))&&(requestedBeginDt.before(existingEndDt))&&(requestedEndDt.after(existingBeginDt))&&(requestedEndDt.before(existingEndDt)))
					{
						Debug.println("@@@@ 8888888888888888 @@@@");
						flag=true;
					}
					//(10) BEGINDT>BEGINDT----BEGINDT<ENDDT---ENDDT=ENDDT
					else if((requestedBeginDt.after(existingBeginDt))&&(requestedBeginDt.before(existingEndDt))&&(requestedEndDt.equals(existingEndDt)))
					{
						Debug.println("@@@@ 99999999999999999 @@@@");
						flag=true;
					}
					//(11) BEGINDT>BEGINDT----BEGINDT<ENDDT---ENDDT>ENDDT
					else if((requestedBeginDt.after(existingBeginDt))&&(requestedBeginDt.before(existingEndDt))&&(requestedEndDt.after(existingEndDt)))
					{
						Debug.println("@@@@ 10-10-10-10-10-10 @@@@");
						flag=true;
					}
					//(12)BEGINDT=ENDDT---ENDDT=ENDDT
					else if((requestedBeginDt.equals(existingEndDt))&&(requestedEndDt.equals(existingEndDt)))
					{
						Debug.println("@@@@ 11-11-11-11-11 @@@@");
						flag=true;
					}
					//(13) BEGINDT=ENDDT---ENDDT>ENDDT
					else if((requestedBeginDt.equals(existingEndDt))&&(requestedEndDt.after(existingEndDt)))
					{
						Debug.println("@@@@ 12-12-12-12-12-12 @@@@");
						flag=true;
					}
				}

			}
		}

		return flag;
	}
	catch(Exception e)
	{
		Debug.println("Exception in checkForExistingRecord() "+e);
		throw e;
	}

  }

  /**
   * Here the overlap test is done by the findByOverlaps select itself. The method returns true
   * when that select returns at least one row and false when it returns null or an empty array.
   */
  public boolean checkForExistingRecord(ArInterestListAdminCargo intListAdminCargo,String rowId) throws Exception
  {
	  boolean flag=false;
	  ArInterestListAdminCollection tempCol = new ArInterestListAdminCollection();

	 try
	 {

	 	tempCol.setCargo(intListAdminCargo);
	 	ArInterestListAdminCargo[] cargoArrray=(ArInterestListAdminCargo[])tempCol.select("findByOverlaps");

	 	if(cargoArrray!=null)
		{
			if(cargoArrray.length>0)
			{
				flag=true;
			}
		}

		return flag;
	}
	catch(Exception e)
	{
		Debug.println("Exception in checkForExistingRecord() "+e.getMessage());
		throw e;
	}

  }

} // End of ArIlSearchAdminBO class
