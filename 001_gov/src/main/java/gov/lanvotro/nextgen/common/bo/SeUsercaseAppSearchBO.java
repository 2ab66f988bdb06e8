/*
 * Builds worklist rows for a user or employee from framework collection queries, formatting
 * addresses and looking up code descriptions in reference tables. The pending-status methods query
 * by user id and a status code through the shared field coll. They attach a one-line address to
 * each row, then fold rows that share an application number into that same coll through
 * recordsWithSameCase, and return it. The employee methods run a select and let a fetch method put
 * cases or apps, program descriptions and office names into the caller's request map. A format
 * method then turns those map entries into CaseSearchStatusCargo rows, so the fetch step must run
 * first. Failures are logged and rethrown, either as they are or wrapped with the method name.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CaseAppSearchAssignSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CaseSearchStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instance fields are reused across calls, so one instance carries query and merge state from one
 * call to the next.
 */
public class SeUsercaseAppSearchBO   extends AbstractBO  implements Serializable{

	MoEmployeeAppsCargo ccargo = new MoEmployeeAppsCargo();
	/**
	 * Query collection shared by all the pending-status methods; each of them clears and refills
	 * it and returns this same object, so a collection returned earlier is cleared and refilled by
	 * the next such call on this instance.
	 */
	CaseSearchStatusCollection coll = new CaseSearchStatusCollection();
	CaseSearchStatusCargo[] resultCollection;
	Map resultColl;
	/**
	 * Maps each app number to its first row for the latest recordsWithSameCase call; a new map
	 * replaces it at the start of each call.
	 */
	Map uniqueRows = null;

   /**
    * This method select cases Status by userId for the program PAINI.
    * @param userId
    */
public CaseSearchStatusCollection getPendAppIntakeNotInitiated (String userId ) throws Exception{
     try
     {
       // Two positional query parameters: the user id and the status code that picks this
       // worklist.
       Object[] parms = new Object[2];
       parms[0] = userId;
       parms[1] = "PAINI";
       // One criteria cargo and one collection serve every row; only the app number is changed
       // before each select.
       ArAppAddrCargo ArAppAddrc= new ArAppAddrCargo();
       ArAppAddrCollection arcol = new ArAppAddrCollection();
       String address = "";
       String app_NUM = "";
	  coll.setSelectSize(200);
      CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId", parms);
      if(resultsFrom != null && resultsFrom.length > 0)
      {
	    for (int i=0; i < resultsFrom.length; i++)
	    	{
	       	// Reset so that a row whose app has no address row gets an empty string instead of the
	       	// previous row's address.
	       	address = "";
			app_NUM = resultsFrom[i].getAppNum();
	    	ArAppAddrc.setAppNum(app_NUM);
	    	arcol.setCargo(ArAppAddrc);
	    	// Reads the address rows filed under the application number, unlike the other pending
	    	// methods, which read case addresses.
	    	ArAppAddrCargo[] ArAppAddrcs = (ArAppAddrCargo[])arcol.select("findByAppNum");
	    		if(ArAppAddrcs != null && ArAppAddrcs.length >0)
	    	    {
	    	    	 // Only the first address row found is formatted; any further rows are
	    	    	 // ignored.
	    	    	 address = getResultstoDisplayAr(ArAppAddrcs[0]);
	    	    }
			resultsFrom[i].setAddrLine( address);
			
	    }
      }
      // The raw rows are already held in resultsFrom, so the collection can be emptied and reused
      // to hold the merged rows.
      coll.clear();
	recordsWithSameCase(coll,resultsFrom);   
     }
     catch(Exception e)
     {
       // The message is printed through Debug.println and the same exception is rethrown, so
       // callers see its original type.
       gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() " + e.getMessage());
       throw e;
     }
     return(coll);
  	}
 
// Merges rows sharing an app number into one cargo and adds them to coll.
public void recordsWithSameCase( CaseSearchStatusCollection coll, CaseSearchStatusCargo[] resultsFrom)
{
   // Keyed by app number: the first row seen for a number becomes the merged row, and each later
   // duplicate only passes its program to addProgramCaseArr on that first row. Example: rows (A1,
   // P1), (A1, P2), (B7, P3) give two rows, and the A1 row has had P2 passed to addProgramCaseArr.
   // Rows with a null app number also merge, since HashMap accepts a null key.
   uniqueRows = new HashMap();
   CaseSearchStatusCargo[] mergeResults = new CaseSearchStatusCargo[resultsFrom.length];
  for (int i = 0; i < resultsFrom.length; i++)
  {
   String appNum = resultsFrom[i].getAppNum();
  if(!uniqueRows.containsKey(appNum))
   {
   uniqueRows.put(appNum, resultsFrom[i]);
   }
   else
   {
   CaseSearchStatusCargo tempCargo = (CaseSearchStatusCargo)uniqueRows.get(appNum);
  tempCargo.addProgramCaseArr(resultsFrom[i].getProgram());
  
   uniqueRows.put(appNum, tempCargo);
   }
  }
 
    // Output order follows HashMap iteration, not the order of resultsFrom, so the merged rows
    // come back in no set order.
    java.util.Iterator iterator = uniqueRows.keySet().iterator();
    while (iterator.hasNext())
    {
	   coll.add(uniqueRows.get(iterator.next()));
    }
	
	
}
 

