/*
 * Supports the potential application notification screens by reading values from a request map,
 * looking up employees and prescreener matches through other business objects and collection
 * finders, and writing results back into that same map. getEmployeeForOffice resolves the user's
 * office, stores it under associatedOffices and returns that office's employees, while
 * getNextWorker hands TOA-based assignment to EmployeeBO. retrieveRecordToEdit loads one CBA
 * detail row by its three-part key, and updateRecords stamps an edited prescreener match with the
 * current user and time before saving it. filterIndvAndGetToasForAllIndv turns the application or
 * case individual list into pipe-delimited strings stored under indvIdToaList. Most methods log
 * any exception and rethrow it unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCbaDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerMatchesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaCbaDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

//Business class of Potential Application Notification
public class ArPotentialApplicationNotificationBO implements Serializable {
	
	
   /**
    * Returns the passed collection unchanged; caseNum is never read, so callers receive exactly
    * the list they supplied.
    */
   public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
   {
	   return caseIndvColl;
   }

   /**
    * 
    * Description: This function gets the list of employees for the selected office.
    * @param request
    * @param userInfo
    * @return VMoEmpEmpofficeCollection - collection of employees whose office num is selected office
    * @throws Exception
    */
   public VMoEmpEmpofficeCollection getEmployeeForOffice(Map request, User userInfo)throws Exception{
		
		// A new AppointmentsBO is built per call; the employee lookup itself is delegated to it
		// once the office number is known.
		AppointmentsBO apptBO = new AppointmentsBO();
		try {
			long oTemp = 0;
			// Falls back to the primary office only when the logged-in office converts to an empty
			// string.
			String temp=String.valueOf(userInfo.getLoggedInOffice());
			if( temp == null || temp.equals("")) {
				temp = String.valueOf(userInfo.getPrimaryOffice());
			}
		
			// The office text must parse as a long; otherwise the NumberFormatException reaches
			// the catch below, is logged and rethrown.
			oTemp = Long.valueOf(temp).longValue();
			
			// The office number is written back as text, for example "120", so the caller can see
			// which office the employee list belongs to.
			request.put("associatedOffices",temp);

			VMoEmpEmpofficeCollection vmoEmpoffColl = apptBO.getEmployeesByOffice(oTemp);
			return vmoEmpoffColl;
		}catch(Exception e){
				Debug.println("***** Exception occurred in getEmployeeForOffice() from Business Object*****"+e);
				throw e;
		}
   }	
	
   /**
    * 
    * Description: This gets the employee to assign for the passed in TOA and office
    * @param toa
    * @param officeNum
    * @return MoEmployeesCargo
    * @throws Exception
    */
	public MoEmployeesCargo getNextWorker(String toa, long officeNum)throws Exception{
		EmployeeBO empBO = new EmployeeBO();
		try {
			// Assignment is delegated entirely; any exception from EmployeeBO is logged here and
			// rethrown to the caller.
			MoEmployeesCargo moEmployeesCargo = empBO.getEmpForToaAssign(toa, officeNum);
			return moEmployeesCargo;
		 }catch(Exception e){
				Debug.println("***** Exception occurred in getNextWorker() from Business Object*****"+e);
				throw e;
		  }
	}


	/**
	* 
	* Description: This function retrieves one row, for the record to be edited.
	* @param request
	* @return DcToaCbaDetailsCollection collection
	* @throws Exception
	*/ 
	public DcToaCbaDetailsCollection retrieveRecordToEdit(Map request) throws Exception {
		DcToaCbaDetailsCargo cbaCargo = new DcToaCbaDetailsCargo();
		try {
			Debug.println("@@@@From request - CIN: "+request.get("cin"));
			Debug.println("@@@@From request - HistorySeq: "+request.get("histSeq"));
			// cin, histSeq and seqNum must all be in the map as numeric strings; surrounding
			// spaces are trimmed, so " 1045 " becomes 1045, while a missing key or non-numeric
			// text ends in an exception that is logged and rethrown.
			long indvID=Long.parseLong((((String)request.get("cin")).trim()));
			long historySeq=Long.parseLong((((String)request.get("histSeq")).trim()));
			long seqNum=Long.parseLong((((String)request.get("seqNum")).trim()));

			DcToaCbaDetailsCollection cbaCollection = new DcToaCbaDetailsCollection(); 
	        cbaCargo.setIndvId(indvID);
	        cbaCargo.setHistorySeq(historySeq);
	        // seqNum fills the community-based alternative id, completing the three-part key that
	        // findByPrimaryKey uses.
	        cbaCargo.setCommunityBasedAltId(seqNum);
	        
	        cbaCollection.setCargo(cbaCargo);
	        DcToaCbaDetailsCargo[] cbaArray = (DcToaCbaDetailsCargo[])cbaCollection.select("findByPrimaryKey");
	        // The collection is emptied before the finder's rows are set, so it holds only the
	        // rows returned for this key.
	        cbaCollection.removeAll(cbaCollection);
	        cbaCollection.setResults(cbaArray);
	        cbaArray = null;
	        return cbaCollection; 
			
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
			throw e;
		}finally{
			 cbaCargo = null;
		}
	}
	
	
		/**
		 * 
		 * Description: This function is to update a record, after edit
		 * @param cbaCargo
		 * @param request
		 * @param userInfo
		 * @return boolean
		 * @throws Exception
		 */
		public  boolean updateRecords(ArPrescreenerMatchesCargo cbaCargo, Map request, User userInfo ) throws Exception{
			try{
				String user=null;
				
				user=userInfo.getUserId();
				
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				// The timestamp comes from the framework calendar rather than the system clock, so
				// the update date follows whatever date that calendar reports.
				Timestamp timeStamp = date.getTimestamp();
				ArPrescreenerMatchesCollection cbaCollectionTemp = new ArPrescreenerMatchesCollection();
				
				
				// Stamps the caller's cargo with the current time and user id just before saving,
				// so the row records who edited it last.
				cbaCargo.setUpdateDt(timeStamp);
				cbaCargo.setUpdateUserId(user);
							
				cbaCollectionTemp.setCargo(cbaCargo);
				cbaCollectionTemp.update(cbaCollectionTemp);
				return true;
			}catch(Exception e){
				Debug.println("***** Exception occurred in while updating the record *****"+e);
				throw e;
			}finally{
				 // Only the local parameter is cleared; the caller's cargo keeps the stamped
				 // update date and user.
				 cbaCargo = null;
			}
		}
		
		
		
	
	//From this method, Both filtered indv ids and the TOAs of Prescreener related 
	//to the indvIds are searched and returned in request
	// The indv ids are taken from the application list, or from the case list when that is present
	public void filterIndvAndGetToasForAllIndv(Map request)throws Exception{
			ArPrescreenerMatchesCollection cvEdColl = new ArPrescreenerMatchesCollection();
			AppIndividualBO appIndvBO = new AppIndividualBO();
			VArApplicationIndvCollection appIndvCollection = (VArApplicationIndvCollection)request.get("AppIndividualList");
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("VDcIndividualList");
		     Debug.println("appIndvCollection poten BO "+appIndvCollection );
		     Debug.println("caseIndvCollection poten BO "+caseIndvCollection);
			Debug.println("@@@@ INSIDE filterIndvAndGetToasForAllIndv() @@@@");
			try{
				long[] appCaseIndvArray = null;
				// The application list is read first; a case list, when also present, replaces
				// this array below.
				if(appIndvCollection != null){
										
					appCaseIndvArray = new long[appIndvCollection.size()];

					for(int i=0; i<appIndvCollection.size(); i++){
						appCaseIndvArray[i] = appIndvCollection.getResults(i).getT2IndvId();
						Debug.println("IndivId appIndvCollection"+appCaseIndvArray[i]);
					}
					 
				 	}
				// When both lists are in the request, the array built from the application list is
				// discarded, so case individuals take precedence.
				if(caseIndvCollection != null){
				appCaseIndvArray = new long[caseIndvCollection.size()];

					for(int i=0; i<caseIndvCollection.size(); i++){
					 appCaseIndvArray[i] = caseIndvCollection.getResults(i).getT2IndvId();
					 Debug.println("IndivId caseIndvCollection"+appCaseIndvArray[i]);
				     }
				     
				 	}
			Object[] methodArgs = new Object[1];
						// The id array is the single finder argument; it is still null when
						// neither list is in the request.
						methodArgs[0] = appCaseIndvArray;
						Debug.println("@@@@ BEFORE the finder @@@@");
						ArPrescreenerMatchesCargo[] cvColl = null;
						Debug.println("@@@@ BEFORE the finder1 @@@@");

						 cvColl =(ArPrescreenerMatchesCargo[])cvEdColl.select("findByIndividualsInApp",methodArgs);

						Debug.println("@@@@ BEFORE the finder2 @@@@");
			//List to store the individual IDs and respective TOA
			ArrayList indvIdToaList = new ArrayList();

			              // length stays 0 when the finder returns null, which lets the fallback
			              // entry below be added.
			              int length = 0;
			              if(cvColl != null)
						{
								length =  cvColl.length;
								Timestamp tDate = null;
								SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy");
								  String employeeName = "  ";
								  String date = "";
								  
								   Debug.println("size "+length);
								  // Each match becomes one string, for example individual 5001
								  // with TOA "AB" and no notified employee gives "5001|AB|  |".
								  for(int i=0; i<length; i++) {
								  	 // Resetting these per row keeps one row's employee and date
								  	 // from carrying over to the next.
								  	 employeeName = "  ";
								  	 date = "";
								  	 tDate = null;
								  	 // The notified date is read only when an employee is set, so
								  	 // a date without an employee is never shown.
								  	 if(cvColl[i].getNotifiedEmployee() != null){
									  	employeeName = cvColl[i].getNotifiedEmployee();
									  	tDate = cvColl[i].getWorkerNotifiedDt();
								  	  }
								  	  if(tDate!=null){
									  	 date = f.format(tDate);
									  	 Debug.println("date"+date);
								  	  }
									//Add the individual ID and TOA Codes to the indvIdToaList
									//Format: indvID|typeOfAssistanceCd|employeeName|date
								  indvIdToaList.add((String.valueOf(cvColl[i].getIndvId())) + "|" + (cvColl[i].getTypeOfAssistanceCd()) + "|" + employeeName +"|" + date);
								  Debug.println("indvIdToaList "+indvIdToaList);
								  }
							
					}
					// With no matches but at least one individual, a single entry is added for the
					// first id with the literal TOA TA11 and an empty employee, and it has no date
					// field.
					if(length==0 && appCaseIndvArray!=null && appCaseIndvArray.length>0)
						{
						indvIdToaList.add(appCaseIndvArray[0]+ "|" + "TA11"+ "|" + "");
						}
						
			// The list is returned through the request map under indvIdToaList; it is empty when
			// there are no matches and no individuals.
			request.put("indvIdToaList",indvIdToaList);
			return;
			
	  } catch (Exception e) {
			Debug.println("***** Exception occurred in filterIndvAndGetToasForAllIndv() from Business Object*****"+e);
			throw e;
		}
	}
	
}
