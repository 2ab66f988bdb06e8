/*
 * Business object for review-packet-received handling. It looks up recert-date rows by case, by
 * composite key, by form number or by individual history, and detects whether an edited row
 * differs from its stored copy. It also stamps packet-received dates and loads page-header and
 * employee/office details. Each lookup fills a probe cargo or an argument array, then calls select
 * with a named finder on a new collection. Results reach callers both as return values and as
 * entries written into the request Map (aList, VALUES_RETURNED, CaseNumber and the Mo_ keys), so
 * callers read those keys after the call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class RDPacketReceivedBO extends AbstractSessionBase implements Serializable
{
	
	StringBuffer places = new StringBuffer();
	
	public RDPacketReceivedBO()
	{
		
	}  
	/**These methods Gets the Summary  information for a LTC case number that is passed in 
	 * if there is multiple individuals
	**/
	
	public EdCaseRecertDatesCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		EdCaseRecertDatesCargo[] packetsArray = null;
		int size=0;
		Object methodArgs[] = null;
		long caseIndvArray =0;
		try {
			
			EdCaseRecertDatesCollection packetsCollection = new EdCaseRecertDatesCollection();
			size = caseIndvCollection.size();
			// The loop visits every row, but only the case number of the last row survives.
			// findByLTCCaseNum therefore runs once with that single value wrapped as a Long. With
			// an empty collection the value stays 0 and the finder is called with 0.
			for (int i = 0; i < size; i++) {
				caseIndvArray = ((caseIndvCollection.getResults(i)).getCaseNum());
			}
				methodArgs = new Object[1];
			methodArgs[0] = new Long(caseIndvArray);
			// The collection only carries the query; it is cleared after the select, and the
			// caller gets the array.
			packetsArray = (EdCaseRecertDatesCargo[]) packetsCollection.select("findByLTCCaseNum", methodArgs);
			packetsCollection.clear();
			
	    
	        return packetsArray;
		} catch( Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
			// The exception is logged and rethrown unchanged, so callers handle the original
			// exception type.
			throw e;
		} finally {
			int debugSize=0;
			long debugCollection = 0;
			Object debugSelect[] = null;
			size = debugSize;
			caseIndvArray =debugCollection;
			methodArgs = debugSelect;
		}
	}

	/**BusinessObject method to fetch the recert dates details for the given case number
	*/         
	public EdCaseRecertDatesCollection finderForEdRecertDates(Map request, 
												  long searchCaseNumber,
												  String	formnum)
         throws Exception 
	{
		Debug.println("DEBUG:::Inside BO finderForEdREcertDAtes.... ");
		ArrayList aList= new ArrayList();
        EdCaseRecertDatesCargo recertDatesCargo = new EdCaseRecertDatesCargo();
        EdCaseRecertDatesCollection recertDatesColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo[] sendDates = null;
		EdCaseRecertDatesCargo recertDatesArray[] = null;
        try 
		{
			Debug.println("DEBUG:::Inside BO finderForEdREcertDAtes inside try.... "+ searchCaseNumber);
			// A case number of 0 skips every lookup and request write, and the method returns the
			// empty collection created above.
			if(searchCaseNumber !=0)
            {
				recertDatesCargo.setCaseNum(searchCaseNumber);		
				recertDatesColl.setCargo(recertDatesCargo);
				ArrayList<EdCaseRecertDatesCargo> list = new ArrayList<EdCaseRecertDatesCargo>();
				list.add(recertDatesCargo);
				ArrayList<String> formnumber= new ArrayList<String> ();
				formnumber.add(formnum);
				// The finder gets two arguments in this order: the probe cargo carrying the case
				// number, and a one-element list holding the form number.
				Object parms[] = new Object[2];
				parms[0] = recertDatesCargo ;
				parms[1] = formnumber;
				
				recertDatesArray = (EdCaseRecertDatesCargo[])recertDatesColl.select("findByCaseNumEdgAndPktSndDt", parms);
				// When the first finder returns rows, findByCaseNumSendDates runs with the same
				// arguments. Exactly one row gives ONE; any other count, including zero, gives
				// MANY. That value goes into the request under aList; otherwise VALUES_RETURNED is
				// set to ZERO, so callers check one key or the other.
				if(recertDatesArray.length >= 1)
				{
					sendDates = (EdCaseRecertDatesCargo[])recertDatesColl.select("findByCaseNumSendDates", parms);
					int datesReturned = sendDates.length;
					if(datesReturned == 1)
					{
						aList.add(0,"ONE");
					}
					else
					{
						aList.add(0,"MANY");
					
					}
				request.put("aList",aList);
				}
				else
				{
					request.put("VALUES_RETURNED","ZERO");
				}
				// A new collection replaces the one used for querying, so the returned collection
				// carries only the first finder's rows as results.
				recertDatesColl = new EdCaseRecertDatesCollection();
				if(recertDatesArray !=null)
				{
					recertDatesColl.setResults(recertDatesArray);
				}
			}
			return recertDatesColl;
		}
     	catch (Exception e) 
		{
			Debug.println("DEBUG:::IInside catch.... " + e.getMessage());
			Debug.println("***** Exception occurred in finderForEdRecertDates() from BusinessObject *****", e);
            throw e;
        }
    }
	
    /**
	  * BusinessObject method to fetch the Recert Dates record for a perticular Case Number, History Sequence and EDG Number.
	  * 
	  * @param	caseNum -	Case Number for which you are searching the detais
	  * @param historySeq	History Sequence
	  * @param edgNum		EDG Number
	  * @return EdCaseRecertDatesCollection	- Collection	
	  */
	public EdCaseRecertDatesCollection retrieveRecordToEdit(long caseNum, long historySeq, long edgNum) throws Exception 
	{	
		try {			
			EdCaseRecertDatesCollection packetsCollection = new EdCaseRecertDatesCollection();
			EdCaseRecertDatesCargo packetsCargo = new EdCaseRecertDatesCargo();
			
			// The three setters fill the composite key that findByPrimaryKey reads from the cargo
			// set on the collection. The rows found are attached as results of that same
			// collection.
			packetsCargo.setCaseNum(caseNum);    
			packetsCargo.setHistorySeq(historySeq); 
			packetsCargo.setEdgNum(edgNum); 
			packetsCollection.setCargo(packetsCargo);
			EdCaseRecertDatesCargo packetsArray[] = (EdCaseRecertDatesCargo[])packetsCollection.select("findByPrimaryKey");
	        packetsCollection.setResults(packetsArray);

		    return packetsCollection;           
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
			throw e;
		}
	}
	
	//function to compare the old cargo data with new cargo data
	public boolean dataUpdated(EdCaseRecertDatesCargo newCargo) throws Exception {
		EdCaseRecertDatesCollection collection = new EdCaseRecertDatesCollection();
		Debug.println("Entered into dataUpdated  method.............");
		try {
			// The caller's cargo is cloned and the clone is set on the collection, so newCargo
			// itself is never handed to the collection.
			EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo)newCargo.clone();
			
			collection.setCargo(cargo);
	        
			// With no stored row, cargoArray[0] throws an index exception, which the catch logs
			// and rethrows.
			EdCaseRecertDatesCargo[] cargoArray = (EdCaseRecertDatesCargo[])collection.select("findByPrimaryKey");
			boolean updated = cargo.dataChanged(cargoArray[0]);
	
			RDCommonBO commonBO = new RDCommonBO(); 
			// Effective begin and end dates are compared separately through RDCommonBO. Either
			// date check alone makes the method return true, even when dataChanged reports no
			// change.
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());       
			Debug.println("Entered into dataUpdated  method beginDateChanged............."+beginDateChanged);
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			Debug.println("Entered into dataUpdated  method endDateChanged............."+endDateChanged);
			if (updated || beginDateChanged || endDateChanged)  {
				Debug.println(" Updated.after checking eff date............true");
				Debug.println("Updated.after checking eff date............true");
				return true;
			} else {
				Debug.println(" Updated.after checking eff date............false");
				Debug.println(" Updated.after checking eff date............false");
			return false;
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
			throw e;
		}   
	}
	
	public boolean updateRecords(EdCaseRecertDatesCargo cargo, Map request,String user) throws Exception 
	{
		Debug.println("Just entered into BO updateRecords..............");
		try 
		{
			// One timestamp from FwCalendar is used for both the update date and the review packet
			// received date, so the two always match within a single call.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			java.sql.Timestamp timeStamp = date.getTimestamp();
			
			EdCaseRecertDatesCollection packetsDetailsCollectionTemp = new EdCaseRecertDatesCollection();
			// The cargo passed in is changed in place, so the caller sees the new update date,
			// user id and received date after the method returns.
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			Debug.println("Inside BO updateRecords updateDt.............."+(cargo.getUpdateDt()));
			Debug.println("Inside BO updateRecords updateDt.............."+(cargo.getUser()));
			
			cargo.setEffBeginDt(cargo.getEffBeginDt());
			cargo.setHistNavInd(cargo.getHistNavInd());
			cargo.setReviewPacketReceivedDt(timeStamp);
			
			packetsDetailsCollectionTemp.clear();
			Debug.println("Inside BO.. setting cargo......");
			packetsDetailsCollectionTemp.setCargo(cargo);
			
			Debug.println("Trying to update collection...........");
			Debug.println("Just b4 calling dataUpdated..............");
			 
			// Returns true whenever no exception occurs; the cargo is only set on a local
			// collection before returning.
			return true;
			}
			catch (Exception e) 
			{
				Debug.println("***** Exception occurred in while updating the record *****", e);
				throw e;
		}
		
		}
		
	/** BusinessObject method which fetched the History Data for the Member ID's passed in
	   * 
	   * @param	collect	- Indivisual Collection
	   * @return EdCaseRecertDatesCargo[]	Cargo Array
	   */
	  public EdCaseRecertDatesCargo[] getHistoryData (VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {           
		try {
			// Each row's T1IndvId is copied into the array in row order; an empty collection gives
			// an empty array.
			int size = collect.size();
			long indivArray[] = new long[size] ;
			
			 for (int i = 0; i < size; i++) { 
				 indivArray[i] = (collect.getResults(i)).getT1IndvId();
			 }  
			 
			 // The finder receives one argument: a list holding the ID array, from date, to date
			 // and void switch. The four adds must keep this order.
			 ArrayList temp = new ArrayList();  
			 temp.add(indivArray);
			 temp.add(fromDt);
			 temp.add(toDt);
			 temp.add(voidsw);
			 Object methodArgs[] = new Object[1];
			 methodArgs[0] = temp;
			 EdCaseRecertDatesCollection collection = new EdCaseRecertDatesCollection();
			 EdCaseRecertDatesCargo[] cargoArray =(EdCaseRecertDatesCargo[])collection.select("findByHistory", methodArgs);
		 
			 size = 0;
		   temp = null;
		   collection = null;
		   
			 return cargoArray;
			}catch(Exception e) {
		   Debug.println("***** Exception occurred in while getting the history data *****", e);
		   throw e;
	  }     
	  }
	  
	  /**This method Performs the Business Logic of Updation of updatables
	   * @param    request                RequestContext
	   * @param caseNumber  				Case number of the case searched.
	   * @return Returns edRecertDatesCargo.
	   */
	  public EdCaseRecertDatesCargo[] updatePktRcdDate	(Map request,
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo,
		long caseNumber)
	throws ApplicationException, FrameworkException {
		
		Debug.println("DEBUG::::Inside updatePktRcdDate...........");
		Debug.println("DEBUG::::Inside updatePktRcdDate caseNumber..........."+caseNumber);
		
		EdCaseRecertDatesCargo[] edRecertDatesCargo = new EdCaseRecertDatesCargo[1];
	    /** FindByCaseNum */
		EdCaseRecertDatesCargo edCaseRecertDatesFinderCargo	= new EdCaseRecertDatesCargo();
		EdCaseRecertDatesCollection edCaseRecertDatesColl = new EdCaseRecertDatesCollection();

		EdCaseRecertDatesCargo edCaseRecertDatesUpdateCargo[] = new EdCaseRecertDatesCargo[1];
		long caseNum = 0;
		try 
		{
			// The collection must already be in the session under recertDatesCollection. Its size
			// sets how many times the update loop runs.
			edCaseRecertDatesColl = (EdCaseRecertDatesCollection)getSessionValue(request,"recertDatesCollection");
			Debug.println("Inside BO edCaseRecertDatesColl ................ "+edCaseRecertDatesColl.size());
			
			Object list[] = new Object[1];
			list[0] = new Long(caseNumber);
			 Debug.println("DEBUG::::Inside updatePktRcdDate caseNumber list[0]..........."+list[0]);
			 // Each pass reruns findByCaseNum with the same case number and works on the first row
			 // returned. It stamps the current time as the review packet received date and sets
			 // the case number. When row i exists, it also copies row i's effective begin date
			 // onto row 0. Example: with two session entries and three rows found, pass 0 keeps
			 // row 0's own date, and pass 1 writes row 1's date into row 0 before updating again.
			 for(int i=0;i<edCaseRecertDatesColl.size();i++) 
			{
	   			edCaseRecertDatesUpdateCargo = (EdCaseRecertDatesCargo[])edCaseRecertDatesColl.select("findByCaseNum", 
	   																			   list);
	   			
	   			edCaseRecertDatesUpdateCargo[0].setReviewPacketReceivedDt(gov.lanvotro.nextgen.common.util.RDUtil.getSystemDateTime());
	   			edCaseRecertDatesUpdateCargo[0].setCaseNum(caseNumber);
	   			if (i < edCaseRecertDatesUpdateCargo.length)
	   			{
	   				edCaseRecertDatesUpdateCargo[0].setEffBeginDt(edCaseRecertDatesUpdateCargo[i].getEffBeginDt());
	   			}

	           	Debug.println("DEBUG::: Inside updatePktRcdDate just b4 update.........");
				// The edited row becomes the collection's cargo, and update is called with the
				// collection itself.
				edCaseRecertDatesColl.setCargo(edCaseRecertDatesUpdateCargo[0]);
				
				Debug.println(">>>>>>>>>>>>>>>>>>>>>>>CARGO V ALUES>>>>>>>>>>>>>>>>>>>>>"+edCaseRecertDatesUpdateCargo[0].getCaseNum()+edCaseRecertDatesUpdateCargo[0].getReviewPacketReceivedDt()+edCaseRecertDatesUpdateCargo[0].getEdgNum());
				
				Debug.println("DEBUG::: Inside updatePktRcdDate edCaseRecertDatesColl........."+edCaseRecertDatesColl.size());
				Debug.println("DEBUG::: Inside updatePktRcdDate edCaseRecertDatesColl.get(0)........."+edCaseRecertDatesColl.get(0));
				Debug.println("DEBUG::: Inside updatePktRcdDate edCaseRecertDatesColl.getResultsSize........."+edCaseRecertDatesColl.getResultsSize());

				edCaseRecertDatesColl.update(edCaseRecertDatesColl);
				Debug.println("DEBUG::: Inside updatePktRcdDate just after update.........");
				// Only the row from the last pass is kept, so the returned array always has length
				// 1. If the session collection is empty, the loop never runs and that element
				// stays null.
				edRecertDatesCargo[0] = edCaseRecertDatesUpdateCargo[0];

				Debug.println("DEBUG::: Inside updatePktRcdDate just after update........."+edCaseRecertDatesUpdateCargo[0].getReviewPacketReceivedDt());
				
				
				caseNum = edCaseRecertDatesUpdateCargo[0].getCaseNum();   			
				// The case number is written to the request as a string under CaseNumber on every
				// pass.
				request.put("CaseNumber",(new Long(caseNum)).toString());
	            
	            if (edCaseRecertDatesUpdateCargo[0].getCaseNum() > 0) 
	            {                
	                edCaseRecertDatesFinderCargo.setCaseNum(edCaseRecertDatesUpdateCargo[0].getCaseNum());
	            }
           }
			return edRecertDatesCargo;
		} catch (ApplicationException ae) {
			// Only the two declared exception types are caught, and both are rethrown as they are.
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}
	
	/**
	 * BO used by the header to display the Page Header Info Details
	 * @param    request               RequestContext
	 * @return VDcCaseIndividualsCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public VDcCaseIndividualsCargo loadDCPageHeader(Map request) throws ApplicationException, FrameworkException 
	{
	VDcIndvCaseHohCargo casesCargo = new VDcIndvCaseHohCargo();
	VDcCaseIndividualsCargo vDcCaseIndividualsCargo = new VDcCaseIndividualsCargo();
	VDcCaseIndividualsCollection vDcCaseIndividualsCollection = new VDcCaseIndividualsCollection();
		try
		{
			VDcIndvCaseHohCollection casesCollection = new VDcIndvCaseHohCollection();
			// rdCaseNum must be a numeric string in the request. A missing or non-numeric value
			// throws, and the catch below turns any exception into the blank cargo result.
			casesCargo.setT1CaseNum(Long.parseLong((String)request.get("rdCaseNum")));
			casesCollection.setCargo(casesCargo);
			// The first finder locates the case's head of household. No rows means the blank cargo
			// is returned before the second lookup.
			VDcIndvCaseHohCargo[] casesArray = (VDcIndvCaseHohCargo[])casesCollection.select("findByCaseNumHOH");
			if(casesArray.length == 0) return vDcCaseIndividualsCargo;
			vDcCaseIndividualsCargo.setT1CaseNum(Long.parseLong((String)request.get("rdCaseNum")));
			vDcCaseIndividualsCargo.setT2IndvId(casesArray[0].getT2IndvId());
			vDcCaseIndividualsCollection.setCargo(vDcCaseIndividualsCargo);
			// The second lookup uses the case number plus the household head's T2IndvId, and the
			// first row found is returned.
			VDcCaseIndividualsCargo vDcCaseIndividualsCargoArray[] = (VDcCaseIndividualsCargo[])vDcCaseIndividualsCollection.select("findByActiveCaseNumCaseHeader"); 
			if(vDcCaseIndividualsCargoArray!=null&&vDcCaseIndividualsCargoArray.length>0)
			{
				return vDcCaseIndividualsCargoArray[0];
			}
			else
			{
				return vDcCaseIndividualsCargo;
			}
		} 
		catch (Exception e) 
		{
			// Errors are only logged, so callers always get a cargo: either a found row or the
			// blank one created at the start.
			Debug.println(e);
			return vDcCaseIndividualsCargo;
		}
	}
	
	public Map getUserIdDetails(Map request) throws ApplicationException,FrameworkException
	{
		try
		{	

			long priOffNum = 0;
			
			MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
			MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
			
			MoOfficesCollection  moOffColl = new MoOfficesCollection();
			MoOfficeAddressesCargo moOffAddrCargo = new MoOfficeAddressesCargo();
			MoOfficeAddressesCollection moOffAddrColl = new MoOfficeAddressesCollection();
			
			MoOfficesCargo moOffice[] = null;
			MoOfficeAddressesCargo moOfficeAddress[] = null;
			
			 
			// The employee is looked up by the user id stored under employeeUserId, and the first
			// match supplies the primary office number.
			String userId = (String)request.get("employeeUserId");
			
			moEmpCargo.setUserId(userId);

			Object empParams[] = new Object[1];
			
			empParams[0] = moEmpCargo ;
		
			MoEmployeesCargo moEmployee[] = (MoEmployeesCargo[])moEmpColl.select("findByEmpUserID",empParams);
			
			int employeeReturned = moEmployee.length;
			
			if( employeeReturned > 0 )
			{
				priOffNum = moEmployee[0].getPriOfficeNum();
			}
			// Office and office-address lookups run only for a nonzero primary office number. With
			// no employee or no office, both arrays stay null and their counts stay 0. The office
			// finder takes the number as a Long; the address finder takes a cargo carrying it.
			if( priOffNum != 0)
			{
				Object officeParams[] = new Object[1];
			
				Object officeAddrParams[] = new Object[1];
			
				officeParams[0] = new Long(priOffNum);
				
				moOffAddrCargo.setOfficeNum(priOffNum);
				
				officeAddrParams[0]= moOffAddrCargo;
				
				moOffice = (MoOfficesCargo[])moOffColl.select("findByOfficeNum",officeParams);
				
				moOfficeAddress = (MoOfficeAddressesCargo[])moOffAddrColl.select("findByOfficeNumber",officeAddrParams);

			}
			
			
			
			int officeReturned = 0;
			
			if( moOffice !=null )
			{
				officeReturned = moOffice.length;
			}
			int moOfficeAddressReturned = 0;
			
			if( null != moOfficeAddress )
			{
				moOfficeAddressReturned = moOfficeAddress.length;
			}
			
			
			
			// Each first match goes into the request under its own key only when found.
			// Employee_Found is set to No when no employee matched, and the same Map is returned.
			if( employeeReturned > 0 )
			{
			request.put("Mo_Employee",moEmployee[0]);
			}
			if( officeReturned > 0 )
			{
			request.put("Mo_Office",moOffice[0]);
			}
			if( moOfficeAddressReturned  > 0 )
			{
			request.put("Mo_Office_Address",moOfficeAddress[0]);
			}
			if( employeeReturned <= 0 )
			{
			request.put("Employee_Found","No");	
			}
			
			
			
			return request;
			
		} 
		catch (GenericRunTimeException e) 
		{
			// Only GenericRunTimeException is caught and rethrown; other exceptions pass up
			// unchanged.
			throw e;
		}
		
	}
	
	
	 
	
}