   /**
    * This method select cases Status by userId for the program PAII.
    * @param userId
    */
public CaseSearchStatusCollection getPendAppIntakeInitiated (String userId ) throws Exception{
     try
     {
       // Same flow as the PAINI method, but addresses come from setAddressForCases, which reads
       // the case address table using the app number parsed as a case number.
       String caseNum1 = "";
       String address = "";
       Object[] parms = new Object[2];
       parms[0] = userId;
       parms[1] = "PAII";
	   coll.setSelectSize(200);
      CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId", parms);
      if(resultsFrom != null && resultsFrom.length > 0)
      {
	    for (int i=0; i < resultsFrom.length; i++)
	    	{
	    	address = "";
		   caseNum1 = resultsFrom[i].getAppNum();
            	   // A non-numeric app number makes Long.parseLong throw NumberFormatException,
            	   // which is printed and rethrown below and ends the whole search.
            	   address = setAddressForCases(caseNum1);
		    resultsFrom[i].setAddrLine( address);			
	    }
		
      }
     coll.clear();
	recordsWithSameCase(coll,resultsFrom);
     }
     catch(Exception e)
     {
       gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() " + e.getMessage());
       throw e;
     }
     return(coll);
  	}
   /**
    * This method select cases Status by userId for the program PODRRNI.
    * @param userId
    */
public CaseSearchStatusCollection getPendOverDueRederRevNotInitiated (String userId ) throws Exception{
     try
     {
       // Same steps as getPendAppIntakeInitiated, run with the PODRRNI status code.
       String caseNum1 = "";
       String address = "";
       Object[] parms = new Object[2];
       parms[0] = userId;
       parms[1] = "PODRRNI";
       coll.setSelectSize(200);
      CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId", parms);
      if(resultsFrom != null && resultsFrom.length > 0)
      {
	   for (int i=0; i < resultsFrom.length; i++)
	    	{
	    	address = "";
		   caseNum1 = resultsFrom[i].getAppNum();
           	   address = setAddressForCases(caseNum1);
		    resultsFrom[i].setAddrLine( address);
		}
					
      }
    coll.clear();
	recordsWithSameCase( coll,resultsFrom);
     }
     catch(Exception e)
     {
       gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() " + e.getMessage());
       throw e;
     }
     return(coll);
  	}
  /**
    * This method select cases Status by userId for the program PODRRI.
    * @param userId
    */
public CaseSearchStatusCollection getPendOverDueRederRevInitiated (String userId ) throws Exception{
     try
     {
       // Same steps as getPendAppIntakeInitiated, run with the PODRRI status code.
       String caseNum1 = "";
       String address = "";
       Object[] parms = new Object[2];
       parms[0] = userId;
       parms[1] = "PODRRI";
       coll.setSelectSize(200);
      CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId", parms);
      if(resultsFrom != null && resultsFrom.length > 0)
      {
	    for (int i=0; i < resultsFrom.length; i++)
	    	{
	     address = "";
		   caseNum1 = resultsFrom[i].getAppNum();
           	   address = setAddressForCases(caseNum1);
		    resultsFrom[i].setAddrLine( address);
		}
		    		
       }
      coll.clear();
	recordsWithSameCase( coll,resultsFrom);
     }
     catch(Exception e)
     {
       gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() " + e.getMessage());
       throw e;
     }
     return(coll);
  	}
    /**
    * This method select cases Status by userId for the program PAOCA combining PEINC.
    * @param userId
    */
public CaseSearchStatusCollection getPendAuthOtherCaseAction(String userId ) throws Exception{
     try
     {
       String caseNum1 = "";
       String address = "";
       Object[] parms = new Object[2];
       parms[0] = userId;
       parms[1] = "PAOCA";
       // Second parameter set, for the PEINC code; both queries use the same user id.
       Object[] para = new Object[2];
       para[0] = userId;
       para[1] = "PEINC";
      coll.setSelectSize(200);
      // The PEINC rows are read through their own collection and combined with the PAOCA rows by
      // hand below.
      CaseSearchStatusCollection col2 = new CaseSearchStatusCollection();
      CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId", parms);
      CaseSearchStatusCargo[] resultsmoreFrom = (CaseSearchStatusCargo[])col2.select("findApplicationStatusByUserId", para);
       // l totals the rows of both queries that returned a non-empty array. Example: 3 PAOCA rows
       // and 2 PEINC rows give an array of 5, with the PAOCA rows at indexes 0 to 2 and the PEINC
       // rows at 3 and 4; count tracks the next free index.
       int l =0;
      if(resultsFrom != null && resultsFrom.length > 0)
      l=resultsFrom.length;
      if(resultsmoreFrom != null && resultsmoreFrom.length > 0)
        l=l+resultsmoreFrom.length;
        int count = 0;
        CaseSearchStatusCargo[] allResults = new CaseSearchStatusCargo[l];
    	for (int i=0; i < resultsFrom.length ; i++)
    	{
      	 allResults[i]=resultsFrom[i];
      	count++;
    	}
    	for (int i=0; i < resultsmoreFrom.length ; i++)
    	{
       	allResults[count]=resultsmoreFrom[i];
     	count++;
    	}
      // Addresses are filled for all merged rows from both selects.
      if(allResults.length > 0)
      {
	for (int i=0; i < allResults.length; i++)
	{
          address = "";
	  caseNum1 = allResults[i].getAppNum();
          address = setAddressForCases(caseNum1);
	  allResults[i].setAddrLine( address);
        }
	 }
     coll.clear();
	// Merging runs over the combined array, so an app number returned by both queries becomes one
	// row, and the later rows' programs are passed to the first one.
	recordsWithSameCase( coll,allResults);
        }
        catch(Exception e)
        {
            gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() " + e.getMessage());
            throw e;
        }
     return(coll);
  	}


