/*
 * Reads case, individual, eligibility, contact and employee data for a case inquiry summary.
 * Almost every method builds a cargo holding the search keys, or an argument array, hands it to a
 * collection's named select, and then wraps or reshapes the cargo array that comes back. Some
 * methods post-process the rows: setUniqueRecordsCollectionForSummary and setUniqueEmployeesInCase
 * drop repeats, mergeEdgRows joins back-to-back payment periods, and
 * checkBenefitPeriodsAndTransformForDyna groups program rows into display cargos. The
 * requested-EDG finders take one another's result types, so recert rows lead to case addresses,
 * then to case individuals, then to employees. The participation status lookup ranks codes through
 * a static map that initializePriorityMap refills on every call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CaseSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for the case inquiry summary; getHeadOfHouseholdByCaseNum, used below, is not
 * declared in this class and is inherited.
 */
public class IQCaseSearchSummaryBO extends IQCommonBO implements Serializable
{
	private final String SPACE = " ";
	private final String LINE_BREAK = "<BR>";
	
	/**
	 * Ranks participation status codes so that a lower number wins. The map is static and shared
	 * by every instance, which is why it is wrapped in a synchronized map. initializePriorityMap
	 * puts the same nine entries into it on each status lookup, and callers rank any code missing
	 * from it as 99.
	 */
	private  static final Map<String, Integer>  partStatusCdPriorityMap=Collections.synchronizedMap(new HashMap<String, Integer>());



		/**
		 * Selects the phone rows for a case through findByCaseNum, passing the case number as the
		 * only select argument rather than through a cargo. Framework and application exceptions
		 * are only logged, so on failure the caller gets back a collection whose results were
		 * never set.
		 */
		public DcPhnDetailsCollection getPhoneDetails(long caseNumber)
		{
			DcPhnDetailsCollection dcPhoneDetailsCol = new DcPhnDetailsCollection();
			DcPhnDetailsCargo[] cargoArray = null;			
			Object[] params = new Object[1];
			params[0] = new Long(caseNumber);
			try{
				// select returns a generic array, so it is cast to the cargo type before being
				// stored as the collection's results.
				cargoArray = (DcPhnDetailsCargo[])dcPhoneDetailsCol.select("findByCaseNum",params);
				dcPhoneDetailsCol.setResults(cargoArray);				
			}catch(FrameworkException e)
			{
				Debug.println(e);
			} catch (ApplicationException e)
			{
				Debug.println(e);
			}
			return dcPhoneDetailsCol;
		}
		/**
		 * Follows the same pattern as getPhoneDetails for email rows. The case number is the only
		 * select argument, and a failed query is logged and leaves the returned collection without
		 * results.
		 */
		public DcEmailDetailsCollection getEmailDetails(long caseNumber)
		{
			DcEmailDetailsCollection dcEmailDetailsCol = new DcEmailDetailsCollection();
			DcEmailDetailsCargo[] cargoArray = null;			
			Object[] params = new Object[1];
			params[0] = new Long(caseNumber);
			try{
				cargoArray = (DcEmailDetailsCargo[])dcEmailDetailsCol.select("findByCaseNum",params);
				dcEmailDetailsCol.setResults(cargoArray);				
			}catch(FrameworkException e)
			{
				Debug.println(e);
			} catch (ApplicationException e)
			{
				Debug.println(e);
			}
			return dcEmailDetailsCol;
		}
		/**
		 * Unlike the case-number lookups above, this one passes its key through a cargo: the
		 * individual id is set on it, and findByOnlyRefIndvId reads the search value from the
		 * collection's cargo. Errors are logged and swallowed, and the collection is returned
		 * either way.
		 */
		public DcRelationshipsCollection getRelationShipDetails(long indvId)
		{
			DcRelationshipsCollection dcRelationShipDetailsCol = new DcRelationshipsCollection();
			DcRelationshipsCargo cargo = new DcRelationshipsCargo();
			DcRelationshipsCargo[] cargoArray = null;
			cargo.setIndvId(indvId);
			dcRelationShipDetailsCol.setCargo(cargo);
			try{
				cargoArray = (DcRelationshipsCargo[])dcRelationShipDetailsCol.select("findByOnlyRefIndvId");
				dcRelationShipDetailsCol.setResults(cargoArray);				
			}catch(FrameworkException e)
			{
				Debug.println(e);
			} catch (ApplicationException e)
			{
				Debug.println(e);
			}
			return dcRelationShipDetailsCol;
		}
		/**
		 * Loads household status rows by putting the case number in the collection's cargo for
		 * findByCaseNumber. Any exception is logged, and the collection is returned without
		 * results.
		 */
		public DcIndvHhStatusCollection getDcIndvHHStatus(long caseNumber)
		{
			DcIndvHhStatusCollection hhCol = new DcIndvHhStatusCollection();
			DcIndvHhStatusCargo[] cargoArray = null;
			DcIndvHhStatusCargo cargo = new DcIndvHhStatusCargo();
			cargo.setCaseNum(caseNumber);
			hhCol.setCargo(cargo);
			try{
				cargoArray = (DcIndvHhStatusCargo[])hhCol.select("findByCaseNumber");
				hhCol.setResults(cargoArray);				
			}catch(FrameworkException e)
			{
				Debug.println(e);
			} catch (ApplicationException e)
			{
				Debug.println(e);
			}
			return hhCol;
		}
		
	
	

