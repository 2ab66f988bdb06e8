package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoCase;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CaseTransferDataReader extends AbstractBO{
	/**
	 * curDate is taken once, when the reader is constructed, so getCurrentCaseAddress on the same
	 * instance always compares against that moment, not the time of the call.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	java.sql.Timestamp curDate = date.getTimestamp();
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Null unless the second constructor was used, and never changed afterwards. Every method uses
	 * it to choose between the no-argument collection constructor and the one that takes this
	 * connection.
	 */
	private Connection con = null;	

  	public CaseTransferDataReader(){
  	}
  
  	/**
  	 * Every query made by this reader runs on the given connection. The reader never closes it, so
  	 * the caller keeps ownership.
  	 */
  	public CaseTransferDataReader(Connection con){
    	this.con = con;
  	}
 
  	/*----------------------------------------------------------------------*/

  	/**
   	* This method returns the employee special skills for a given employee id
   	* @param empid
   	* @return An array of MoEmployeeSpSkillsCargo
   	* @throws Exception
   	*/	
	public MoEmployeeSpSkillsCargo[] getSpecialSkillsByEmpID(long empID) throws Exception{
		MoEmployeeSpSkillsCargo    cargo    = new MoEmployeeSpSkillsCargo();
		MoEmployeeSpSkillsCollection col    = null;

		if(con==null)
			col	= new MoEmployeeSpSkillsCollection();
    	else
    		col = new MoEmployeeSpSkillsCollection(con);

    	cargo.setEmpId(empID);
		col.setCargo(cargo);
		
		// The emp id set on the cargo is the only search key the finder receives from this method.
		MoEmployeeSpSkillsCargo[] cargos = (MoEmployeeSpSkillsCargo[])col.select("findByEmpIdForAppAssign");
		return cargos;
  	}

  	/**
   	* This method returns all special skills of a given case number
   	* @ejb.interface-method	view-type="remote" 
	*	description = "This method returns all special skills of a given case number"
   	* @param long caseNum
   	* @return DcCaseSpIndCargo
   	* @throws FrameworkException
   	* @throws ApplicationException
   	*/
	public DcCaseSpIndCargo[] getSpecialSkillsByCaseNum(long caseNum) throws ApplicationException,FrameworkException,Exception{
		DcCaseSpIndCargo dcCaseSpIndCargo = new DcCaseSpIndCargo();
		dcCaseSpIndCargo.setCaseNum(caseNum);
		DcCaseSpIndCollection dcCaseSpIndCollection =  null;
		
		if(con == null)
			dcCaseSpIndCollection =  new DcCaseSpIndCollection();
		else
			dcCaseSpIndCollection =  new DcCaseSpIndCollection(con);
		
		dcCaseSpIndCollection.setCargo(dcCaseSpIndCargo);
		// The cargo carries the case number as the search key, so it must be set before select.
		DcCaseSpIndCargo[] dcCaseSpIndResultsCargo = (DcCaseSpIndCargo[]) dcCaseSpIndCollection.select("findByCaseNum");
	    return dcCaseSpIndResultsCargo;
	}

	
	/**
	  * This method returns the current addresses of a case.
	  * @ejb.interface-method	view-type="remote" 
	  *	description = "This method returns the current address of a case"
	  * @param long caseNum
	  * @return DcCaseAddressesCargo
	  * @throws FrameworkException
	  * @throws ApplicationException
	*/

	public DcCaseAddressesCargo[] getCurrentCaseAddress(long caseNum) throws ApplicationException,FrameworkException,Exception{
		DcCaseAddressesCollection col =  null;
		if(con == null)
			col = new DcCaseAddressesCollection();
		else
			col = new DcCaseAddressesCollection(con);
		// The finder takes its arguments by position as case number, address type "PA" and the
		// as-of timestamp from construction time.
		Object[] params = { new Long(caseNum), "PA", curDate };
	    DcCaseAddressesCargo[] dcCaseAddressesCargos = (DcCaseAddressesCargo[])col.select("findByCaseNumberAddrTypeCd", params);
		return dcCaseAddressesCargos;
	}
  

  	/**
   	* This method finds the addresses that match the given address
   	* @ejb.interface-method	view-type="remote" 
	*	description = "This method finds the addresses that match the given address"	
   	* @param DcCaseAddressesCargo caseAddrCargo, usually holds the addr of case number
   	* @param long officeNum
   	* @return VDcCaseCasesAddressesCargo
   	* @throws Exception
   	*/

	public VDcCaseCasesAddressesCargo[] getAddressMatches(DcCaseAddressesCargo caseAddrCargo, long officeNum) throws Exception{
    	// Copies all address fields of caseAddrCargo into the view cargo, so the finder can match
    	// on them and scope the match to officeNum. caseAddrCargo must not be null.
    	VDcCaseCasesAddressesCargo   cargo      = new VDcCaseCasesAddressesCargo();
        VDcCaseCasesAddressesCollection   caseAddrsCol = null;

        if(con == null)
			caseAddrsCol = new VDcCaseCasesAddressesCollection();
    	else
    		caseAddrsCol = new VDcCaseCasesAddressesCollection(con);
    
        cargo.setAddrAptNum(caseAddrCargo.getAddrAptNum());
        cargo.setAddrCity(caseAddrCargo.getAddrCity());
        cargo.setAddrCountyCd(caseAddrCargo.getAddrCountyCd());
        cargo.setAddrDwellingTypeCd(caseAddrCargo.getAddrDwellingTypeCd());
        cargo.setAddrLine(caseAddrCargo.getAddrLine());
        cargo.setAddrStateCd(caseAddrCargo.getAddrStateCd());
        cargo.setAddrStDirCd(caseAddrCargo.getAddrStDirCd());
		cargo.setAddrStNm(caseAddrCargo.getAddrStNm());
		cargo.setAddrStNum(caseAddrCargo.getAddrStNum());
		cargo.setAddrStNumFrac(caseAddrCargo.getAddrStNumFrac());
        cargo.setAddrStTypeCd(caseAddrCargo.getAddrStTypeCd());
        cargo.setAddrTypeCd(caseAddrCargo.getAddrTypeCd());
        cargo.setAddrZip4(caseAddrCargo.getAddrZip4());
        cargo.setAddrZip5(caseAddrCargo.getAddrZip5());
        
        cargo.setOfficeNum(officeNum);
        caseAddrsCol.setCargo(cargo);
        
        VDcCaseCasesAddressesCargo[] addrcargos =
          (VDcCaseCasesAddressesCargo[])caseAddrsCol.select("findByAddressOfficeNum");
        
        return addrcargos;
	}



  	/**
   	* This method finds all employee cases for a case number
   	* @ejb.interface-method	view-type="remote" 
	*	description = "This method finds all employee cases for an employee"
   	* @param long caseNum
   	* @return MoEmployeeCasesCargos(has CaseNum and empid)
   	* @throws FrameworkException
   	* @throws ApplicationException
   	*/
	public MoEmployeeCasesCargo[] getEmpByCaseNum(long caseNum) throws ApplicationException,FrameworkException,Exception{
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection col = null;
		
		if(con== null)
			col = new MoEmployeeCasesCollection();
		else
			col = new MoEmployeeCasesCollection(con);

		// getCaseInfo runs the same finder with the same key, so both return the same rows.
		cargo.setCaseNum(caseNum);
		col.setCargo(cargo);
		MoEmployeeCasesCargo[] cargos = (MoEmployeeCasesCargo[])col.select("findByCaseNumber");
		return cargos;
	}

	/**
   	* This method returns total number of cases assigned to a particular worker
   	* @ejb.interface-method	view-type="remote" 
	*	description = "This method returns total number of cases assigned to a particular worker"
   	* @param long empID
   	* @return long
   	* @throws Exception 
   	*/

 	public long getNoOfCases(long empID) throws Exception {
    	long caseCounter=0;
 		 MoEmpRrCounterCollection moEmpRrCtrColl = null;
    	 if(con == null)
    		 moEmpRrCtrColl   = new MoEmpRrCounterCollection();
         else
        	 moEmpRrCtrColl   = new MoEmpRrCounterCollection(con);
    	 MoEmpRrCounterCargo [] results=null;
    	 Object[] params = { new Long(empID)};
    	 results = (MoEmpRrCounterCargo [])moEmpRrCtrColl.select("findByEmpId", params);
    	 caseCounter=results[0].getCaseCounter();
    	 // The message is concatenated only when level 7 is loggable, which keeps the string
    	 // building off the normal path.
    	 if(logger.isLoggable(this, 7))
   		 	log(7, "The number cases for "+empID+" is :"+caseCounter);
    	 return caseCounter;
  	}
	
  	/**
   	* This method returns the MoEmployeeCases object for a given case number
   	* @param long caseNum
   	* @return MoEmployeeCasesCargo[]
  	* @throws Exception */
 
	public MoEmployeeCasesCargo[] getCaseInfo(long caseNum) throws Exception{
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection col = null;

		if(con == null)
			col = new MoEmployeeCasesCollection();
		else
			col = new MoEmployeeCasesCollection(con);

		cargo.setCaseNum(caseNum);
	    col.setCargo(cargo);
	    MoEmployeeCasesCargo[] cargos = (MoEmployeeCasesCargo[])col.select("findByCaseNumber");

	    return cargos;
  	}
 
	
	/**
	  * This method returns the county code of the physical address of an office
	  * @ejb.interface-method	view-type="remote" 
	  * description = "This method returns the active county code for a logged in executionOffice" 
	  * @param long officeNum, execution office number
	  * @return String countyCd
	  * @throws Exception
	  */

	public String getOfficeCountyCd(long officeNum) throws Exception{
		// Returns null when the office has no "PA" address. If several rows come back, the first
		// one's county code is used.
		String countyCd = null;
		MoOfficeAddressesCargo    cargo  = new MoOfficeAddressesCargo();
		MoOfficeAddressesCollection col  = null;
		if(con==null)
    		col = new MoOfficeAddressesCollection();
    	else
    		col = new MoOfficeAddressesCollection(con);
	       
	    cargo.setOfficeNum(officeNum);
	    cargo.setAddressTypeCd("PA");
	    col.setCargo(cargo);
	    MoOfficeAddressesCargo[] cargos = (MoOfficeAddressesCargo[])col.select("findByOfficeAddressType");
	    
    	if (cargos != null && cargos.length>0)
	    	countyCd = cargos[0].getAddrCountyCd();
    
	    return (countyCd);
	}

 
	/**
	  * This method returns all employee Language skills for a given employee id 
	  * @ejb.interface-method	view-type="remote" 
	  * description = "This method returns all employee Language skills for a given employee id"
	  * @param Long empID, logged in employee Id
	  * @return MoEmployeeLanguagesCargo[]
	  * @throws FrameworkException
	  * @throws ApplicationException
	  */
	public MoEmployeeLanguagesCargo[] getLanguageSkillsByEmpID(long empID) throws ApplicationException,FrameworkException,Exception{
		MoEmployeeLanguagesCargo moEmployeeLanguagesCargo = new MoEmployeeLanguagesCargo();
		MoEmployeeLanguagesCollection moEmployeeLanguagesCollection = null;
		if(con ==null)
			moEmployeeLanguagesCollection = new MoEmployeeLanguagesCollection();
		else
			moEmployeeLanguagesCollection = new MoEmployeeLanguagesCollection(con);
        
		moEmployeeLanguagesCargo.setEmpId(empID);
		moEmployeeLanguagesCollection.setCargo(moEmployeeLanguagesCargo);
        MoEmployeeLanguagesCargo[] cargos = (MoEmployeeLanguagesCargo[])moEmployeeLanguagesCollection.select("findByEmployeeId");
        return cargos;
	}
	
	/**
	  * This method returns edgCase program and ToA details for corresponding case number
	  * @ejb.interface-method	view-type="remote" 
	  * description="This method returns edgCase program and ToA details for corresponding case number" 
	  * @param long case number
	  * @return EdEligibilityCargo[]
	  * @throws FrameworkException
	  * @throws ApplicationException
	  */
	public EdEligibilityCargo[] getEdgProgToaForCaseNum(long caseNum) throws ApplicationException,
	FrameworkException,Exception
	{ 
		EdEligibilityCargo   cargo = new EdEligibilityCargo();
		EdEligibilityCollection  col = null;
		
		if(con == null)
			col = new EdEligibilityCollection();
		else
			col = new EdEligibilityCollection(con);

		cargo.setCaseNum(caseNum);
		col.setCargo(cargo);
		EdEligibilityCargo[] cargos = (EdEligibilityCargo[])col.select("findByCaseNumEDGProgToaDetails");

		return cargos;
	}
     
	/**
	  * Retrieves TOA dtls of an employee
	  * @ejb.interface-method	view-type="remote" 
	  * description = "Retrieves TOA dtls of an employee"
	  * @param long
	  * @return MoEmployeeToasCargo[]
	  * @throws ApplicationException
	  * @throws FrameworkException
	  * @throws Exception
	  */
	public MoEmployeeToasCargo[] getEmpToaDetails(long empId) throws Exception{
	     
		MoEmployeeToasCollection empToaColl = null;

		if(con == null)
			empToaColl = new MoEmployeeToasCollection();
		else
			empToaColl = new MoEmployeeToasCollection(con);

		MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();
		empToaCargo.setEmpId(empId);
		empToaColl.setCargo(empToaCargo);
		MoEmployeeToasCargo[] empToaCargoResult = (MoEmployeeToasCargo[])empToaColl.select("findByEmployeeId");

		log(7, "Toa employee list size inside getEmpToaDetails " + empToaCargoResult.length);
		return empToaCargoResult;
	}

 	 /**
	  * Retrieves programs information associated to an employee
	  * @ejb.interface-method	view-type="remote" 
	  * description = "Retrieves programs information associated to an employee"
	  * @param long
	  * @return MoEmployeeProgramsCargo[]
	  * @throws ApplicationException
	  * @throws FrameworkException
	  * @throws Exception
	  */
	public MoEmployeeProgramsCargo[] getEmpProgramDetails(long empId) throws Exception {

		MoEmployeeProgramsCollection coll = null;
		if(con == null)
			coll = new MoEmployeeProgramsCollection();
		else
			coll = new MoEmployeeProgramsCollection(con);     
     
		MoEmployeeProgramsCargo cargo = new MoEmployeeProgramsCargo();
		cargo.setEmpId(empId);
		coll.setCargo(cargo);
		MoEmployeeProgramsCargo[] results = (MoEmployeeProgramsCargo[])coll.select("findByEmployeeId");
		log(7, "Number of program skills for Employee  " +  results.length);
		return results;
	}
   
	/**
	  * Retrieves the workers of an Office whose job title is assignable
	  * @ejb.interface-method	view-type="remote" 
	  * description = "Retrieves Active and non-supervisor persons from an Office  "
	  * @param long OfficeNo
	  * @return long[]
	  * @throws ApplicationException
	  * @throws FrameworkException
	  * @throws Exception
	  */
	public long[] getAllWorkersInOffice(long officeNum) throws Exception{
		// Returns null only when the select returns null. Otherwise it returns an array, possibly
		// empty, of the ids whose job title is assignable, in query order.
		long[] empIds = null;
		MoEmployeesCollection moEmpColl = null;
		Object[] methodArgs = new Object[1];

		if(con != null){
	    	moEmpColl = new MoEmployeesCollection(con);
	    	// EJB support is turned off when the caller's connection is used and on otherwise. No
	    	// other method here sets it.
	    	moEmpColl.setEJBSupported(false);
	    }
  		else{
	    	moEmpColl = new MoEmployeesCollection();
   			moEmpColl.setEJBSupported(true);
		}

    	methodArgs[0] = new Long(officeNum);
    	// The select size is set here and in getAllMATypeWorkersInOffice. getAllWorkersInUnit and
    	// getAssignableJobTitleWorkers leave it unset.
    	moEmpColl.setSelectSize(1000);
    	MoEmployeesCargo[] moEmpCargo =  (MoEmployeesCargo[])moEmpColl.select("findEmpIdJobTitleByOfficeNum", methodArgs);
    	if(moEmpCargo != null){
    		Map jobTitleAssignMap = getJobTitleAssignSWMap();
    
    		ArrayList empIdsList = new ArrayList();
    		String jobCode = null;
    		for(int i = 0; i < moEmpCargo.length; i++){
    			jobCode = moEmpCargo[i].getJobTitleCd();
    			// "Y".equalsIgnoreCase(null) is false, so a job code missing from JOBTITLE
    			// excludes the employee rather than failing.
    			if("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode)))
    				empIdsList.add(new Long(moEmpCargo[i].getEmpId()));
			}
    		// Copies the Long list into a primitive array, keeping the finder's row order.
    		empIds = new long[empIdsList.size()];
	    	for(int i = 0; i < empIdsList.size(); i++){
	    		empIds[i] = ((Long)empIdsList.get(i)).longValue();
	    	}
		}
    	return empIds;
	}
	
    /**
     * This method returns DcCasesCargo using case number
     * @param long caseNum
     * @return DcCasesCargo[]
     * @ejb.interface-method view-type="remote"
     * description="This method returns DcCasesCargo using case number"
     * @throws Exception 
     */
    public DcCasesCargo[] getCaseNoticeLang(long caseNum) throws Exception
      {
        DcCasesCargo dcCasesCargo = new DcCasesCargo();
        DcCasesCollection col = null;
      
      if(con == null)
        col = new DcCasesCollection();
      else
        col = new DcCasesCollection(con);

        dcCasesCargo.setCaseNum(caseNum);
        col.setCargo(dcCasesCargo);
        DcCasesCargo[] dcCasesCargos = (DcCasesCargo[])col.select("findByCaseNum");
        return dcCasesCargos;
      }
    
    /**
	 * This method returns the addresses that exist for given case number
	 * @param long caseNum
	 * @ejb.interface-method view-type="remote" 
	 * description="This method checks if address exists for given case number"
     * @throws Exception 
	 */
    public DcCaseAddressesCargo[] checkForAddressChange(long caseNum) throws Exception
      {
        DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
        DcCaseAddressesCollection col = null;
      
      if(con == null)
        col = new DcCaseAddressesCollection();
      else
        col = new DcCaseAddressesCollection(con);
        cargo.setCaseNum(caseNum);
        col.setCargo(cargo);
        // Returns every address row of the case, with no type or date filter, unlike
        // getCurrentCaseAddress.
        DcCaseAddressesCargo[] cargos = (DcCaseAddressesCargo[])col.select("findByCaseNo");
        return cargos;
      }
    
    
    
    /**
     * This method returns all employee Facility skills for a given employee id 
     * @ejb.interface-method view-type="remote"
     * description = "This method returns all employee Facility skills for a given employee id"
     * @param empID
     * @return MoEmployeeFacilitiesCargo[]
     * @throws FrameworkException
     * @throws ApplicationException
     */
	  public MoEmployeeFacilitiesCargo[] getFacilitiesByEmpID(long empID) throws ApplicationException,FrameworkException,Exception
	    {
	      MoEmployeeFacilitiesCargo moEmployeeFacilitiesCargo = new MoEmployeeFacilitiesCargo();
	      MoEmployeeFacilitiesCollection moEmployeeFacilitiesCollection =  null;

	      moEmployeeFacilitiesCollection = (con ==null?new MoEmployeeFacilitiesCollection():
										   		new MoEmployeeFacilitiesCollection(con));

	      moEmployeeFacilitiesCargo.setEmpId(empID);
	      moEmployeeFacilitiesCollection.setCargo(moEmployeeFacilitiesCargo);
	      // Only the emp id is set on the cargo, so it is the only criterion this method supplies
	      // to the search.
	      MoEmployeeFacilitiesCargo[] facilitiesCargos = (MoEmployeeFacilitiesCargo[])moEmployeeFacilitiesCollection.select("findBySearchCriteria");
	      
	      return facilitiesCargos;
	   	}
	  
	  /**
     * This method returns MoEmployeesCargo using employee id
     * 
     * @ejb.interface-method view-type="remote"
     * description="This method returns MoEmployeesCargo using employee id"
     * @param empID
     * @return MoEmployeesCargo[]
     * @throws Exception
     */
    public MoEmployeesCargo[] getEmployeeInfo(long empID) throws Exception 
    {
        MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
        MoEmployeesCollection moEmpCol = null;
        
        if (con == null)
        	moEmpCol = new MoEmployeesCollection();
        else
        	moEmpCol = new MoEmployeesCollection(con);
        
        moEmpCargo.setEmpId(empID);
        moEmpCol.setCargo(moEmpCargo);
        MoEmployeesCargo[] resultCargos = (MoEmployeesCargo[])moEmpCol.select("findByEmpId");
        return resultCargos;
    }

        /**
         * This method returns Ma Program same as case Program
         * 
         * @ejb.interface-method view-type="remote"
         * description="This method returns Ma Program same as case Program"
         * @param caseNumber
         * @return DcCaseProgramCargo[]
         * @throws Exception
         */
        public DcCaseProgramCargo[] getCaseMATypeDetails(long caseNumber) throws Exception 
        {
        	 log(7,"In getCaseMATypeDetails method");
        	DcCaseProgramCollection dcCaseProgramCol =null;
        	if(con == null)
        		dcCaseProgramCol=new DcCaseProgramCollection();
			else
				dcCaseProgramCol = new DcCaseProgramCollection(con);       
    	 
        							
			DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNumber);
			dcCaseProgramCol.setCargo(dcCaseProgramCargo);
			// Only the case number is set. Any MA-type narrowing comes from the finder.
			DcCaseProgramCargo[] resultsCargo = (DcCaseProgramCargo[])dcCaseProgramCol.select("findbyCaseNumMATypes");
			return resultsCargo;
        }
        
	/**
	 * This method gets all the transfer eligible workers in a unit
	 * @param unitNum 
	 * @ejb.interface-method view-type="remote" 
	 * description="This method gets all the transfer eligible workers in a unit"
	 * @return empIds 
	 */
	public long[] getAllWorkersInUnit(long unitNum) throws Exception
	{			
		// Same filter as getAllWorkersInOffice. Null comes back only when the select returns null,
		// and an empty array when nobody is assignable.
		long[] empIds = null;
		MoEmployeesCollection moEmployeesCol = null;  
		if(con == null)
			moEmployeesCol = new MoEmployeesCollection();
		else
			moEmployeesCol = new MoEmployeesCollection(con);

		Object[] methodArgs = {new Long(unitNum)};
		MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[]) moEmployeesCol.select("findByUnitNumEmployees", methodArgs);
        	if(resultsCargo != null)
		{
		    	Map jobTitleAssignMap = getJobTitleAssignSWMap();

		    	ArrayList empIdsList = new ArrayList();
		    	String jobCode = null;
		    	for(int i = 0; i < resultsCargo.length; i++)
		    	{
		    		jobCode = resultsCargo[i].getJobTitleCd();
					if("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode)))
						empIdsList.add(new Long(resultsCargo[i].getEmpId()));
		    	}
			empIds = new long[empIdsList.size()];
		    	for(int i = 0; i < empIdsList.size(); i++)
		    	empIds[i] = ((Long)empIdsList.get(i)).longValue();
		 }
		 return empIds;
	}
	
	 /**
	  * This method gets office number for a given unit
	  * @param unitNum 
	  * @ejb.interface-method view-type="remote" 
	  * description="This method gets office number for a given unit"
	  * @return officeNumber 
	  */
	 public long getOfficeNumForUnit(long unitNum) throws Exception
	 {	 
		 log(7, "In getOfficeNumForUnit Method");
		 // Returns 0 when the unit is not found, so callers cannot tell a missing unit from an
		 // office numbered 0.
		 long officeNum = 0;
		 			 
		 MoUnitsCollection moUnitsCol = null;
		 if(con == null)
			moUnitsCol = new MoUnitsCollection();
		 else
			moUnitsCol = new MoUnitsCollection(con);

		 Object[] params = {new Long(unitNum)};
		 MoUnitsCargo[] resultsCargo = (MoUnitsCargo[])moUnitsCol.select("findByUnitNum", params);
		 if(resultsCargo != null && resultsCargo.length > 0)
		 {
		 	log(7,"resultsCargo.length: "+resultsCargo.length);
		 	officeNum = resultsCargo[0].getPriOfficeNum();
		 }
		 log(7,"Exit getOfficeNumForUnit Method");			  
		 return officeNum;
	 }
	 
	 
	 /**
	  * This method gets unit number for an employee
	  * @param empId 
	  * @ejb.interface-method view-type="remote" 
	  * description="This method gets unit number for an employee"
	  * @return unitNumber 
	  */
	 public long getUnitNumForEmployee(long empId) throws Exception
	 {	
		 log(7,"In getUnitNumForEmployee Method");
		 // Returns 0 when the employee is not found. If several rows match, the first row's unit
		 // wins.
		 long unitNum = 0; 
		 MoEmployeesCollection moEmployeesCol = null;
		 if(con == null)
			moEmployeesCol = new MoEmployeesCollection();
		 else
	 		moEmployeesCol = new MoEmployeesCollection(con);
		 
		 MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		 moEmployeesCargo.setEmpId(empId);
		 moEmployeesCol.setCargo(moEmployeesCargo);
	 
	     MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[])moEmployeesCol.select("findByEmpId");
		 if(resultsCargo != null && resultsCargo.length > 0)
		 {
		 	log(7,"resultsCargo.length: "+resultsCargo.length);
		 	unitNum = resultsCargo[0].getUnitNum();
		 }	 
		 log(7,"Exit getUnitNumForEmployee Method");	 
		 return unitNum;
	 }
	 

	/**
	 * This method finds the addresses in a unit that match the given address
	 * @param caseAddrCargo
	 * @param unitNum
	 * @return VDcCaseCasesAddressesCargo[]
	 */
	public VDcCaseCasesAddressesCargo[] getAddressMatchesForUnit(DcCaseAddressesCargo caseAddrCargo, long unitNum) throws Exception{
		// Same field copy as getAddressMatches. Here the cargo is passed as a select argument
		// instead of being set on the collection.
		VDcCaseCasesAddressesCargo   cargo = new VDcCaseCasesAddressesCargo();
		VDcCaseCasesAddressesCollection   caseAddrsCol = null;
		
		if(con == null)
			caseAddrsCol = new VDcCaseCasesAddressesCollection();
		else
			caseAddrsCol = new VDcCaseCasesAddressesCollection(con);
  
		cargo.setAddrAptNum(caseAddrCargo.getAddrAptNum());
		cargo.setAddrCity(caseAddrCargo.getAddrCity());
		cargo.setAddrCountyCd(caseAddrCargo.getAddrCountyCd());
		cargo.setAddrDwellingTypeCd(caseAddrCargo.getAddrDwellingTypeCd());
		cargo.setAddrLine(caseAddrCargo.getAddrLine());
		cargo.setAddrStateCd(caseAddrCargo.getAddrStateCd());
		cargo.setAddrStDirCd(caseAddrCargo.getAddrStDirCd());
		cargo.setAddrStNm(caseAddrCargo.getAddrStNm());
		cargo.setAddrStNum(caseAddrCargo.getAddrStNum());
		cargo.setAddrStNumFrac(caseAddrCargo.getAddrStNumFrac());
		cargo.setAddrStTypeCd(caseAddrCargo.getAddrStTypeCd());
		cargo.setAddrTypeCd(caseAddrCargo.getAddrTypeCd());
		cargo.setAddrZip4(caseAddrCargo.getAddrZip4());
		cargo.setAddrZip5(caseAddrCargo.getAddrZip5());
		
		// This finder takes the address cargo and unit number as positional arguments rather than
		// through setCargo. The cargo must come first.
		Object[] params = {cargo, new Long(unitNum)};
		VDcCaseCasesAddressesCargo[] addrcargos = (VDcCaseCasesAddressesCargo[])caseAddrsCol.select("findByAddressUnitNum", params);
		return addrcargos;
	}
   
	/**
	 * This method finds the addresses of the given employees' cases that match the given address
	 * @param caseAddrCargo
	 * @param empIds
	 * @return VDcCaseCasesAddressesCargo[]
	 */
	public VDcCaseCasesAddressesCargo[] getAddressMatchesForEmployees(DcCaseAddressesCargo caseAddrCargo, long[] empIds) throws Exception{
		VDcCaseCasesAddressesCargo   cargo      = new VDcCaseCasesAddressesCargo();
		VDcCaseCasesAddressesCollection   caseAddrsCol = null;
		
		if(con == null)
			caseAddrsCol = new VDcCaseCasesAddressesCollection();
		else
			caseAddrsCol = new VDcCaseCasesAddressesCollection(con);
	
		cargo.setAddrAptNum(caseAddrCargo.getAddrAptNum());
		cargo.setAddrCity(caseAddrCargo.getAddrCity());
		cargo.setAddrCountyCd(caseAddrCargo.getAddrCountyCd());
		cargo.setAddrDwellingTypeCd(caseAddrCargo.getAddrDwellingTypeCd());
		cargo.setAddrLine(caseAddrCargo.getAddrLine());
		cargo.setAddrStateCd(caseAddrCargo.getAddrStateCd());
		cargo.setAddrStDirCd(caseAddrCargo.getAddrStDirCd());
		cargo.setAddrStNm(caseAddrCargo.getAddrStNm());
		cargo.setAddrStNum(caseAddrCargo.getAddrStNum());
		cargo.setAddrStNumFrac(caseAddrCargo.getAddrStNumFrac());
		cargo.setAddrStTypeCd(caseAddrCargo.getAddrStTypeCd());
		cargo.setAddrTypeCd(caseAddrCargo.getAddrTypeCd());
		cargo.setAddrZip4(caseAddrCargo.getAddrZip4());
		cargo.setAddrZip5(caseAddrCargo.getAddrZip5());

		// Joins ids with ", ", so {101, 102, 103} becomes "101, 102, 103". A null or empty array
		// appends nothing, and the string is still passed to the finder.
		StringBuffer strBuffEmpIds = new StringBuffer();
		if(empIds != null && empIds.length > 0)
		{
			for(int i = 0; i < empIds.length; i++)
			{
				strBuffEmpIds.append(empIds[i]);
				if(i+1 < empIds.length)
					strBuffEmpIds.append(", ");
			}
		}
		log(7,"Emp Ids pool: "+strBuffEmpIds.toString());
		// The argument order is the address cargo first, then the joined id list.
		Object[] params = { cargo, strBuffEmpIds.toString() };
		VDcCaseCasesAddressesCargo[] addrcargos = (VDcCaseCasesAddressesCargo[])caseAddrsCol.select("findByAddressEmpIds", params);
		return addrcargos;
	}
	
	/**
	  * This method gets all the workers who has a transferable Ma type Position in the specified location.
	  * @param officeNum
	  * @param unitNum
	  * @param DcCaseProgramCargo[]
	  * @ejb.interface-method view-type="remote" 
	  * description="This method gets all the transfer eligible workers of Ma type in a office"
	  * @return empIds 
	  */
        public long[] getAllMATypeWorkersInOffice(long officeNum, long unitNum, String destEmpIdStr, DcCaseProgramCargo[] dcCasePrgCargo) throws Exception
        {			
                // The destination is chosen in a fixed order. A non-zero officeNum wins, then a
                // non-zero unitNum, and otherwise destEmpIdStr. The type code "O", "U" or "E"
                // tells the finder which one the list holds.
                long[] empIds = null;
                MoEmployeesCollection moEmpColl = null;
                if(con == null)
                	moEmpColl = new MoEmployeesCollection();
                else
                	moEmpColl = new MoEmployeesCollection(con);
                
                int maxRows = 1000; 
                StringBuffer toaBuff = new StringBuffer();
                
                Object[] methodArgs = new Object[3];
                ArrayList destinationVal = new ArrayList();
                String destTypeCode = null;
                if (officeNum != 0){
                        destinationVal.add(new Long(officeNum));
                        methodArgs[0] = destinationVal;
                        destTypeCode = "O"; 
                }else if (unitNum != 0){
                    	destinationVal.add(new Long(unitNum));
                     	methodArgs[0] = destinationVal;
                     	destTypeCode = "U";
                     } else{
                       	destinationVal.add(destEmpIdStr);
                      	methodArgs[0] = destinationVal;
                      	destTypeCode = "E";
                              }
                // The finder receives its arguments by position as the destination list, the
                // StringBuffer and the type code. Reordering methodArgs changes what the finder
                // sees.
                methodArgs[1] =  toaBuff;
                methodArgs[2] =  destTypeCode;

                moEmpColl.setSelectSize(maxRows);
                MoEmployeesCargo[] moEmpCargo =  (MoEmployeesCargo[])moEmpColl.select("findEmpIdJobCodeByOfficeUnitNumMATypes", methodArgs);
                if(moEmpCargo != null)
                {
                        Map jobTitleAssignMap = getJobTitleAssignSWMap();
                        ArrayList empIdsList = new ArrayList();
                        for(int i = 0; i < moEmpCargo.length; i++)
                        {
                                String jobCode = moEmpCargo[i].getJobTitleCd();
                                // Only employees whose job code maps to "Y" in JOBTITLE (any case)
                                // are kept. An unknown code or a null switch fails the check and
                                // drops the employee.
                                if("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode)))
                                        empIdsList.add(new Long(moEmpCargo[i].getEmpId()));
                        }

                        empIds = new long[empIdsList.size()];
                        for(int i = 0; i < empIdsList.size(); i++)
                        {
                                empIds[i] = ((Long)empIdsList.get(i)).longValue();
                        }
                }
                return empIds;
        }
	
	/**
	 * This method abstracts the code to create a Map of jobcodes with 
	 * its application assignment status from the JOBTITLE static table
	 * @return
	 */
	private Map getJobTitleAssignSWMap()
	{
		// The result is keyed by job CODE, not by the title that keys the "sorteddata" map. If two
		// titles share a code, the one iterated later wins. Values may be null when a row has no
		// APPLICATIONASGSW entry. The map is rebuilt from ReferenceTableManager on every call.
		Map jobTitleAssignMap = new HashMap();
		Map jobTitleRefMap = ReferenceTableManager.getInstance().getReferenceTableData("JOBTITLE");
		Map sortedJobTitleMap = (Map)jobTitleRefMap.get("sorteddata");
		Iterator jobTitleIt = sortedJobTitleMap.keySet().iterator();
		Map tempMap = null;
		String jobTitle = null;
		String code = null;
		String assignSw = null;
		while(jobTitleIt.hasNext())
		{
			jobTitle = (String)jobTitleIt.next();
			tempMap = (Map)sortedJobTitleMap.get(jobTitle);
			code = (String)tempMap.get("CODE");
			assignSw = (String)tempMap.get("APPLICATIONASGSW");
			jobTitleAssignMap.put(code, assignSw);
		}
		
		return jobTitleAssignMap;
	}
   
	/**
	 * Filters out those workers who have an Assignable Job Title from the given
	 * workers. Uses JOBTITLE static table
	 * 
	 * @ejb.interface-method view-type="remote"
	 * description = "Filters out those workers who have an Assignable Job Title from the given workers"
	 * @param long[]
	 * @return long[]
	 * @throws Exception
	 */
	public long[] getAssignableJobTitleWorkers(long[] empIds) throws Exception{
		long[] assignableEmpIds = null;
		MoEmployeesCollection moEmployeesCol = null;
		if(con == null)
			moEmployeesCol = new MoEmployeesCollection();
		else
			moEmployeesCol = new MoEmployeesCollection(con);

		// Joins with a bare comma, so {7, 8, 9} becomes "7,8,9". getAddressMatchesForEmployees
		// joins with ", " instead. The buffer itself, not a String, is passed to the finder.
		StringBuffer empIdsBuff = new StringBuffer();
		int empIdLen = empIds.length;
		for(int i = 0; i < empIdLen; i++){
			empIdsBuff.append(empIds[i]);
			if(i < empIdLen - 1){
				empIdsBuff.append(",");
			}
		}
	
		Object[] methodArgs = {empIdsBuff};
		MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[]) moEmployeesCol.select("findEmpIdJobTitleByEmpIds", methodArgs);
		if(resultsCargo != null){
			Map jobTitleAssignMap = getJobTitleAssignSWMap();
	
			ArrayList empIdsList = new ArrayList();
			String jobCode = null;
			for(int i = 0; i < resultsCargo.length; i++){
				jobCode = resultsCargo[i].getJobTitleCd();
				if("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode)))
					empIdsList.add(new Long(resultsCargo[i].getEmpId()));
			}
	
			assignableEmpIds = new long[empIdsList.size()];
			for(int i = 0; i < empIdsList.size(); i++){
				assignableEmpIds[i] = ((Long)empIdsList.get(i)).longValue();
			}
		}
		
		return assignableEmpIds;
	}
   
  /**
   * Returns a map of employee id to whether the employee is assigned special accommodation only
   * @param officeNum
   * @return Map
   */
  public Map getSpecialAccomAssignSwOfAllEmployees(long officeNum)throws Exception
  {
          // The collection is replaced just below according to the connection, so only the one
          // chosen there is used.
          MoEmployeesCollection col = new MoEmployeesCollection();

          if (con == null)
                  col = new MoEmployeesCollection();
          else
                 col = new MoEmployeesCollection(con);

          Object[] params = { new Long(officeNum) };
          HashMap specialAccomAssignValues = new HashMap();
          // The select size here is 1200, larger than the 1000 used by the worker lookups.
          col.setSelectSize(1200);
         MoEmployeesCargo[] resultCargos = (MoEmployeesCargo[]) col.select("findSpecialAccomAssignSwForAllEmployees", params);
          long empId = 0;
          // The switch is reset after every put, so one employee's 'Y' cannot carry over to the
          // next row. Only 'Y' or 'y' gives true. Any other character gives false. A repeated
          // employee id keeps the value of its last row.
          char specialAccomSwDB = 'N';
          boolean specialAccomSw = false;

          for (int i = 0; i < resultCargos.length; i++) {
                  empId = resultCargos[i].getEmpId();
                  specialAccomSwDB = resultCargos[i].getSpecialAcmdtnAssignOnlySw();

                  if((specialAccomSwDB  == 'Y')||(specialAccomSwDB == 'y'))
                    specialAccomSw = true;
                  
                  // The boolean is autoboxed, so the map holds Long keys and Boolean values.
                  specialAccomAssignValues.put(new Long(empId), specialAccomSw );
                  specialAccomSw = false;
          }

          return specialAccomAssignValues;
  }

  /**
   * Sets the special skill switches of the case object from the case's special skill code
   * @param caseObj
   * @throws Exception
   */
  public void setAllSpecialSkillsToCaseObj(MoCase caseObj) throws Exception
  {
	  // Defaults are set before any lookup, so a case with no special-skill row keeps notice and
	  // spoken language "0", the no-special-skills switch true, and skill code -1, which falls to
	  // the default branch. Only the first row's code is used, and Integer.parseInt throws on a
	  // code that is not a plain integer. Any exception is logged and rethrown, so caseObj may be
	  // left half-updated. The switches below are only ever set to true, never cleared, so flags
	  // already on caseObj survive this call.
	  long caseNum = caseObj.getCaseNum();
	  DcCaseSpIndCargo[] dcCaseSpInCargos = null;
	  DcCasesCargo[] dcCaseCargos = null;
	  String appSpokenLang = "";
	  String specialSkillStr = "";
	  int specialSkillcd = -1;
	  try
	  {
		  caseObj.setNoticeLangCd("0");
		  caseObj.setSpokenLanguageTypeCd("0");
		  caseObj.setNoSpecialSkillsSw(true);
		  dcCaseSpInCargos = getSpecialSkillsByCaseNum(caseNum);
		  dcCaseCargos = getCaseNoticeLang(caseNum);
		  if(dcCaseSpInCargos != null && dcCaseSpInCargos.length > 0)
		  {
			  specialSkillStr = dcCaseSpInCargos[0].getSpIndCd();
			  specialSkillcd = Integer.parseInt(specialSkillStr);
			  log(7, "Special skill code is: " + specialSkillcd);
		  }
		  // The code is stored even when it is -1 or outside 0 to 15, so callers see the raw
		  // value.
		  caseObj.setSpecialSkillCd(specialSkillcd);
		  switch(specialSkillcd)
		  {
		  	case 0:
		  		if(!"0".equalsIgnoreCase(appSpokenLang))
		  		{
		  			caseObj.setLangSw(true);
		  			caseObj.setSpokenLanguageTypeCd(appSpokenLang);
		  			caseObj.setNoSpecialSkillsSw(false);
		  		}
		  		break;
		  	case 1:
		  		caseObj.setMigrantSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 2:
		  		caseObj.setSplPolicySw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 3:
		  		caseObj.setAFCSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 4:
		  		caseObj.setDisabilitySw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 5:
		  		caseObj.setCLFSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 6:
		  		caseObj.setCTISw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 7:
		  		caseObj.setHFASw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 8:
		  		caseObj.setHSPSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 9:
		  		caseObj.setLTCSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 10:
		  		caseObj.setPSYSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 11:
		  		caseObj.setSATSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 12:
		  		caseObj.setSBSSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	case 13:
		  		caseObj.setFacilitiesSw(true);
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	// Code 14 leaves the no-special-skills switch true and 15 clears it, and neither sets
		  	// any skill switch.
		  	case 14:
		  		caseObj.setNoSpecialSkillsSw(true);
		  		break;
		  	case 15:
		  		caseObj.setNoSpecialSkillsSw(false);
		  		break;
		  	default:
		  		log(7, "Special skill code doesnot exist");
		  		break;
		  }
		  return;
	  }
	  catch(Exception e)
	  {
		  log(7, "Exception occured in setAllSpecialSkillsToCaseObj method of CaseTransferDataReader: "
				  + e.getMessage());
		  throw e;
	  }
  }

  /**
   * This method returns edgCase program and ToA details for corresponding case number
   * @param String case number
   * @return EdEligibilityCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public EdEligibilityCargo[] getEdgProgToaForCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception
  {
	  // This overload takes the case number as a String and passes it as a select argument. The
	  // long overload passes it through the cargo to the finder of the same name.
	  EdEligibilityCollection edEligibilityCollection = null;
	  edEligibilityCollection = (con == null?new EdEligibilityCollection():
		  										new EdEligibilityCollection(con));
	  Object[] methodArgs = new Object[1];
	  methodArgs[0] = caseNum;
	  EdEligibilityCargo[] cargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumEDGProgToaDetails", methodArgs);
	  return cargos;
  }
  
}