	/**
	 * Formats an application address cargo into one display line, or returns null when the cargo
	 * is null. The line starts with a space, and street number and fraction are joined with no
	 * gap. Direction, street type and dwelling type codes are replaced by the Description column
	 * of their reference tables. City, state and five-digit zip are always appended, with two
	 * spaces before state and before zip. Example: number 12, street Main, city Town, state ST and
	 * zip 11111 give " 12 Main Town  ST  11111".
	 */
	public String getResultstoDisplayAr(ArAppAddrCargo arAddrCargo) throws Exception
	{



		String araddress = null;


		if(arAddrCargo != null)
		{


			StringBuffer addressres1 = new StringBuffer(" ");
			addressres1.append("");



			if(arAddrCargo.getAddrStNum() != null)
			{
				addressres1.append("");
				addressres1.append(arAddrCargo.getAddrStNum());
			}
			if(arAddrCargo.getAddrStNumFrac() != null)
			{
				addressres1.append("");
				addressres1.append(arAddrCargo.getAddrStNumFrac());
			}

			if(arAddrCargo.getAddrStDirCd() != null)
			{
				addressres1.append(" ");
				String strDir = FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", arAddrCargo.getAddrStDirCd(), "Description");
				addressres1.append(strDir);
			}

			if(arAddrCargo.getAddrStNm() != null)
			{
				addressres1.append(" ");
				addressres1.append(arAddrCargo.getAddrStNm());
			}

			if(arAddrCargo.getAddrStTypeCd() != null)
			{
				addressres1.append(" ");

				String strType = FwReferenceTableManager.getValueByColumn(true,"STREETTYPE", arAddrCargo.getAddrStTypeCd(), "Description");
				addressres1.append(strType);
			}

			if(arAddrCargo.getAddrDwellingTypeCd() != null)
			{
				addressres1.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true,"DWELLINGTYPE", arAddrCargo.getAddrDwellingTypeCd(), "Description");

				addressres1.append(strDwType);
			}

			if(arAddrCargo.getAddrAptNum() != null)
			{
				addressres1.append(" ");
				addressres1.append(arAddrCargo.getAddrAptNum());
			}

			if(arAddrCargo.getAddrLine() != null)
			{
				addressres1.append(" ");
				addressres1.append(arAddrCargo.getAddrLine());
			}

			addressres1.append(" ");
			// City, state and zip5 are appended without null checks, so a null value shows up as
			// the text "null", as StringBuffer.append does for a null String.
			addressres1.append(arAddrCargo.getAddrCity());
			addressres1.append(" ");
			addressres1.append(" ");
			addressres1.append(arAddrCargo.getAddrStateCd());
			addressres1.append(" ");
			addressres1.append(" ");
			addressres1.append(arAddrCargo.getAddrZip5());

			// A zip4 is added after a space and a hyphen; for example, zip5 11111 with zip4 2222
			// ends the line with "11111 -2222".
			if(arAddrCargo.getAddrZip4() != null)
			{
				addressres1.append(" ");
				addressres1.append("-");
				addressres1.append(arAddrCargo.getAddrZip4());
			}
			araddress = addressres1.toString();
		}

