package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchExtendCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Collections built with a connection run with EJB support off; those built without one turn it
 * on.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Taken once when the instance is built, so every record this instance stamps shares the same
	 * time.
	 */
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;
	private MoEmployeeCasesCollection moEmployeeCasesCollection = null;
	private MoEmployeesCollection moEmployeesCollection = null ;
	private MoUnitsCollection moUnitsCollection = null;
	

	/** Method to retrieve all the search results for the given search parameters
	 * @param searchbean search bean for VMoEmployeeSearch
	 * @param obj language code or array of language codes
	 * @param programs program code or array of program codes
	 * @param Superviser supervisor employee id
	 * @return VMoEmployeeSearchCargo[] search result
	 * @exception Exception
	 */
	public VMoEmployeeSearchCargo[] Supsearch(VMoEmployeeSearchCollection searchbean,Object obj,Object programs,Object Superviser)throws Exception
	{
		
		VMoEmployeeSearchCargo[] empSearchCargo;
		
		// offNum is built from the office name in the cargo and set with setVoffNum
	  
		empSearchCargo = searchbean.getResults();

		// Collect the office numbers of the selected office name
		ArrayList offNum = new ArrayList();

		int offLen = 0;
		int objLen = 0;
		int srchLen = 0;
		String expLvlCd = null;
		String expLvlDsc = null;
		String jobTtlCd = null;
		String jobDesc = null;
		String langCd[] = null;
		String lang = "";


   		
		// if an office name was given
  		if( (empSearchCargo[0].getOfficeName() != null) && (!"".equals(empSearchCargo[0].getOfficeName())) )
	    {
		   MoOfficesCargo[] offices= getOffNumforOffName(empSearchCargo);
		   String officeNum = "";
		   if(offices.length>0)
		   {
		   	 offLen = offices.length;
		     String[] offNumArray = new String[offLen];
			   for(int i =0; i<offLen;i++)
			   {
				    officeNum = String.valueOf(offices[i].getOfficeNum());
				    offNumArray[i] = officeNum;
				    offNum.add(offNumArray[i]);
			   }
				
		   }
	    }

		//set the officeNum into Cargo
		if (offNum.size() != 0 )
		{
			empSearchCargo[0].setVoffNum(offNum);
		}

		ArrayList langVCd = new ArrayList();
		//Langugage codes
		//set the array list for langCd and the array langCd is coming as a parameter
		
		if (obj!= null){
			
			//if the language code is an array
			if (obj.getClass().isArray()){
				
				// cast it to array
				langCd =(String[]) obj ;
				
				lang = "";
				objLen = langCd.length;
				for(int i = 0; i < objLen; i++)
				{
					lang = langCd[i];
					
					langVCd.add(lang);
				}
				
			}else{
				
				// if it is one object	
				String langCdStr=(String)obj;
				 langVCd.add(langCdStr);
				    
			}
		}

		//set the arraylist with language codes into cargo
		if (langVCd.size() != 0)
		{
			empSearchCargo[0].setVlangCd(langVCd);
		}

         //Programs Selction
		ArrayList progVCd = new ArrayList();
		//set the array list for progCd and the array progCd is coming as a parameter

	    if(programs!=null)
	    {
			
			if (programs.getClass().isArray())
			{
				
				String[] progCd = (String[])programs;
				String prog = "";
				objLen = progCd.length;
		
				for(int i = 0; i < objLen; i++)
				{
					prog = progCd[i];
		
					progVCd.add(prog);
				}
			}
			else
			{
				String progCd=(String)programs;
			    progVCd.add(progCd);
			    
			}
	    }

		//set the arraylist with prog codes into cargo
		if (progVCd.size() != 0)
		{
			empSearchCargo[0].setVprogCd(progVCd);
	
		}
		
		//To set the Supervisor ID	
		Long kk=(Long) Superviser;
		if (Superviser != null)
		{
			empSearchCargo[0].setSupEmpId(kk);	
		}	
		
		// Only the first cargo is passed as search criteria, so any further elements are ignored.
		VMoEmployeeSearchCargo[] searCargo = new VMoEmployeeSearchCargo[1];
		searCargo[0] = empSearchCargo[0];
		
		VMoEmployeeSearchCargo[] searchResults = (VMoEmployeeSearchCargo[])searchbean.select("findBySearchCriteria" , searCargo);
		srchLen = searchResults.length;
		for(int i = 0; i < srchLen; i++){
			if(searchResults[i].getExpLvlCd() != null ){
				
				expLvlCd = searchResults[i].getExpLvlCd();
						
			try{
						//Get the Description from the reference table for every Experience Level Code
						expLvlDsc = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",expLvlCd,"Description");
						// The code field is overwritten with its reference table description, so
						// after this loop getExpLvlCd returns description text, not the code.
						searchResults[i].setExpLvlCd(expLvlDsc);
					}catch(Exception e){
						throw e;
				}
			}// end if
// start of jobTtlCd code
				if(searchResults[i].getJobTitleCd() != null){
					jobTtlCd = searchResults[i].getJobTitleCd();
					try{
					    jobDesc = FwReferenceTableManager.getValueByColumn(true,"JOBTITLE",jobTtlCd,"Description");					
					    // The job title code is likewise replaced by its description in place.
					    searchResults[i].setJobTitleCd(jobDesc);						
					}catch(Exception e){
						throw e;
					}
				}//end if
		}//end for
// end of jobTtlCd code

		// realign the codes of the search results
		VMoEmployeeSearchCargo[] cargo;
		// realignCodes runs only on a non-empty result; an empty array is returned as is.
		if(searchResults.length > 0){
			cargo = realignCodes(searchResults);
			return cargo;
		} else{
			return searchResults;
		}
		
	}


	/** Method to retrieve the employees for the given supervisor ids
	* @param superIDs supervisor employee ids
	* @return VMoEmployeeSearchCargo[] search result
	*/
	public VMoEmployeeSearchCargo[] getSupervisorNames(long[] superIDs)  throws Exception{

		VMoEmployeeSearchCollection vmosearcgCol = null;
		if (connection != null) {
					      vmosearcgCol = new VMoEmployeeSearchCollection(connection);
					      vmosearcgCol.setEJBSupported(false);
					    }
					    else
					    {
					      vmosearcgCol = new VMoEmployeeSearchCollection();
				  	      vmosearcgCol.setEJBSupported(true);
					    }
		
		// The id array is wrapped so the whole array travels as one query parameter.
		Object[] obj = { superIDs};
		VMoEmployeeSearchCargo[] unitSearchArray = (VMoEmployeeSearchCargo[])vmosearcgCol.select("findBySupervisors", obj);		
		return unitSearchArray ;
   }





	/** Method to retrieve all the search results for the given search parameters
	 * @param searchbean search bean for VMoEmployeeSearchExtend
	 * @param obj language code or array of language codes
	 * @param programs program codes
	 * @param nameArray first, middle, last, preferred and suffix name of the supervisor
	 * @return VMoEmployeeSearchExtendCargo[] search result
	 * @exception Exception
	 */
	public VMoEmployeeSearchExtendCargo[] search(VMoEmployeeSearchExtendCollection searchbean,Object obj, Object programs,List nameArray)throws Exception
	{
		
		VMoEmployeeSearchExtendCargo[] empSearchCargo;
		// offNum is built from the office name in the cargo and set with setVoffNum
		empSearchCargo = searchbean.getResultsExtend();

		// Collect the office numbers of the selected office name
		List offNum = new ArrayList();
         
		int offLen = 0;
		int objLen = 0;
		int srchLen = 0;
		String expLvlCd = null;
		String expLvlDsc = null;
		String jobTtlCd = null;
		String jobDesc = null;
		String langCd[] = null;
		String lang = "";
		String firstName = "";
		String lastname = "";
		String midName = "";
		String supPrefName = "";
		String suffixName = "";
		long[] sup_id=new long[0];

		VMoEmployeeSearchCollection searchsupId = null;
		if(connection != null) {
			searchsupId = new VMoEmployeeSearchCollection(connection);
			searchsupId .setEJBSupported(false);
		  }
		else {
			searchsupId = new VMoEmployeeSearchCollection();
			searchsupId .setEJBSupported(true);
		  }
		 
        VMoEmployeeSearchCargo searhCargo = new VMoEmployeeSearchCargo();
        int flag = 0;
		VMoEmployeeSearchExtendCargo[] searchResults = null;
		VMoEmployeeSearchCargo[] searchsupResults = null;

		// nameArray must hold at least five non-null entries in the order first, middle, last,
		// preferred, suffix; fewer entries or a null entry throws.
		firstName = nameArray.get(0).toString();
		midName = nameArray.get(1).toString();
		lastname = nameArray.get(2).toString();
		supPrefName = nameArray.get(3).toString();
		suffixName = nameArray.get(4).toString();

		// flag becomes 1 when any name part is non-blank, which makes the supervisor id filter
		// mandatory for the main search.
		if(!firstName.trim().equalsIgnoreCase("")){
		 searhCargo.setFirstName(firstName);
		 flag = 1;
           }

	     if(!lastname.trim().equalsIgnoreCase("")){
		 searhCargo.setLastName(lastname);
		 flag = 1;
           }

	     if(!midName.trim().equalsIgnoreCase("")){
		 searhCargo.setMidName(midName);
		 flag = 1;
           } 

	    
		 if(!supPrefName.trim().equalsIgnoreCase("")){
		 searhCargo.setPreferredName(supPrefName);
		 flag = 1;
           } 
	 	 
		 if(!"".equalsIgnoreCase(suffixName.trim())){
		 searhCargo.setSufxName(suffixName);
		 flag = 1;
           }

	 		
		 if(flag == 1){
		searchsupId.setCargo(searhCargo);
		// Every matching supervisor id is kept, so a name like a common last name can widen the
		// search to several supervisors.
		searchsupResults = (VMoEmployeeSearchCargo[])searchsupId.select("findProgramManagerId");

		int size1 = searchsupResults.length;
   		if(size1 > 0){
			sup_id=new long[size1];
			for (int h = 0; h < size1; h++) {
					sup_id[h] = searchsupResults[h].getT1EmpId();
			}
         }
		 }


		// if an office name was given
  		if( (empSearchCargo[0].getOfficeName() != null))
	    {
		   // The double cast compiles whatever the types are, but it succeeds at run time only if
		   // the extended cargo array is assignable to VMoEmployeeSearchCargo[].
		   MoOfficesCargo[] offices= getOffNumforOffName((VMoEmployeeSearchCargo[]) (Object) empSearchCargo);
		   String officeNum = "";
		   if(offices.length>0)
		   {
		   	 offLen = offices.length;
		     String[] offNumArray = new String[offLen];
			   for(int i =0; i<offLen;i++)
			   {
				    officeNum = String.valueOf(offices[i].getOfficeNum());
				    offNumArray[i] = officeNum;
				    offNum.add(offNumArray[i]);
			   }
				
		   }
	    }
			// get the office number or list of office numbers
			//from the extended cargo (associated offices)
			empSearchCargo[0].setVoffNum(empSearchCargo[0].getAssociatedOfficeNum());

		
		//set the office Number into Cargo
		if (offNum.size() != 0 )
		{
			empSearchCargo[0].setVoffNum(offNum);
		}

     	ArrayList langVCd = new ArrayList();
		//Langugage codes
		//set the array list for langCd and the array langCd is coming as a parameter
		
		if (obj!= null){
			
			//if the language code is an array
			if (obj.getClass().isArray()){
				
				// cast it to array
				langCd =(String[]) obj ;
				
				lang = "";
				objLen = langCd.length;
				for(int i = 0; i < objLen; i++)
				{
					lang = langCd[i];
					
					langVCd.add(lang);
				}
				
			}else{
				
				// if it is one object	
				String langCdStr=(String)obj;
				 langVCd.add(langCdStr);
				    
			}
		}
		
     	//set the arraylist with language codes into cargo
		if (langVCd.size() != 0)
		{
			empSearchCargo[0].setVlangCd(langVCd);
		}

		VMoEmployeeSearchExtendCargo[] searCargo = new VMoEmployeeSearchExtendCargo[1];
		searCargo[0] = empSearchCargo[0];
		
		Object obj1[]={searCargo[0],sup_id};

		// When names were given but no supervisor matched them, no query runs, searchResults stays
		// null and srchLen stays 0, so the method returns null rather than an empty array.
		if((flag == 1) && (sup_id.length > 0) ){
			searchResults = (VMoEmployeeSearchExtendCargo[])searchbean.select("findBySearchCriteria" , obj1);
		    srchLen = searchResults.length;
		}
		// With no name criteria, sup_id is still the empty array, so the query receives the cargo
		// plus an empty id list.
		if(flag == 0)
		{
           searchResults = (VMoEmployeeSearchExtendCargo[])searchbean.select("findBySearchCriteria" , obj1);
		   srchLen = searchResults.length;
		}


		for(int i = 0; i < srchLen; i++){
			if((searchResults != null) && (searchResults[i].getExpLvlCd() != null) ){
				
				expLvlCd = searchResults[i].getExpLvlCd();
				
                try{
						//Get the Description from the reference table for every Experience Level Code
						expLvlDsc = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",expLvlCd,"Description");
						searchResults[i].setExpLvlCd(expLvlDsc);
					}catch(Exception e){
						throw e;
				}

            	}// end if
			// start of jobTtlCd code
				if(searchResults[i].getJobTitleCd() != null){
					jobTtlCd = searchResults[i].getJobTitleCd();
					try{
					    jobDesc = FwReferenceTableManager.getValueByColumn(true,"JOBTITLE",jobTtlCd,"Description");					
					    searchResults[i].setJobTitleCd(jobDesc);						
					}catch(Exception e){
						throw e;
					}
				}//end if
       }//end for
		// end of jobTtlCd code

		// realign the codes of the search results
		VMoEmployeeSearchExtendCargo[] cargo;
		if((searchResults != null) && (searchResults.length > 0)){
			cargo =(VMoEmployeeSearchExtendCargo[])realignCodes(searchResults);
			return cargo;
		} else{
			return searchResults;
		}
	}

	public void createEmpCase(long empId,long caseNum,String userId) throws Exception{
		MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
		moEmployeeCasesCargo.setEmpId(empId);
		moEmployeeCasesCargo.setCaseNum(caseNum);
		moEmployeeCasesCargo.setUpdateUserId(userId);
		// The update date is the instance timestamp, not the time of this call.
		moEmployeeCasesCargo.setUpdateDt(timeStamp);
		// Cases created here always get category PW.
		moEmployeeCasesCargo.setEmpCatCd("PW");

		MoEmployeeCasesCollection moEmpCasesCollection  = null;
		if (connection != null) {
			moEmpCasesCollection  = new MoEmployeeCasesCollection(connection);
		    moEmpCasesCollection.setEJBSupported(false);
		  }
		else {
			moEmpCasesCollection= new MoEmployeeCasesCollection();
		    moEmpCasesCollection.setEJBSupported(true);
		  }
		moEmpCasesCollection.setCargo(moEmployeeCasesCargo);
		moEmpCasesCollection.update(moEmployeeCasesCollection);
	}
	

	/**
	 * This method returns the employee information for an EDG Number.
	 * Returns a null if no result is found.
	 * @param edgNum
	 * @return MoEmployeesCargo
	 */

	public MoEmployeesCargo getEmployeeForEDG(long edgNum) throws Exception {
		Object obj[] = new Object[1];
		obj[0] = new Long(edgNum);
		if(connection != null) {
			// With a connection, the collection is built once and reused by later calls on this
			// instance; without one, a new collection is built on each call.
			if(moEmployeeCasesCollection == null) {
				moEmployeeCasesCollection = new MoEmployeeCasesCollection(connection);
				moEmployeeCasesCollection.setEJBSupported(false);
			}
		}
		else {
			moEmployeeCasesCollection = new MoEmployeeCasesCollection();
			moEmployeeCasesCollection.setEJBSupported(true);
		}

		// Only the first case row is used to find the employee.
		MoEmployeeCasesCargo moEmployeeCasesResultCargo[] = (MoEmployeeCasesCargo[])moEmployeeCasesCollection.select("findByEDGNumber" , obj);
		if(moEmployeeCasesResultCargo.length == 0) {
			// Null is returned both when no case has this EDG number and when its employee row is
			// missing.
			return null;
		}
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		moEmployeesCargo.setEmpId(moEmployeeCasesResultCargo[0].getEmpId());
		if(connection != null) {
			if(moEmployeesCollection == null) {
				moEmployeesCollection = new MoEmployeesCollection(connection);
				moEmployeesCollection.setEJBSupported(false);
			}
		}
		else {
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setEJBSupported(true);
		}
		moEmployeesCollection.setCargo(moEmployeesCargo);
		MoEmployeesCargo moEmployeesResults[] = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
		if(moEmployeesResults != null && moEmployeesResults.length > 0){
			return moEmployeesResults[0];
		}

		return null;
	}

	public MoEmployeesCargo fetchEmpInfo(long empId) throws Exception {
		MoEmployeesCollection moEmployeesCollection = null;
		MoEmployeesCargo moEmployeesCargo = null;
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setEmpId(empId);
			// No connection check is made here; the collection always uses the default
			// constructor.
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesCargos  = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");

			if(moEmployeesCargos != null && moEmployeesCargos.length > 0) {
				moEmployeesCargo = moEmployeesCargos[0];
			}
			// When no row is found, this returns the criteria cargo holding only empId, not null,
			// unlike getEmployeeForEDG.
			return moEmployeesCargo;
			}
		catch(Exception e){
			log(4, "Exception in fetchUserInfo method of WorkerScheduleBO : emp Id : " + empId + "error: " + e.getMessage());
			throw e;
		}


	}

	public MoEmployeesCargo getSupervisorForUnit(long unitNum) throws Exception{
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if(connection != null) {
			if(moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(connection);
				moUnitsCollection.setEJBSupported(false);
			}
		}
		else {
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}
		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);
		MoEmployeesCargo moEmployeesResults[] = null ;
		MoEmployeesCargo moCargo = new MoEmployeesCargo();
		Object objParm[] = new Object[2];
		objParm[0] = unitNum;
		// The unit lookup is filtered against the current calendar time.
		objParm[1] = new Timestamp((FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		MoUnitsCargo moUnitsResults[] = (MoUnitsCargo[])moUnitsCollection.select("findByUnitNumber" , objParm);
		if(moUnitsResults.length > 0){
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setEmpId(moUnitsResults[0].getSupEmpId());
			if(connection != null) {
				if(moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			}
			else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesResults = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
			if(moEmployeesResults.length > 0 ){
				moCargo = moEmployeesResults[0];
			}
			else{
				moCargo = null;
			}
		}
		// There are three outcomes: no unit row returns a new, empty MoEmployeesCargo; a unit
		// whose supervisor is not found returns null; otherwise the supervisor's first row is
		// returned.
		return moCargo;
	}


            public void createEmpRrCounter(MoEmpRrCounterCollection moEmpRrCounterCollection) throws ApplicationException, FrameworkException {
               
                try{
                    // The caller's cargo is changed in place, and getCargo must not return null.
                    moEmpRrCounterCollection.getCargo().setCreateDt(timeStamp);                      

                    moEmpRrCounterCollection.insert();                          
                }catch(ApplicationException ae){
                  
                    throw ae;
                }catch(FrameworkException fe){
                    
                    throw fe;
                }

            }
    
}