	/**
		Will Retrieve the Case Individuals List.
		@return the collection holding the case individuals
		@link gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection
		method name - finderForCaseIndvDetails (long)
	*/
	public VDcCaseIndvDetailsCollection finderForCaseIndvDetails(long searchCaseNumber) throws Exception
	{
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] caseIndvArray = null;
		try
		{
			// A case number of 0 skips the query and returns the empty collection created above.
			if((searchCaseNumber!=0))
			{
				caseIndvCargo.setCaseNum(searchCaseNumber);			 		
				caseIndvCollection.setCargo(caseIndvCargo);
				caseIndvArray = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByCaseNumberSortByActiveInCase");
				// The collection used for the select still holds the search cargo, so a fresh
				// collection is built to carry only the results. A null array leaves that
				// collection empty.
				caseIndvCollection = new VDcCaseIndvDetailsCollection();
				if(null!=caseIndvArray){
				  caseIndvCollection.setResults(caseIndvArray);	
				}
			}
			return caseIndvCollection;
		}catch(Exception e)
		{ 
			// Logs and then rethrows, so the caller receives the original exception.
			Debug.println("***** Exception occurred in finderForCaseIndvDetails() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	/**
	Gets the Head Of Household Individual from CASE_INDV_COLLECTION
	@return the CASE_INDV_CARGO 
	@link gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection
	method name - getHeadOfHouseHoldCargo (VDcCaseIndvDetailsCollection)
	 */	
	public VDcCaseIndvDetailsCargo getHeadOfHouseHoldCargo(VDcCaseIndvDetailsCollection caseIndvDetailsColl) throws Exception
	{
		//local variables declaration...
		int v;
		long caseNum;
		long indvId;
		VDcCaseIndvDetailsCargo caseIndvDetCargo = null;
		DcHeadOfHouseholdCargo hohCargo = null;
		
		try
		{
			// Returns null when the collection is null or empty, and also when the head of
			// household is not among its rows.
			if(null==caseIndvDetailsColl) {
				return caseIndvDetCargo;
			}
			
			int caseIndvDetailsCollSize=caseIndvDetailsColl.size(); 
			if(caseIndvDetailsCollSize>0)
			{
				// The case number comes from the first row only, so every row is treated as
				// belonging to that row's case. That number drives the inherited head-of-household
				// lookup.
				caseNum=caseIndvDetailsColl.getResults(0).getCaseNum();						
				hohCargo=getHeadOfHouseholdByCaseNum(caseNum);
				
				Debug.println("IQCaseSearchSummaryBO.getHeadOfHouseHoldCargo()-hohCargo "+hohCargo);
				
				// A null head-of-household cargo skips the scan and leaves the result null.
				if(null!=hohCargo){			
					indvId=hohCargo.getIndvId();
					for(v=0;v<caseIndvDetailsCollSize;v++){
						// Compares the head of household's individual id with each row's T1IndvId
						// and stops at the first match. If the id appears more than once, the
						// earlier row is returned.
						if(caseIndvDetailsColl.getResults(v).getT1IndvId()==indvId){
							caseIndvDetCargo=caseIndvDetailsColl.getResults(v);
							Debug.println("IQCaseSearchSummaryBO.getHeadOfHouseHoldCargo()-caseIndvDetCargo "+caseIndvDetCargo);
							break; 
						}
					}
				}
			}//end if
			
			return caseIndvDetCargo;
		}catch(Exception ex){
			Debug.println("Exception Occured in IQCaseSearchSummaryBO.getHeadOfHouseHoldCargo() : "+ex.getMessage());		
			throw ex;
		}
	}
	
	/**
	To retrive mutually exclusive records from collection
	 */	
	public VEdEligibilityIndvCollection setUniqueRecordsCollectionForSummary(VEdEligibilityIndvCargo[] cargoArr) throws Exception
	{
		// Reduces eligibility rows to one entry per distinct combination of EDG, payment begin
		// date and indicator, as traced below. Rows come out in input order.
		try	{
			VEdEligibilityIndvCollection coll=new VEdEligibilityIndvCollection();
			Long tempEdgNo=null;
			HashMap Temp =new HashMap();
		    HashMap edgDateMap = new HashMap();
		    HashMap edgEligIndMap = new HashMap();
		    ArrayList effDates = null;
		    ArrayList eligIndList = null;
		    // Null or empty input returns the empty collection.
		    if((null!=cargoArr)&&(cargoArr.length>0)){
			for(int i=0;i<cargoArr.length;i++){
				 // Rows whose current eligibility indicator is C, T, W or R are dropped outright.
				 if(cargoArr[i].getCurrentEligInd()!='C' && cargoArr[i].getCurrentEligInd()!='T'
							&& cargoArr[i].getCurrentEligInd()!='W' && cargoArr[i].getCurrentEligInd()!='R')
				 {
					//a current elig Ind of K, S or X is treated as 'P'
					  if(cargoArr[i].getCurrentEligInd()=='K' || cargoArr[i].getCurrentEligInd()=='S'
							 || cargoArr[i].getCurrentEligInd()=='X' ){
					    // This changes the indicator on the caller's own cargo, so the rewrite to
					    // P is visible in the input array after the call.
					    cargoArr[i].setCurrentEligInd('P');
					  }//end if
					  
					tempEdgNo=new Long(cargoArr[i].getEdgNum());
					// Only rows with indicator A, P or Q are kept from here on; K and S were
					// already turned into P above, and any other letter is dropped.
					if(cargoArr[i].getCurrentEligInd()=='A' 
					||cargoArr[i].getCurrentEligInd()=='P' 
					||cargoArr[i].getCurrentEligInd()=='Q' 
					||cargoArr[i].getCurrentEligInd()=='S' 
					||cargoArr[i].getCurrentEligInd()=='K') {
					// The first row seen for an EDG is always kept. It starts two per-EDG lists:
					// the payment begin dates seen, and the indicators seen, stored as
					// one-character strings.
					if(!Temp.containsKey(tempEdgNo)){				
					  	Temp.put(tempEdgNo,cargoArr[i]);
					  	
					  	effDates = new ArrayList();
					  	effDates.add(cargoArr[i].getPaymentBegDt());
					  	edgDateMap.put(tempEdgNo,effDates);
					  	
					  	eligIndList = new ArrayList();
					  	eligIndList.add(""+cargoArr[i].getCurrentEligInd());
					  	edgEligIndMap.put(tempEdgNo,eligIndList);
					  	
						coll.add(cargoArr[i]);					
					} else {
						// A later row for the same EDG is kept if its payment begin date is new,
						// or otherwise if its indicator is new. For rows (A, date1), (A, date2),
						// (P, date1) and (A, date1) in that order, the first is kept, the second
						// for its new date, the third for its new indicator, and the fourth is
						// dropped. A row kept for a new date records only its date, not its
						// indicator.
						effDates = (ArrayList) edgDateMap.get(tempEdgNo);
						eligIndList = (ArrayList) edgEligIndMap.get(tempEdgNo);
						//Effective Dates don't match
						if(!effDates.contains(cargoArr[i].getPaymentBegDt())) {
						   effDates.add(cargoArr[i].getPaymentBegDt());
						   edgDateMap.put(tempEdgNo,effDates);
						   coll.add(cargoArr[i]);
						} else if(!eligIndList.contains("" + cargoArr[i].getCurrentEligInd())) {
						   eligIndList.add("" + cargoArr[i].getCurrentEligInd());
						   coll.add(cargoArr[i]);	
						}
					}//end if
			   }//end if
			  }//end if
			}//end for
			}//end if
			return coll;
		} catch(Exception ex){
			Debug.println("Exception Occured in IQCaseSearchSummaryBO.setUniqueRecordsCollectionForSummary() : "+ex.getMessage());		
			throw ex;		
		}
	}
	
	
	/**
	Will Retrieve the edg recert dates List.
	@return the collection holding the recert dates
	@link gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection
	method name - finderForEdRecertDates (long)
 */
	public VEdEligibilityRecertDatesCollection finderForEdRecertDates(long searchCaseNumber) throws Exception
	{
		// Loads the recert date rows for a case through findByCaseNumber. A case of 0 gives an
		// empty collection without a query, and the results are copied into a fresh collection so
		// the search cargo is not returned.
		VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
		VEdEligibilityRecertDatesCargo[] recertDatesArray = null;
		try{
			if((searchCaseNumber!=0) )
			{
				
				recertDatesCargo.setT1CaseNum(searchCaseNumber) ;			 		
				recertDatesCollection.setCargo(recertDatesCargo);
				recertDatesArray = (VEdEligibilityRecertDatesCargo[])recertDatesCollection.select("findByCaseNumber");
				recertDatesCollection = new VEdEligibilityRecertDatesCollection();
				if(null!=recertDatesArray){
					 recertDatesCollection.setResults(recertDatesArray);
				}
			}
			return recertDatesCollection;
		}catch(Exception e){ 
			Debug.println("***** Exception occurred in finderForEdRecertDates() from BusinessObject *****",e);
			throw e;
		}
	}


	/**
	Will Retrieve the minimum REVIEW_DT Individuals List.
	@return the collection holding the REVIEW_DT Info List
	@link gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection
	method name - finderForMinEdRecertDates
*/
	public VEdEligibilityRecertDatesCollection finderForMinEdRecertDates(long searchCaseNumber) throws Exception
	{
		// Same flow as finderForEdRecertDates, except that it calls the
		// findMinReviewDateByCaseNumber query.
		VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
		VEdEligibilityRecertDatesCargo[] recertDatesArray = null;
		try{
			if((searchCaseNumber!=0) )
			{
				recertDatesCargo.setT1CaseNum(searchCaseNumber);			 		
				recertDatesCollection.setCargo(recertDatesCargo);
				recertDatesArray = (VEdEligibilityRecertDatesCargo[])recertDatesCollection.select("findMinReviewDateByCaseNumber");
				recertDatesCollection = new VEdEligibilityRecertDatesCollection();
				if(null!=recertDatesArray){
					 recertDatesCollection.setResults(recertDatesArray);
				}
			}
			return recertDatesCollection;
		}catch(Exception e){ 
			Debug.println("***** Exception occurred in finderForMinEdRecertDates() from BusinessObject *****",e);
			throw e;
		}
	}
public String progCdForMinRecertDate(long searchCaseNumber) throws Exception
{
	// Joins the program codes returned by findProgCdForMinRecertDate into one comma-separated
	// string, in the order the query returns them.
	VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();
	VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
	VEdEligibilityRecertDatesCargo[] recertDatesArray = null;
	
	 String progCdAppend="";
	try{
		if((searchCaseNumber!=0) )
		{
			recertDatesCargo.setT1CaseNum(searchCaseNumber);			 		
			recertDatesCollection.setCargo(recertDatesCargo);
			recertDatesArray = (VEdEligibilityRecertDatesCargo[])recertDatesCollection.select("findProgCdForMinRecertDate");
			recertDatesCollection = new VEdEligibilityRecertDatesCollection();
			int i=0;
			if(null!=recertDatesArray){
				for(i=0;i<recertDatesArray.length;i++){
					// Each code is prefixed with a comma, so codes a and b build ",a,b".
					progCdAppend=progCdAppend+","+recertDatesArray[i].getT1ProgramCd();
				}
				
			}
		}
		// replaceFirst takes a regex, but a comma is literal in one, so only the leading comma is
		// removed: ",a,b" becomes "a,b". With a case of 0 or no rows, the string stays empty.
		progCdAppend = progCdAppend.replaceFirst(",","");
		return progCdAppend;
	}catch(Exception e){ 
		Debug.println("***** Exception occurred in progCdForMinRecertDate() from BusinessObject *****",e);
		throw e;
	}
}
	public MoEmployeeCasesCollection finderForMoEmployees(long searchCaseNumber) throws Exception
	{
		// Loads the employee rows for a case and passes them through setUniqueEmployeesInCase, so
		// the result holds at most one row per employee id. A case of 0 or a null array gives an
		// empty collection.
		MoEmployeeCasesCargo employeeCargo = new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection employeeCollection = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo[] employeeArray = null;
		try
		{
			if((searchCaseNumber!=0))
			{
				employeeCargo.setCaseNum(searchCaseNumber);			 		
				employeeCollection.setCargo(employeeCargo);
				employeeArray = (MoEmployeeCasesCargo[])employeeCollection.select("findByCaseNumber");
				employeeCollection = new MoEmployeeCasesCollection();
				if(null!=employeeArray){
						
				//before set the result to collection retrieve the uniq records..
					employeeCollection=setUniqueEmployeesInCase(employeeArray);
				}
			}
			return employeeCollection;
		}catch(Exception e)
		{ 
			Debug.println("***** Exception occurred in finderForMoEmployees() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	/**to set mutually exclusive Employee records from collection */
	public MoEmployeeCasesCollection setUniqueEmployeesInCase(MoEmployeeCasesCargo[] cargoArr) throws Exception
	{
		try	{
			// Keeps the first row for each non-zero employee id, in input order; the map serves
			// only as a set of ids already seen. Null or empty input gives an empty collection.
			MoEmployeeCasesCollection coll=new MoEmployeeCasesCollection();
			Long tempEmpNo=null;
			HashMap Temp =new HashMap();
			if((null!=cargoArr)&&(cargoArr.length>0)){
			for(int i=0;i<cargoArr.length;i++){
				// Rows with an employee id of 0 are never added.
				if(cargoArr[i].getEmpId()!=0){
					tempEmpNo=new Long(cargoArr[i].getEmpId());
					if(!Temp.containsKey(tempEmpNo)){				
					  	Temp.put(tempEmpNo,cargoArr[i]);				  	
						coll.add(cargoArr[i]);	 
					}
				}
			}
			}
			return coll;
		} catch(Exception ex){
			Debug.println("Exception Occured in IQCaseSearchSummaryBO.setUniqueRecordsCollectionForSummary() : "+ex.getMessage());		
			throw ex;		
				}
	}
	




	public VEdEligibilityRecertDatesCollection findByRequestedEdgForRecertDates(long searchEdgNumber) throws Exception
	{
		// Looks up recert rows by EDG number instead of case number, through
		// findByRequestedEdgNumber. An EDG of 0 returns an empty collection without a query.
		VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
		VEdEligibilityRecertDatesCargo[] recertDatesArray = null;
				try	{
			if((searchEdgNumber!=0))
			{
				recertDatesCargo.setT1EdgNum(searchEdgNumber);			 		
				recertDatesCollection.setCargo(recertDatesCargo);
				recertDatesArray = (VEdEligibilityRecertDatesCargo[])recertDatesCollection.select("findByRequestedEdgNumber");
				recertDatesCollection = new VEdEligibilityRecertDatesCollection();
				if(null!=recertDatesArray){
				  recertDatesCollection.setResults(recertDatesArray);
				}
			}
			return recertDatesCollection;
		}catch(Exception e)
		{ 
			Debug.println("***** Exception occurred in findeByRequestedEdgForRecertDates() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	public VDcCaseCasesAddressesCollection findByRequestedEdgForAddresses(VEdEligibilityIndvCollection recertDatesCollection) throws Exception
	{
		// Collects the T1CaseNum of every eligibility row, duplicates included, into a long array
		// and passes that whole array as the only argument to findByCasesForRequestedEdg. A null
		// or empty input gives an empty collection without a query.
		VDcCaseCasesAddressesCollection caseAddrCollection = new VDcCaseCasesAddressesCollection();
		VDcCaseCasesAddressesCargo[] caseAddrArray = null;
	    
		try	{
			if((null!=recertDatesCollection&&recertDatesCollection.size()>0))
			{
				int size = recertDatesCollection.size();
				long[] recertArray = new long[size];
				for(int i=0;i<size;i++){			
					recertArray[i] = recertDatesCollection.getResults(i).getT1CaseNum();
				}
			    Object methodArgs[] = new Object[1];
			    // A long[] is not an Object[], so it is placed as the single element of the
			    // argument array.
			    methodArgs[0] = recertArray;			 		
				caseAddrArray = (VDcCaseCasesAddressesCargo[])caseAddrCollection.select("findByCasesForRequestedEdg", methodArgs);
		
				caseAddrCollection = new VDcCaseCasesAddressesCollection();
				if(null!=caseAddrArray){
				   caseAddrCollection.setResults(caseAddrArray);
				}
			
			
			}
			return caseAddrCollection;
		}catch(Exception e)
		{ 
			
			  Debug.println("***** Exception occurred in findeByRequestedEdgForAddresses() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	public VDcCaseIndvDetailsCollection findByRequestedEdgForIndvDetails(VDcCaseCasesAddressesCollection caseAddrCollection) throws Exception
	{
		// Next step of the requested-EDG chain: takes the T1CaseNum of each address row and
		// queries the case individuals for all of those cases in one select. A null or empty input
		// gives an empty collection.
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] caseIndvArray = null;
	    
		try	{
			if((null!=caseAddrCollection&&caseAddrCollection.size()>0))
			{
				int size = caseAddrCollection.size();
				long[] caseAddrArray = new long[size];
				for(int i=0;i<size;i++){			
					caseAddrArray[i] = caseAddrCollection.getResults(i).getT1CaseNum();
				}
			    Object methodArgs[] = new Object[1];
			    methodArgs[0] = caseAddrArray;			 		
				caseIndvArray = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByCasesForRequestedEdg", methodArgs);
		
				caseIndvCollection = new VDcCaseIndvDetailsCollection();
				if(null!=caseIndvArray){
				   caseIndvCollection.setResults(caseIndvArray);
				}
			
			
			}
			return caseIndvCollection;
		}catch(Exception e)
		{ 
			
			  Debug.println("***** Exception occurred in findeByRequestedEdgForIndvDetails() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	public MoEmployeeCasesCollection findByRequestedEdgForEmployee(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		// Last step of the chain. It reads each individual row's getCaseNum, not T1CaseNum as the
		// earlier steps do, so a case with several individuals appears several times in the array.
		// Unlike finderForMoEmployees, the results are not reduced to one row per employee.
		MoEmployeeCasesCollection employeeCollection = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo[] employeeArray = null;
	    
		try	{
			if((null!=caseIndvCollection&&caseIndvCollection.size()>0))
			{
				int size = caseIndvCollection.size();
				long[] caseIndvArray = new long[size];
				for(int i=0;i<size;i++){			
					caseIndvArray[i] = caseIndvCollection.getResults(i).getCaseNum();
				}
			    Object methodArgs[] = new Object[1];
			    methodArgs[0] = caseIndvArray;			 		
				employeeArray = (MoEmployeeCasesCargo[])employeeCollection.select("findByCasesForRequestedEdg", methodArgs);
		
				employeeCollection = new MoEmployeeCasesCollection();
				if(null!=employeeArray){
				   employeeCollection.setResults(employeeArray);
				}
			
			
			}
			return employeeCollection;
		}catch(Exception e)
		{ 
			
			  Debug.println("***** Exception occurred in findeByRequestedEdgForEmployee() from BusinessObject *****",e);
			throw e;			
		}
	}
	
	/*
	 Retrieves the case number of this edg from the V_ED_ELIGIBILITY_INDV table
	 */
	
	public long getCaseNumberForEdg(long searchEdgNumber) throws Exception
	{ 
		// Finds the case for an EDG. It selects eligibility rows by EDG number, filters them
		// through setUniqueRecordsCollectionForSummary, and takes the T1CaseNum of the first row
		// left. It returns 0 when no row survives, for example when every row has indicator C, T,
		// W or R.
		VEdEligibilityIndvCargo vEdEligibilityIndvCargo = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCollection vEdEligibilityIndvColl = new VEdEligibilityIndvCollection();
		VEdEligibilityIndvCargo[] vEdEligIndvArray = null;
		long caseNumber=0;
		try
		{
			vEdEligibilityIndvCargo.setEdgNum(searchEdgNumber);
			vEdEligibilityIndvColl.setCargo(vEdEligibilityIndvCargo);
			vEdEligIndvArray = (VEdEligibilityIndvCargo[])vEdEligibilityIndvColl.select("findByCaseEdgIndv");
			
			vEdEligibilityIndvColl.clear();	
			vEdEligibilityIndvColl = setUniqueRecordsCollectionForSummary(vEdEligIndvArray );
			if(null != vEdEligibilityIndvColl & vEdEligibilityIndvColl.getResultsSize() > 0)
			{
			  caseNumber=vEdEligibilityIndvColl.getResults(0).getT1CaseNum();
			}
			
			return caseNumber;
		}catch(Exception e)
		{
			Debug.println("Exception in IQEdgSearchSummaryBO.finderForIndvEligiblity(): " +e.getMessage());
			throw e;
		}
	}
	
	public String getLastMassUpdateDt(long caseNum) throws Exception
	{
		// Selects the mass change trigger rows for a case and formats the first row's end date as
		// MM/dd/yyyy. It returns an empty string when there are no rows or that end date is null.
		// There is no try block here, so select exceptions reach the caller.
		EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection();
		EdMassChangeTriggerCargo cargoTemp = new EdMassChangeTriggerCargo();
		EdMassChangeTriggerCargo cargoRes[] = null;
		String sRes = "";
		
		cargoTemp.setCaseNum(caseNum);
		
		coll.setCargo(cargoTemp);
		cargoRes = (EdMassChangeTriggerCargo[])coll.select("findByLastMassUpdateDt");
		
		SimpleDateFormat ds= new SimpleDateFormat("MM/dd/yyyy");  
		
		//The query may return several records; the end date of the first one is used, if present
		if(null != cargoRes && cargoRes.length > 0 && cargoRes[0].getEndDt() != null ) {
			sRes = ds.format(cargoRes[0].getEndDt());
		}
		return sRes;		
	}
	
	/*
		Will merge the rows for the collection which can be merged. 
		@param collection collection of VEdEligibilityIndvCargo
		@return the collection holding cargos of VEdEligibilityIndvCargo after merging data.
	*/
	public VEdEligibilityIndvCollection mergeEdgRows(VEdEligibilityIndvCollection collection)
	{
		// Walks the rows in the given order and compares each only with the last row already in
		// the target. As a result, rows merge only when they sit next to each other in the input.
		// The first row is taken without any check, so the input must hold at least one row.
		VEdEligibilityIndvCollection targetCollection = new VEdEligibilityIndvCollection();
		VEdEligibilityIndvCargo[] srcArray = collection.getResults();
		int srcSize = collection.size();
		targetCollection.add(srcArray[0]);
		int tgtLen;
		Timestamp ppEnd;
		Timestamp ppBegin;
		
		for(int i = 1;i<srcSize;i++){
			tgtLen =  targetCollection.size();
			
			// Rows that fail canBeMerged start a new target row.
			if(canBeMerged(srcArray[i],targetCollection.getResults(tgtLen-1))){
				ppEnd = targetCollection.getResults(tgtLen-1).getPaymentEndDt();
				ppBegin = srcArray[i].getPaymentBegDt();
				// Two periods join when the target's payment end plus one day exactly equals the
				// source's payment begin. For example, a target ending on day 10 merges with a
				// source starting on day 11, while a source starting on day 10 or day 12 becomes a
				// new row.
				ppEnd = FwDateComparisons.addDays(ppEnd,1);
				
				if(ppEnd.compareTo(ppBegin)==0){
					//merge data
					targetCollection.getResults(tgtLen-1).setPaymentEndDt(srcArray[i].getPaymentEndDt());
					
					// The merged row keeps the later of the two request dates and the later of the
					// two EDBC run dates.
					if(targetCollection.getResults(tgtLen-1).getRequestDt().before(srcArray[i].getRequestDt()))
					{
						targetCollection.getResults(tgtLen-1).setRequestDt(srcArray[i].getRequestDt());
					}
					
					if(targetCollection.getResults(tgtLen-1).getEdbcRunDt().before(srcArray[i].getEdbcRunDt()))
					{
						targetCollection.getResults(tgtLen-1).setEdbcRunDt(srcArray[i].getEdbcRunDt());
					}
				}else{
					// Mergeable rows whose periods leave a gap or overlap stay separate.
					targetCollection.add(srcArray[i]);
				}
			}else{
				targetCollection.add(srcArray[i]);
			}
		}
		
		return targetCollection;
	}
	/**
	 * Two rows can merge only when EDG number, CG status code and current eligibility indicator
	 * are all equal. The target must also already have a payment end date, because mergeEdgRows
	 * adds a day to it.
	 */
	private boolean canBeMerged(VEdEligibilityIndvCargo src, VEdEligibilityIndvCargo tgt)
	{
		boolean result = false;
		
		if(src.getEdgNum()==tgt.getEdgNum() && src.getCgStatusCd().equals(tgt.getCgStatusCd()) && tgt.getPaymentEndDt()!=null 
				&& src.getCurrentEligInd()==tgt.getCurrentEligInd()){
			result = true;
		}
		return result;
	}
	
	/**
	 * Retrieve the list of individuals from a case
	 * @param caseNum long value of case number
	 * @return VDcCaseIndvDetailsCollection object containing details of individuals in a case
	 * @throws Exception 
	 */
	public VDcCaseIndvDetailsCollection getCaseIndividualInfo(long caseNum) throws Exception
	{
		VDcCaseIndvDetailsCollection resultsCollection = new VDcCaseIndvDetailsCollection();
		DcCaseIndvBO caseIndvBO = new DcCaseIndvBO();
		
		try
		{
			// Delegates to DcCaseIndvBO.getNewIndvList. If that call throws, the error is only
			// logged and the empty collection created above is returned.
			resultsCollection = caseIndvBO.getNewIndvList(caseNum);
		}
		catch(Exception ex)
		{
			Debug.print("Exception occured while retreiving case individual info for case inquiry"+ex);
		}
		return resultsCollection;
	}
	/**
	 * Retrieve the details if case is CV_MODE_SW enable or disabled.
	 * @param selectedCaseNumber long value of case number
	 * @return Map containing program codes and corressponding CV_MODE_SW codes
	 * @throws Exception 
	 */
	public Map getprogCvMismatchMap(long selectedCaseNumber) throws Exception {
		 
		//local variables declaration..
		DcCaseProgramCargo caseProgramCargo;
		DcCaseProgramCollection caseProgramColl;
		DcCaseProgramCargo[] caseProgramArray;
		// Maps each of the case's program codes to its CV mode switch, turned into a string by
		// concatenation. When a program code repeats, the later row's value stays.
		HashMap progCvMismatchMap=new HashMap();
		
		try {
			caseProgramCargo     =  new DcCaseProgramCargo();			
			caseProgramCargo.setCaseNum(selectedCaseNumber);
			
			caseProgramColl   =  new DcCaseProgramCollection();
			caseProgramColl.setCargo(caseProgramCargo);
			caseProgramArray  = (DcCaseProgramCargo[])caseProgramColl.select("findByCaseNumber");
			int size = caseProgramArray.length;
			
			for(int i=0; i < size; i++){
				progCvMismatchMap.put(caseProgramArray[i].getProgCd(), caseProgramArray[i].getCvModeSw()+"");
			}
		} catch (Exception e) {
			Debug.print("Exception occured in getprogCvMismatchMap of IQCaseSearchSummaryBO"+e);
		}
		
		return progCvMismatchMap;
	}

	

/**
 * Retrieve the details of an individual.
 * @param personId long value of the individual id
 * @return DcIndvCollection containing the individual's details
 * @throws Exception 
 */
	public DcIndvCollection finderforPersonDetails(long personId)throws Exception
	{
		// Selects an individual's rows by id. An id of 0 returns an empty collection without a
		// query, and errors are logged and rethrown.
		DcIndvCargo dcIndvCargo= new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		try
		{
			if((personId!=0))
			{
				dcIndvCargo.setIndvId(personId);			 		
				dcIndvCollection.setCargo(dcIndvCargo);
				DcIndvCargo[] dcIndvArray = (DcIndvCargo[])dcIndvCollection.select("findByIndividualId");
				dcIndvCollection = new DcIndvCollection();
				if(null!=dcIndvArray){
				 	dcIndvCollection.setResults(dcIndvArray);
				}
			}
			return dcIndvCollection;
		}catch(Exception e)
		{ 
			Debug.println("***** Exception occurred in finderforPersonDetails() from BusinessObject *****",e);
			throw e;			
		}
		
	}

/**
	This method gets the Individuals List cargo from individual detail collection
	@return the DcIndvCargo from the collection 
	@link gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection
	method name - getIndividualCargo (DcIndvCollection)
 */
	public DcIndvCargo getIndividualCargo(DcIndvCollection dcIndvDetailsColl) throws Exception
	{
		//local variables declaration...
		DcIndvCargo dcIndvCargo = null;
	
		try
		{
			// Returns the first row of the collection, or null when the collection is null or
			// empty; any further rows are ignored.
			if(null==dcIndvDetailsColl) {
				return dcIndvCargo;
			}
			
			int dcIndvCollSize=dcIndvDetailsColl.size(); 
			if(dcIndvCollSize>0)
			{
				dcIndvCargo=dcIndvDetailsColl.getResults(0);
				Debug.println("IQCaseSearchSummaryBO.getIndividualCargo()-DcIndvCargo "+dcIndvCargo);
			}//end if
			
			return dcIndvCargo;
		}catch(Exception ex){
			Debug.println("Exception Occured in IQCaseSearchSummaryBO.getIndividualCargo() : "+ex.getMessage());		
			throw ex;
		}
	}


/**
 * Retrieve the current eligibility details of an individual
 * @param indvId long value
 * @return CvEdMciEdgIndividualCargo containing details of mci view used to pass to individual summary page
 * @throws ApplicationException
 * @throws FrameworkException
 */
	
public CvEdMciEdgIndividualCargo getEligibilityDetailsForIndvId(long indvId) throws ApplicationException,FrameworkException {
		
		// Searches eligibility rows for one individual and returns the first match.
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
        CvEdMciEdgIndividualCollection cvEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArray;
        // Returned unchanged when the id is 0 or no rows match, so callers get an empty cargo
        // rather than null.
        CvEdMciEdgIndividualCargo cvEdMciEdgIndvRsltsCargo = new CvEdMciEdgIndividualCargo();
        
        try {
        	if((indvId!=0)) {
        		
            	cvEdMciEdgIndividualCargo.setIndvId(indvId);
            	
            	// Both the begin and end search dates are set from FwCalendar's current date, so
            	// the query receives the same current timestamp as both bounds.
            	cvEdMciEdgIndividualCargo.setEligEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        		cvEdMciEdgIndividualCargo.setEligEffEndDt(FwCalendar.getInstance().getDate().getTimestamp());
        		
                cvEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
                cvEdMciEdgIndividualCargoArray = (CvEdMciEdgIndividualCargo[])cvEdgIndividualCollection.select("findByIndvIdAndStartDtEndDt");

                // set cargo results
                if (cvEdMciEdgIndividualCargoArray.length >0) {
                	// Only the first matching row is used.
                	cvEdMciEdgIndvRsltsCargo = cvEdMciEdgIndividualCargoArray[0];
                }
            	
        	}
        	
        	// Only GenericRunTimeException is logged before being rethrown; the declared checked
        	// exceptions pass through without logging.
        	return cvEdMciEdgIndvRsltsCargo;
    	} catch (GenericRunTimeException e) {
        
    		 Debug.println("***** Exception occurred in finderforPersonDetails() from BusinessObject *****",e);
    		 throw e;
    	}
    	
	}
	
public CvEdMciEdgIndividualCargo[] getEligibilityDetailsForCaseNumIndvId(long caseNum,long indvId) throws ApplicationException,FrameworkException {
		
		// Runs the same current-timestamp search as getEligibilityDetailsForIndvId, narrowed by
		// case number, but returns the whole array. With an id of 0 it returns null rather than an
		// empty array.
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
        CvEdMciEdgIndividualCollection cvEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArray = null;
        
        try {
        	if((indvId!=0)) {
        		
            	cvEdMciEdgIndividualCargo.setIndvId(indvId);
            	cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
            	
            	cvEdMciEdgIndividualCargo.setEligEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        		cvEdMciEdgIndividualCargo.setEligEffEndDt(FwCalendar.getInstance().getDate().getTimestamp());
        		
                cvEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
                cvEdMciEdgIndividualCargoArray = (CvEdMciEdgIndividualCargo[])cvEdgIndividualCollection.select("findByCaseNumIndvIdAndStartDtEndDt");
            	
        	}
        	
        	return cvEdMciEdgIndividualCargoArray;
    	} catch (GenericRunTimeException e) {
        
    		 Debug.println("***** Exception occurred in getEligibilityDetailsForCaseNumIndvId() from IQCaseSearchSummaryBO *****",e);
    		 throw e;
    	}
    	
	}


	  public DcAuthRepCargo[] getAuthRepCargoForCaseNum(long selectedCaseNumber) throws Exception
	  {
	    // Returns the current authorized representative rows for a case from findByCaseNumCurrent.
	    // The catch only rethrows, so both exception types reach the caller unchanged.
	    DcAuthRepCollection dcAuthRepCollection=new DcAuthRepCollection();
	    DcAuthRepCargo cargo=new DcAuthRepCargo();
	    cargo.setCaseNum(selectedCaseNumber);
	    dcAuthRepCollection.setCargo(cargo);
	    DcAuthRepCargo[] dcAuthRepCargoArray;
	    try
	    {
	      dcAuthRepCargoArray=(DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumCurrent");
	    }
	    catch(ApplicationException | FrameworkException e)
	    {
	      throw e;
	    }
	   
	    return dcAuthRepCargoArray;
	  }
	 
	  public DcCaseAddressesCargo[] getCaseAddressForCaseAddrSeqNum(DcAuthRepCargo cargo) throws Exception
	  {
	    // Uses an auth rep row's case number and address sequence number to find its address. Both
	    // values go into the search cargo, and the sequence number is also passed as the only
	    // select argument. The cargo argument must not be null.
	    DcCaseAddressesCargo[] dcAddressesCargo = null;
	    DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
	    DcCaseAddressesCargo paramDcAddressCargo = new DcCaseAddressesCargo();
	    paramDcAddressCargo.setCaseAddrSeqNum(cargo.getCaseAddrSeqNum());
	    paramDcAddressCargo.setCaseNum(cargo.getCaseNum());
	    dcCaseAddressesCollection.setCargo(paramDcAddressCargo);
	    Object params[] = {cargo.getCaseAddrSeqNum()};
	    try
	    {
	      dcAddressesCargo = (DcCaseAddressesCargo[])dcCaseAddressesCollection.select("findByCaseAddrSeqNumber", params);
	      
	    }
	    catch(FrameworkException | ApplicationException e)
	    {
	      throw e;
	    }

	    return dcAddressesCargo;
	  }
	  
	
	/**.
	   * Will Retrieve the Phone Xref For Contact from the DC_PHN_XREF Table
	   * @param phnSeqNum- to hold the Phone Seq Number  
	   * @return String the Phone Contact type
	   * @link gov.lanvotro.nextgen.common.collection.custom.DcPhnXrefCollection
	   *method name - getPhoneContactType  (long)
	   */
	  public String getPhoneContactType(long phnSeqNum)
	  {
	    // Reads the source type code of the first phone cross-reference row for the sequence
	    // number. No rows, or a failed query that is only logged, give an empty string.
	    DcPhnXrefCargo cargo = new DcPhnXrefCargo();
	    cargo.setPhnSeqNum(phnSeqNum);
	    String phnContactType = "";
	    DcPhnXrefCollection collection = new DcPhnXrefCollection();
	    collection.setCargo(cargo);
	    try
	    {
	      DcPhnXrefCargo[] dcPhnCargoArray = (DcPhnXrefCargo[])collection.select("findByAuthRepPhnSeqNum");
	      if (dcPhnCargoArray.length > 0)
	      {
	        phnContactType = dcPhnCargoArray[0].getPhnSrcTypeCd();
	      }
	    }
	    catch (ApplicationException | FrameworkException e)
	    {
	      Logger.getInstance().Debug("Inside IQCaseSearchSummaryBO class getPhoneContactType method",e);
	    }
	    
	    return phnContactType;
	  }
	  
	  
	  /**.
	   * Will Retrieve the Email Xref For Contact from the DC_EMAIL_XREF table
	   * @param emailSeqNum- to hold the Email Seq Number  
	   * @return String the Email Contact type
	   * @link gov.lanvotro.nextgen.common.collection.custom.DcEmailXrefCollection
	   *method name - getEmailContactType  (long)
	   */
	  public String getEmailContactType(long emailSeqNum)
	  {
	    // Same as getPhoneContactType, for the email cross-reference rows: it uses the first row's
	    // email source type code, and gives an empty string when there are no rows or the query
	    // fails.
	    DcEmailXrefCargo cargo = new DcEmailXrefCargo();
	    cargo.setEmailSeqNum(emailSeqNum);
	    String emailContactType = "";
	    DcEmailXrefCollection collection = new DcEmailXrefCollection();
	    collection.setCargo(cargo);
	    try
	    {
	      DcEmailXrefCargo[] dcEmailCargoArray = (DcEmailXrefCargo[])collection.select("findByAuthRepEmailSeqNum");
	      if (dcEmailCargoArray.length > 0)
	      {
	       emailContactType = dcEmailCargoArray[0].getEmailSrcTypeCd();
	      }
	    }
	    catch (ApplicationException | FrameworkException e)
	    {
	      Logger.getInstance().Debug("Inside IQCaseSearchSummaryBO class getEmailContactType method",e);
	    }
	    
	    return emailContactType;
	  }
	  
	  
	  /**.
	   * Will Retrieve the Authorized Rep Type  For Contact from the DC_AUTH_REP
	   * @param authRepSeqNum- to hold the AuthRep Seq Number
	   * @param caseNumber- to hold the Case Number  
	   * @return DcAuthRepCargo[] the AuthRep details
	   * @link gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection
	   *method name - getAuthRepTypeForCaseNumUsingAuthRepSeqNum  (String, long)
	   */
	  
	  public DcAuthRepCargo[] getAuthRepTypeForCaseNumUsingAuthRepSeqNum(String authRepSeqNum,long caseNumber)
	  {
		  // The sequence number arrives as a String and is parsed with Long.valueOf before the try
		  // block. A null or non-numeric value therefore throws NumberFormatException to the
		  // caller, while query failures are logged and give null.
		  DcAuthRepCargo dcAuthRepCargo=new DcAuthRepCargo();
		  DcAuthRepCollection dcAuthRepCollection=new DcAuthRepCollection();
		  dcAuthRepCargo.setCaseNum(caseNumber);
		  dcAuthRepCargo.setAuthrepSeqNum(Long.valueOf(authRepSeqNum));
		  dcAuthRepCollection.setCargo(dcAuthRepCargo);
		  DcAuthRepCargo[] dcAuthCargoArray = null;
		  try
		  {
		      dcAuthCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumAuthRepCurrent");
		   
		  }
		  catch (ApplicationException | FrameworkException e)
		  {
		      Logger.getInstance().Debug("Inside IQCaseSearchSummaryBO class getEmailContactType method",e);
		  }
		  
		  return dcAuthCargoArray;
	  }
	  
	  public SearchDynaCustomCargo[] getCaseIndvProgramDetails(long caseNum,long piIndvId)
	  {
		  // Fetches the case's program rows through fetchRecordsForCaseSummary, with the case
		  // number autoboxed as the only argument, and groups them for display. It returns null
		  // when there are no rows or the query fails.
		  DcCaseProgramCollection programColl = new DcCaseProgramCollection();
		  Object[] params = new Object[1];
		  params[0] = caseNum;
		  SearchDynaCustomCargo[] dynaArray = null;
		try {
			CaseSummaryCustomCargo[] indvProgramsArr = (CaseSummaryCustomCargo[])programColl.select("fetchRecordsForCaseSummary", params);
			if(null != indvProgramsArr && indvProgramsArr.length > 0) {
				dynaArray = checkBenefitPeriodsAndTransformForDyna(indvProgramsArr);
			}
		} catch (FrameworkException | ApplicationException e) {
			Logger.getInstance().Debug("Inside IQCaseSearchSummaryBO class getCaseIndvProgramDetails method",e);
		}
		  
	    
	    return dynaArray;
	  }
	  /**.
	   * This Method groups the programs in case info per person, program and preferred flag,
	   * keeping the latest benefit period and the earliest eligibility date
	   * @param indvProgramsArr- Collection of Programs present on Case Info
	   * @return SearchDynaCustomCargo[]- the grouped programs, or null if there are none
	   */
	  private SearchDynaCustomCargo[] checkBenefitPeriodsAndTransformForDyna(CaseSummaryCustomCargo[] indvProgramsArr)
	  {
		  	// A LinkedHashMap keeps the groups in the order their first row arrived, and that
		  	// order becomes the order of the returned array.
		  	Map<String,SearchDynaCustomCargo> indvMap = new LinkedHashMap<String,SearchDynaCustomCargo>();
		  	SearchDynaCustomCargo[] indvArray = null;
		  	for(int i=0 ; i < indvProgramsArr.length ; i++) {
		  		SearchDynaCustomCargo dynaCargo = indvProgramsArr[i].convertToDynaCargo();
		  		// Rows with the same person id, program code and preferred flag fall into one
		  		// group, and the first cargo of each group collects the changes.
		  		String key = generateMapKey(dynaCargo);
		  		if(indvMap.containsKey(key)) {
					SearchDynaCustomCargo initialCargo = indvMap.get(key);
		  			// Later rows change a group only when both begin dates are present. A later
		  			// begin date moves the period forward: the group takes the new row's begin
		  			// date, its end date (when the kept row has one) and its trace id. An earlier
		  			// begin date can only lower the earliest eligibility date. With begin dates d1
		  			// < d2 < d3 arriving as d1, d3, d2: d1 sets both dates, d3 moves the period,
		  			// and d2 changes nothing, leaving period d3 with earliest date d1.
		  			if(null!=initialCargo.getEffBeginDt() && null!=dynaCargo.getEffBeginDt()) {
		  				if(dynaCargo.getEffBeginDt().after(initialCargo.getEffBeginDt())) {
		  					initialCargo.setEffBeginDt(dynaCargo.getEffBeginDt());
		  					if(null!=initialCargo.getEffEndDt()) {
		  						initialCargo.setEffEndDt(dynaCargo.getEffEndDt());
		  					}
		  					initialCargo.setEdgTraceId(dynaCargo.getEdgTraceId());
		  				} else if((null!=initialCargo.getEarliestEligibilityDate() && dynaCargo.getEffBeginDt().before(initialCargo.getEarliestEligibilityDate())) || null==initialCargo.getEarliestEligibilityDate()) {
		  					initialCargo.setEarliestEligibilityDate(dynaCargo.getEffBeginDt());
		  				}
		  			}
		  			// The display strings are rebuilt after every row, so they follow the group's
		  			// current dates.
		  			setBenefitPeriod(initialCargo);
		  			indvMap.put(key, initialCargo);
		  		}else {
		  			if(null!=dynaCargo.getEffBeginDt()) {
		  				// A new group's earliest eligibility date starts as its own begin date, or
		  				// as null when that date is missing.
		  				dynaCargo.setEarliestEligibilityDate(dynaCargo.getEffBeginDt());
		  			}else {
		  				dynaCargo.setEarliestEligibilityDate(null);
		  			}
		  			setBenefitPeriod(dynaCargo);
		  			indvMap.put(key, dynaCargo);
		  		}
		  	}
		  	
		  	// An empty map leaves the result null rather than an empty array.
		  	if(indvMap.size() >0 && indvMap.values().size() > 0) {
		  		List<SearchDynaCustomCargo> indvList = new ArrayList<SearchDynaCustomCargo>(indvMap.values());
		  		indvArray = new SearchDynaCustomCargo[indvList.size()];
		  		indvArray = indvList.toArray(indvArray);
		  	}
		  	
		  	
		  	return indvArray;
		
	  }
	  
	  /**
	   * Builds the grouping key by joining person id, program code and preferred flag with no
	   * separator.
	   */
	  private String generateMapKey(SearchDynaCustomCargo indvCargo) {
		  String key;
		  key = indvCargo.getPersonId() + indvCargo.getProgramCd() + indvCargo.getPreferred();
		return key;
	}
	  /**.
	   * This Method will set the Benefit Period and the Auth Date to the Dyna Cargo
	   * @param indvCargo- Individual Cargo 
	   */
	private void setBenefitPeriod(SearchDynaCustomCargo indvCargo) {
		// Dates are formatted as MM/dd/yyyy and every slash becomes '!', so a period reads
		// "MM!dd!yyyy - MM!dd!yyyy". Without an end date it ends in "- ", with the trailing space.
		// A null begin date or null earliest date leaves the matching field unchanged.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");	
		if(null!=indvCargo.getEffBeginDt()) {
			String benefitPeriod = dateFormatter.format(indvCargo.getEffBeginDt())+" - " + (null == indvCargo.getEffEndDt() ? "" : dateFormatter.format(indvCargo.getEffEndDt()));
			benefitPeriod = benefitPeriod.replace('/','!');	  
			indvCargo.setBenefitPrd(benefitPeriod);
		}
		if(null!=indvCargo.getEarliestEligibilityDate()) {
			String earliestEligibilityDate = dateFormatter.format(indvCargo.getEarliestEligibilityDate());
			earliestEligibilityDate = earliestEligibilityDate.replace('/','!');
			indvCargo.setAuthDate(earliestEligibilityDate);
		}
		
	}
	
/**
 * Gets the current participation status codes of an individual per program
 * @param caseNum
 * @param indvId
 * @param piIndvId
 * @return map of program to participation status code
 * @throws Exception
 */
		public Map<String,String> getEdIndvELigDetailsForCaseNumIndvId(long caseNum,long indvId,long piIndvId) throws Exception {
		// Builds a map from provider name to participation status code for one individual on a
		// case. Non-MA rows are copied in directly, while MA rows go through
		// filterLatestMonthStatus and the priority ranking. If the case has an MA program that is
		// not pending and there is still no MA entry, it retries with piIndvId and then sets XA or
		// XC by age. An id of 0 returns an empty map.
		Map<String,String> partStatusCodeMap = new HashMap<>();
		EdIndvEligibilityCollection edIndvEligibilityCollection=new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
		// Refills the shared static priority map before any ranking takes place.
		initializePriorityMap();
		// 100 is above every rank, including the 99 used for unknown codes, so the first ranked
		// row always sets an entry.
		int highestPriority=100;
		
		try {
			if((indvId!=0)) {
				Object[] params={caseNum,indvId,piIndvId};
				edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByCaseNumIndvIdForCurrNonMA",params);
				if(edIndvEligibilityCargoArray!=null && edIndvEligibilityCargoArray.length>0) {
					for(EdIndvEligibilityCargo cargo:edIndvEligibilityCargoArray) {
						// Entries are keyed by provider name; if several non-MA rows share one,
						// the last row's status stays.
						partStatusCodeMap.put(cargo.getProviderName(), cargo.getPartStatusCd());
					}
					
				}
				//get the current cargo for MA program
				Object[] params2={caseNum,indvId,indvId};
				// The MA query passes the individual id in both the second and third positions,
				// where the non-MA query put piIndvId third.
				edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByCaseNumIndvIdForCurrMA",params2);
				if(edIndvEligibilityCargoArray!=null && edIndvEligibilityCargoArray.length>0) {
					EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayNew=filterLatestMonthStatus(edIndvEligibilityCargoArray);
					for(EdIndvEligibilityCargo cargo:edIndvEligibilityCargoArrayNew) {
					// Codes missing from the priority map rank 99. A row replaces the entry only
					// if it ranks strictly better than every MA row before it, using one running
					// minimum across all rows. For example, IA (2) then EA (1) leaves EA, and EA
					// then IA also leaves EA.
					int priority=partStatusCdPriorityMap.get(cargo.getPartStatusCd())!=null?partStatusCdPriorityMap.get(cargo.getPartStatusCd()):99;
						if(highestPriority> priority) {
							highestPriority=priority;
							partStatusCodeMap.put(cargo.getProviderName(), cargo.getPartStatusCd());
						}
					}
					
				}
				/*
				 * If MA is in the case and not pending and no MA status was found yet,
				 * look it up with the primary individual, then default by age.
				 * */
				if(isMAProgInCase(caseNum)) {
					// A pending MA program leaves the map as it stands, with no retry and no
					// default.
					if(isCaseMAPending(caseNum)){
						//MA pending: keep the statuses found so far
					}else{
						if(!partStatusCodeMap.containsKey("MA")) {
							// Retries the MA query with piIndvId as the third argument and resets
							// the running rank, so these rows compete only among themselves.
							// Existing entries stay in place.
							Object[] params3={caseNum,indvId,piIndvId};
							highestPriority=100;
							edIndvEligibilityCollection=new EdIndvEligibilityCollection();
							edIndvEligibilityCargoArray = null;
							edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByCaseNumIndvIdForCurrMA",params3);
							if(edIndvEligibilityCargoArray!=null && edIndvEligibilityCargoArray.length>0) {
								EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayNew=filterLatestMonthStatus(edIndvEligibilityCargoArray);
								for(EdIndvEligibilityCargo cargo:edIndvEligibilityCargoArrayNew) {
								int priority=partStatusCdPriorityMap.get(cargo.getPartStatusCd())!=null?partStatusCdPriorityMap.get(cargo.getPartStatusCd()):99;
									if(highestPriority> priority) {
										highestPriority=priority;
										partStatusCodeMap.put(cargo.getProviderName(), cargo.getPartStatusCd());
									}
								}
								
							}
						}
						// If there is still no MA entry, findByIndvIdForAgeGreaterThanEighteen
						// picks the default: any returned row gives XA, and no row gives XC.
						if(!partStatusCodeMap.containsKey("MA")) {
							//check whether the individual is older than eighteen
							DcIndvCargo dcIndvCargo=new DcIndvCargo();
							DcIndvCollection dcIndvColl=new DcIndvCollection();
							DcIndvCargo[] dcIndvCargoArray=null;
							dcIndvCargo.setIndvId(indvId);
							dcIndvColl.setCargo(dcIndvCargo);
				            dcIndvCargoArray = (DcIndvCargo[])dcIndvColl.select("findByIndvIdForAgeGreaterThanEighteen");
							if(dcIndvCargoArray!=null && dcIndvCargoArray.length>0) {
								partStatusCodeMap.put("MA","XA");
							}
							else {
								partStatusCodeMap.put("MA","XC");
							}
							
						}
					}
				
				}
				
				
				
			}
			
			return partStatusCodeMap;
		}catch (GenericRunTimeException e) {
			Debug.println("***** Exception occurred in getEdIndvELigDetailsForCaseNumIndvId() from IQCaseSearchSummaryBO *****",e);
			// Only GenericRunTimeException is logged before being rethrown; other exceptions
			// propagate directly.
			throw e;
		}
		
	}

		/**
		 * Keeps only the first record for each EDG participation status code.
		 * @param edIndvEligibilityCargoArray
		 */
		private EdIndvEligibilityCargo[] filterLatestMonthStatus(EdIndvEligibilityCargo[] edIndvEligibilityCargoArray) {
			// Keeps the first row for each EDG participation status code, in the order the query
			// returned them, so which row survives depends on that order. The map acts only as a
			// set of codes already seen, and its values are never read.
			Map<String, String> partStatusCdMap = new HashMap<>();
			EdIndvEligibilityCollection edIndvEligibilityColl = new EdIndvEligibilityCollection();
			for (int i = 0; i < edIndvEligibilityCargoArray.length; i++) {
				if (!partStatusCdMap
						.containsKey(edIndvEligibilityCargoArray[i].getEdgPartStatusCd())) {
					partStatusCdMap.put(edIndvEligibilityCargoArray[i].getEdgPartStatusCd(),
							edIndvEligibilityCargoArray[i].getPartStatusCd());
					edIndvEligibilityColl.add(edIndvEligibilityCargoArray[i]);

				}
			}
			return edIndvEligibilityColl.getResults();
		}
	 
	 public boolean isMAProgInCase(long caseNumber) throws Exception {
			// Gets the case's program summary from DcCaseProgramBO.getSummaryData and returns true
			// at the first row whose program code is MA. Null rows are skipped, and the finally
			// block logs the end on every path, including the early return.
			Debug.println("Start of isMAProgInCase() in IQCaseSearchSummaryBO");			
			try {
			
				boolean isMA=false;			
				DcCaseProgramBO caseProgBo = new DcCaseProgramBO();		
				DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
				DcCaseProgramCollection caseProgramCollection=caseProgBo.getSummaryData(caseNumber);
				if (null != caseProgramCollection & caseProgramCollection.getResultsSize() > 0) {
					for(int i=0;i<caseProgramCollection.getResultsSize();i++) {
						if(caseProgramCollection.getResults(i)!=null) {
							caseProgCargo = caseProgramCollection.getResults(i);
							if("MA".equals(caseProgCargo.getProgCd())){
		    		            isMA = true;
		    		            return isMA;
								}
						}
					}
				}
				
				return isMA;
			
				}catch(Exception e){
		    	Debug.println(e, "Exception in isMAProgInCase() of IQCaseSearchSummaryBO");		    
		    	throw e;
		    	}finally {
		    		Debug.println("End of isMAProgInCase() in IQCaseSearchSummaryBO");
		    		
		    	}
	 }
	 
	 private boolean isCaseMAPending(long caseNum) throws Exception {
		 // Looks up the current MA program row for the case. The case counts as pending only when
		 // the first row's status code is PE, ignoring case; no row or a null status gives false.
		 // Exceptions are logged and rethrown.
		 DcCaseProgramCollection collection = new DcCaseProgramCollection();
		 DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		 DcCaseProgramCargo[] dcCasesProgCarArray = null;
		    progCargo.setCaseNum(caseNum);
		    progCargo.setProgCd("MA");
		    collection.setCargo(progCargo);
		    try {
		     dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec");
		     if(dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0 && dcCasesProgCarArray[0].getProgStatusCd() != null){
		    	 if("PE".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd())){
				    		return true;
				    }
		     }
		    }catch(Exception e){
		    	Debug.println(e, "Exception in isCaseMAPending() of IQCaseSearchSummaryBO");		    
		    	throw e;
		    }
		    return false;
	 }
	 
		public static void initializePriorityMap() {
			partStatusCdPriorityMap.put("EA", 1);
			partStatusCdPriorityMap.put("IA", 2);
			partStatusCdPriorityMap.put("XA", 3);
			partStatusCdPriorityMap.put("EC", 1);
			partStatusCdPriorityMap.put("IC", 2);
			partStatusCdPriorityMap.put("XC", 3);
			partStatusCdPriorityMap.put("ET", 1);
			partStatusCdPriorityMap.put("IT", 2);
			partStatusCdPriorityMap.put("XT", 3);
		}

}