		return araddress;
	}


	/**
	 * Returns the formatted address of the first case address row for the given case number, or an
	 * empty string when none is found. caseNum must parse as a long.
	 */
	public String setAddressForCases(String caseNum) throws Exception
	{
		 String address="";

		 DcCaseAddressesCargo dcCaseAddrCarg= new DcCaseAddressesCargo();
        	 DcCaseAddressesCollection dcCol = new DcCaseAddressesCollection();

		dcCaseAddrCarg.setCaseNum(Long.parseLong(caseNum));

		dcCol.setCargo(dcCaseAddrCarg);
		  DcCaseAddressesCargo[] dcArr = (DcCaseAddressesCargo[])dcCol.select("findByCaseNo");

		  if(dcArr != null && dcArr.length >0)
	      {

			address = getResultstoDisplay(dcArr[0]);

		  }
		return address;
	}
	


	/**
	 * Applies the same formatting as getResultstoDisplayAr to a case address cargo; it returns
	 * null only when the cargo is null.
	 */
	public String getResultstoDisplay(DcCaseAddressesCargo dcCaseAddrCargo) throws Exception
	{



		String dcaddress = null;


		if(dcCaseAddrCargo != null)
		{


			StringBuffer addressres1 = new StringBuffer(" ");
			addressres1.append("");



			if(dcCaseAddrCargo.getAddrStNum() != null)
			{
				addressres1.append("");
				addressres1.append(dcCaseAddrCargo.getAddrStNum());
			}
			if(dcCaseAddrCargo.getAddrStNumFrac() != null)
			{
				addressres1.append("");
				addressres1.append(dcCaseAddrCargo.getAddrStNumFrac());
			}

			if(dcCaseAddrCargo.getAddrStDirCd() != null)
			{
				addressres1.append(" ");
				String strDir = FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION", dcCaseAddrCargo.getAddrStDirCd(), "Description");
				addressres1.append(strDir);
			}

			if(dcCaseAddrCargo.getAddrStNm() != null)
			{
				addressres1.append(" ");
				addressres1.append(dcCaseAddrCargo.getAddrStNm());
			}

			if(dcCaseAddrCargo.getAddrStTypeCd() != null)
			{
				addressres1.append(" ");

				String strType = FwReferenceTableManager.getValueByColumn(true,"STREETTYPE", dcCaseAddrCargo.getAddrStTypeCd(), "Description");
				addressres1.append(strType);
			}

			if(dcCaseAddrCargo.getAddrDwellingTypeCd() != null)
			{
				addressres1.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true,"DWELLINGTYPE", dcCaseAddrCargo.getAddrDwellingTypeCd(), "Description");

				addressres1.append(strDwType);
			}

			if(dcCaseAddrCargo.getAddrAptNum() != null)
			{
				addressres1.append(" ");
				addressres1.append(dcCaseAddrCargo.getAddrAptNum());
			}

			if(dcCaseAddrCargo.getAddrLine() != null)
			{
				addressres1.append(" ");
				addressres1.append(dcCaseAddrCargo.getAddrLine());
			}

			addressres1.append(" ");
			addressres1.append(dcCaseAddrCargo.getAddrCity());
			addressres1.append(" ");
			addressres1.append(" ");
			addressres1.append(dcCaseAddrCargo.getAddrStateCd());
			addressres1.append(" ");
			addressres1.append(" ");
			addressres1.append(dcCaseAddrCargo.getAddrZip5());

			if(dcCaseAddrCargo.getAddrZip4() != null)
			{
				addressres1.append(" ");
				addressres1.append("-");
				addressres1.append(dcCaseAddrCargo.getAddrZip4());
			}
			dcaddress = addressres1.toString();
		}

		return dcaddress;
	}
	


    /**
     *@param cargo
    */
public CaseAppSearchAssignSummaryCollection getAssignCaseApplication(CaseAppSearchAssignSummaryCargo cargo) throws Exception{
       // This local collection shadows the coll field, so this search leaves the pending-status
       // results alone. The given cargo is the search criteria for findCaseAppSearchAssign.
       CaseAppSearchAssignSummaryCollection coll = new CaseAppSearchAssignSummaryCollection();
       coll.setCargo(cargo);
     try
     {


      CaseAppSearchAssignSummaryCargo[] resultsFrom = (CaseAppSearchAssignSummaryCargo[])coll.select("findCaseAppSearchAssign");
	  // After clearing, the selected rows are added back one by one, so the returned collection
	  // holds exactly the rows of this select and is empty when it found none.
	  coll.clear();
      if(resultsFrom != null && resultsFrom.length > 0)
      {
      for (int i=0; i < resultsFrom.length; i++)
      {
      coll.add(resultsFrom[i]);

      }
      }

     }
     catch(Exception e)
     {
       gov.lanvotro.nextgen.framework.util.Debug.println("Exception IQCaseStatusSearchBO.getAssignCaseApplication() " + e.getMessage());
       throw e;
     }
     return(coll);
  	}


  /**
	 * The method is used to get all  cases assigned to him/her.
	 * @param empId - Requestor id, Map request
	 * @return 	CaseSearchStatusCollection
	 * @exception if job processing fails.
	 */
	public CaseSearchStatusCollection getCasesForEmp(long empId, Map request)throws Exception{
		DcCasesCollection caseColl = null;
		CaseSearchStatusCollection formattedCaseColl = null;
		DcCasesCargo[] resultDcCases = null;
		// empId is boxed into a Long as the single parameter of findAllCasesForEmp.
		Object[] params = new Object[1];
		params[0] = new Long(empId);
		try{
			caseColl = new DcCasesCollection();
			resultDcCases = (DcCasesCargo[])caseColl.select("findAllCasesForEmp",params);
			caseColl.clear();
			// The results are stored on the collection so that fetchProgDescAndOfficeNames can
			// read them by index.
			caseColl.setResults(resultDcCases);
			fetchProgDescAndOfficeNames(caseColl, request);
			// Reads back the map entries that fetchProgDescAndOfficeNames has just put into
			// request. With no cases nothing is put, and a request without INBOX_CASES yields an
			// empty collection.
			formattedCaseColl = formatCasesForDisplay(request);
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.getCasesForEmp() method : " + e.getMessage(), e);
			// The original exception is kept as the cause, and its message is prefixed with the
			// method name.
			throw new Exception("Exception in SeUsercaseAppSearchBO.getCasesForEmp() method : " + e.getMessage(), e);
		}
		return formattedCaseColl;
	}

	/**
	 * The method collects the program descriptions and office names of the cases into the request map.
	 * @param caseColl - collection of cases, Map request
	 * @return 	void
	 */
	public void fetchProgDescAndOfficeNames(DcCasesCollection caseColl, Map request)throws Exception{
		// Builds three maps from the cases: case number to case cargo, case number to a set of
		// program description strings, and office number to office name. They are put into request
		// only when at least one case exists.
		Map officeNamesMap = null;
		Map caseProgramsMap = null;
		Set officeNums = null;
		Set programs = null;
		long resLen = 0l;
		DcCasesCargo dcCase = null;
		long caseNum = 0l;
		String progDesc = null;
		String progCd = null;
		String progStatus = null;
		Map casesMap = null;
		try{
			resLen = caseColl.size();
			officeNums = new HashSet();
			caseProgramsMap = new HashMap();
			if(resLen > 0){
				casesMap = new HashMap();
				// For every case get the caseNumber
				for(int i = 0; i < resLen; i++){
					dcCase = caseColl.getResults(i);
					caseNum = dcCase.getCaseNum();
					// Keyed by case number, so a later row with the same number replaces the
					// earlier cargo, while its programs still go into the shared set for that
					// number.
					casesMap.put(new Long(caseNum), dcCase);
					//Get interview type
					progStatus = dcCase.getInterviewTypeCd();
					// Office numbers are gathered in a set so each office appears once in the
					// single name query.
					officeNums.add(new Long(dcCase.getOfficeNum()));
					// If status is AP or PE then get the program descriptions
					if("AP".equals(progStatus) || "PE".equals(progStatus) || "IAA".equals(progCd)){
						programs = (Set)caseProgramsMap.get(new Long(caseNum));
						//If no program exists then add a HashSet
						if(programs == null){
							programs = new HashSet();
							caseProgramsMap.put(new Long(caseNum), programs);
						}
						if("IAA".equals(progCd)){
							progDesc = "IAA ";
						}else{
							progDesc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION");
							progDesc = progDesc + " ";
						}
						programs.add(progDesc);
					}else if(progCd != null){//Get application type description
						programs = (Set)caseProgramsMap.get(new Long(caseNum));
						//If no program exists then add a HashSet
						if(programs == null){
							programs = new HashSet();
							caseProgramsMap.put(new Long(caseNum), programs);
						}
						progDesc = FwReferenceTableManager.getValueByColumn(true, "APPLICATIONTYPE", progCd, "DESCRIPTION");
						// An empty description is not stored, but the case's set has already been
						// created, so such a case ends up with an empty set rather than none.
						if(!"".equals(progDesc)){
							progDesc = progDesc + " ";
							programs.add(progDesc);
						}
					}
				}
				officeNamesMap = fetchOfficeNames(officeNums);
				// formatCasesForDisplay reads these keys back. fetchProgDescAndOfficeNamesForApp
				// also writes INBOX_OFFICE_NAMES, so for a shared request the later of the two
				// calls decides its content.
				request.put("INBOX_OFFICE_NAMES", officeNamesMap);
				request.put("INBOX_CASE_PROGRAMS", caseProgramsMap);
				request.put("INBOX_CASES", casesMap);
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.fetchProgDescAndOfficeNames() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.fetchProgDescAndOfficeNames() method : " + e.getMessage(), e);
		}
	}

	/***This method gets the office names by using the office numbers
	   * @param officeNums -A set of keys containing the office numbers
	   * @return Map
	   * @throws Exception
	  */
	private Map fetchOfficeNames(Set officeNums) throws Exception{
		StringBuffer officesStr = null;
		MoOfficesCargo[] moOffices = null;
		MoOfficesCollection moColl = null;
		int moLen = 0;
		Map officeNamesMap = null;
		try{
			// Strip the brackets from the set's string form
			officesStr = new StringBuffer(officeNums.toString());
			officesStr.deleteCharAt(0);
			officesStr.deleteCharAt(officesStr.length() - 1);
			Object[] params = new Object[1];
			params[0] = officesStr;
			moColl = new MoOfficesCollection();
			moOffices = (MoOfficesCargo[])moColl.select("findByOfficeInEff", params);

			// Returns null when the select returns null; otherwise it maps each office number, as
			// a Long, to its name.
			if(moOffices != null){
				moLen = moOffices.length;
				officeNamesMap = new HashMap();
				for(int i = 0; i < moLen; i++){
					officeNamesMap.put(new Long(moOffices[i].getOfficeNum()), moOffices[i].getOfficeName());
				}
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.findOfficeNames() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.findOfficeNames() method : " + e.getMessage(), e);
		}
		return officeNamesMap;
	}

	/**
	 * The method is used to format the users cases data for display into CaseSearchStatusCollection row object.
	 * @param request - Map holding the cases, office names and programs
	 * @return 	CaseSearchStatusCollection
	 * @exception if job processing fails.
	 */
	public CaseSearchStatusCollection formatCasesForDisplay(Map request)throws Exception{
		Map casesMap = null;
		Map officeNamesMap = null;
		Map caseProgramsMap = null;
		CaseSearchStatusCollection formattedColl = null;
		Collection cases = null;
		DcCasesCargo dcCase = null;
		CaseSearchStatusCargo formattedCargo = null;
		Iterator casesIt = null;
		long caseNum = 0l;
		String officeName = null;
		StringBuffer programs = null;
		Set programsSet = null;
		long officeNum = 0l;
		String caseStatus = null;
		try{
			// The casts to HashMap rely on the fetch methods having stored HashMaps under these
			// keys.
			casesMap = (HashMap)request.get("INBOX_CASES");
			officeNamesMap = (HashMap)request.get("INBOX_OFFICE_NAMES");
			caseProgramsMap = (HashMap)request.get("INBOX_CASE_PROGRAMS");
			formattedColl = new CaseSearchStatusCollection();
			if(casesMap != null){
				cases = casesMap.values();
				casesIt = cases.iterator();
				// Rows follow the iteration order of the cases map, not the select order.
				while(casesIt.hasNext()){
					formattedCargo = new CaseSearchStatusCargo();
					dcCase = (DcCasesCargo)casesIt.next();
					caseNum = dcCase.getCaseNum();
					officeNum = dcCase.getOfficeNum();
					// An office missing from the map gives a null name, which updateNullvalues
					// below turns into "NA".
					officeName = (String)officeNamesMap.get(new Long(officeNum));
					formattedCargo.setCaseNum(String.valueOf(caseNum));
					formattedCargo.setOfficeName(officeName);
					caseStatus = dcCase.getCaseStatusCd();
					// The case status code is shown as its Description from the DICASESTATUS
					// reference table.
					String caseStatusDesc = FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", caseStatus, "Description");
					formattedCargo.setCaseStatus(caseStatusDesc);
					programsSet = (Set)caseProgramsMap.get(new Long(caseNum));
					if(programsSet != null){
						// The set's string form is trimmed of its brackets, and each entry already
						// ends in a space, so descriptions Food and Cash give "Food , Cash " in
						// HashSet order. An empty set gives "", which is not null and so is not
						// replaced by "NA".
						programs = new StringBuffer(programsSet.toString());
						programs.deleteCharAt(0);
						programs.deleteCharAt(programs.length() - 1);
						formattedCargo.setProgram(programs.toString());
					}
					updateNullvalues(formattedCargo);
					formattedColl.add(formattedCargo);
				}
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.formatCasesForDisplay() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.formatCasesForDisplay() method : " + e.getMessage(), e);
		}
		return formattedColl;
	}

	/**
	 * The method updates null values to NA.
	 * @param CaseSearchStatusCargo
	 */
	private void updateNullvalues(CaseSearchStatusCargo formattedCargo){
		// Only office name, case name and program are defaulted to "NA"; case status and case
		// number are left as they are. Neither format method in this class sets the case name.
		if(formattedCargo.getOfficeName() == null){
			formattedCargo.setOfficeName("NA");
		}
		if(formattedCargo.getCaseName() == null){
			formattedCargo.setCaseName("NA");
		}
		if(formattedCargo.getProgram() == null){
			formattedCargo.setProgram("NA");
		}
	}

	/**
	 * The method collects the program descriptions and office names of the apps into the request map.
	 * @param appColl - collection of apps, Map request
	 * @return 	void
	 * @exception if job processing fails.
	 */
    public void fetchProgDescAndOfficeNamesForApp(ArApplicationForAidCollection appColl, Map request)throws Exception{
		// Builds the app-side maps the same way as fetchProgDescAndOfficeNames, keyed by the app
		// number string and with the agency name read as the program code. It stores them under
		// INBOX_APPS and INBOX_APP_PROGRAMS, plus the shared INBOX_OFFICE_NAMES key.
		Map officeNamesMap = null;
		Map appProgramsMap = null;
		Set officeNums = null;
		Set programs = null;
		long resLen = 0l;
        ArApplicationForAidCargo arApp = null;
		String appNum = null;
		String progDesc = null;
		String progCd = null;
		String progStatus = null;
		Map appsMap = null;
		try{
			resLen = appColl.size();
			officeNums = new HashSet();
			appProgramsMap = new HashMap();
			if(resLen > 0){
				appsMap = new HashMap();
				// For every app get the appNumber
				for(int i = 0; i < resLen; i++){
					arApp = appColl.getResults(i);
					appNum = arApp.getAppNum();
					// When an app number appears twice, the last cargo is kept.
					appsMap.put(appNum, arApp);
					//Find the program Cd
					progCd = arApp.getAgencyName();
					// An IAA code is shown as the literal "IAA " without a table lookup. Other
					// non-null codes take the APPLICATIONTYPE description unless it is empty, and
					// a null code adds nothing.
					if("AP".equals(progStatus) || "PE".equals(progStatus) || "IAA".equals(progCd)){
						programs = (Set)appProgramsMap.get(appNum);
						//If no program exists then add a HashSet
						if(programs == null){
							programs = new HashSet();
							appProgramsMap.put(appNum, programs);
						}
						if("IAA".equals(progCd)){
							progDesc = "IAA ";
						}else{
							progDesc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION");
							progDesc = progDesc + " ";
						}
						programs.add(progDesc);
					}else if(progCd != null){//Get application type description
						programs = (Set)appProgramsMap.get(appNum);
						//If no program exists then add a HashSet
						if(programs == null){
							programs = new HashSet();
							appProgramsMap.put(appNum, programs);
						}
						progDesc = FwReferenceTableManager.getValueByColumn(true, "APPLICATIONTYPE", progCd, "DESCRIPTION");
						if(!"".equals(progDesc)){
							progDesc = progDesc + " ";
							programs.add(progDesc);
						}
					}
				}
				officeNamesMap = fetchOfficeNames(officeNums);
				request.put("INBOX_OFFICE_NAMES", officeNamesMap);
				request.put("INBOX_APP_PROGRAMS", appProgramsMap);
				request.put("INBOX_APPS", appsMap);
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.fetchProgDescAndOfficeNames() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.fetchProgDescAndOfficeNames() method : " + e.getMessage(), e);
		}
	}

	/**
	 * The method is used to format the users apps data for display into CaseSearchStatusCollection row object.
	 * @param request - Map holding the apps, office names and programs
	 * @return 	CaseSearchStatusCollection
	 * @exception if job processing fails.
	 */
	public CaseSearchStatusCollection formatAppsForDisplay(Map request)throws Exception{
		Map appsMap = null;
		Map officeNamesMap = null;
		Map appProgramsMap = null;
		CaseSearchStatusCollection formattedColl = null;
		Collection apps = null;
        ArApplicationForAidCargo arApp = null;
		CaseSearchStatusCargo formattedCargo = null;
		Iterator appsIt = null;
		String appNum = null;
		String officeName = null;
		StringBuffer programs = null;
		Set programsSet = null;
		long officeNum = 0l;
		String appStatus = null;
		try{
			// Reads the entries written by fetchProgDescAndOfficeNamesForApp. The app number is
			// stored in the row's case number field, and the status comes from the
			// APPLICATIONSTATUS table.
			appsMap = (HashMap)request.get("INBOX_APPS");
			officeNamesMap = (HashMap)request.get("INBOX_OFFICE_NAMES");
			appProgramsMap = (HashMap)request.get("INBOX_APP_PROGRAMS");
			formattedColl = new CaseSearchStatusCollection();
			if(appsMap != null){
				apps = appsMap.values();
				appsIt = apps.iterator();
				while(appsIt.hasNext()){
					formattedCargo = new CaseSearchStatusCargo();
					arApp = (ArApplicationForAidCargo)appsIt.next();
					appNum = arApp.getAppNum();
					officeName = (String)officeNamesMap.get(new Long(officeNum));
					formattedCargo.setCaseNum(String.valueOf(appNum));
					formattedCargo.setOfficeName(officeName);
					appStatus = arApp.getApplicationStatusCd();
					String appStatusDesc = FwReferenceTableManager.getValueByColumn(true, "APPLICATIONSTATUS", appStatus, "Description");
					formattedCargo.setCaseStatus(appStatusDesc);
					// The program text is built as in formatCasesForDisplay; for example, a set
					// holding only "IAA " gives "IAA ".
					programsSet = (Set)appProgramsMap.get(appNum);
					if(programsSet != null){
						programs = new StringBuffer(programsSet.toString());
						programs.deleteCharAt(0);
						programs.deleteCharAt(programs.length() - 1);
						formattedCargo.setProgram(programs.toString());
					}
					updateNullvalues(formattedCargo);
					formattedColl.add(formattedCargo);
				}
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.formatAppsForDisplay() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.formatAppsForDisplay() method : " + e.getMessage(), e);
		}
		return formattedColl;
	}

	/**
	 * The method is used to get all  apps assigned to or created by him/her.
     * @param empId - Requestor id, Map request, boolean
	 * @return 	CaseSearchStatusCollection
	 * @exception if job processing fails.
	 */
	public CaseSearchStatusCollection getAppsForEmp(long empId, Map request, boolean assignedTo)throws Exception{
		ArApplicationForAidCollection appColl = null;
		CaseSearchStatusCollection formattedCaseColl = null;
		ArApplicationForAidCargo[] resultArApps = null;
		Object[] params = new Object[1];
		// The same single Long parameter serves both queries below.
		params[0] = new Long(empId);
		try{
			appColl = new ArApplicationForAidCollection();
                // When assignedTo is true, the query selects apps assigned to the employee; when
                // it is false, it selects apps the employee created.
                if(assignedTo){
                    resultArApps = (ArApplicationForAidCargo[])appColl.select("findAllAppsForEmp",params);
                }else{
                    resultArApps = (ArApplicationForAidCargo[])appColl.select("findAllAppsCreatedByEmp",params);
                }
			appColl.clear();
			appColl.setResults(resultArApps);
			fetchProgDescAndOfficeNamesForApp(appColl, request);
			formattedCaseColl = formatAppsForDisplay(request);
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.getAppsForEmp() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.getAppsForEmp() method : " + e.getMessage(), e);
		}
		return formattedCaseColl;
	}

	/**
	 * The method is used to get all  alert messages for the user.
	 * @param empId - Requestor id, Map request
	 * @return 	AlEmployeeAlertCollection
	 * @exception if job processing fails.
	 */
	public AlEmployeeAlertCollection getAlertsForEmp(long empId, Map request)throws Exception{
		AlEmployeeAlertCollection alertCol = null;
		AlEmployeeAlertCargo[] alertCargos = null;
		Object[] params = new Object[1];
		params[0] = new Long(empId);
		try{
			alertCol = new AlEmployeeAlertCollection();
			// Only a non-empty result is cleared in and stored with setResults; otherwise the
			// collection is returned as the select left it.
			alertCargos = (AlEmployeeAlertCargo[])alertCol.select("findByEmpId", params);
			if(alertCargos != null && alertCargos.length > 0){
				alertCol.clear();
				alertCol.setResults(alertCargos);
			}
		}catch(Exception e){
			log(4, "Exception in SeUsercaseAppSearchBO.getAlertsForEmp() method : " + e.getMessage(), e);
			throw new Exception("Exception in SeUsercaseAppSearchBO.getAlertsForEmp() method : " + e.getMessage(), e);
		}
		return alertCol;
	}

	

}
