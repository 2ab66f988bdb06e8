/*
 * Builds the data for a case correspondence document by filling the inherited documentCargo, which
 * every method here casts to DCCargo. buildCargo picks the steps by how the letter was requested:
 * for a manual letter it runs each step and logs any failure, otherwise it picks steps by the
 * case/app flag and document id. The helpers fetch rows through coDAOServices and copy them onto
 * the cargo or into returned cargo objects. Several helpers log a NoDataFoundException and go on,
 * so a missing row just leaves that part of the cargo unset. setAddresseeByType also keeps the
 * last physical and mailing rows in public fields and sets addressSw when both are known.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployeeInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * Extends DocumentAssembler, which supplies documentCargo, coDAOServices, the correspondence
 * request, hohIndvId, addressLabelRequired and the shared steps such as setDate and
 * setPrimaryOfficeAddress.
 */
public class DCAssembler extends DocumentAssembler
{
	/**
	 * Last row loaded by setAddresseeByType("PA"). It is kept even when a later lookup finds
	 * nothing, so addressSw compares the last rows found.
	 */
	public DcCaseAddressesCargo dcPhysicalAddress = null;
	 /**
	  * Last row loaded by setAddresseeByType with any type other than "PA".
	  */
	 public DcCaseAddressesCargo dcMailingAddress = null;
	/**
	 * Printable physical address from the last "PA" call. It is set to null when that lookup found
	 * no row.
	 */
	public PrintAddress physicalAddress = null;
	 /**
	  * Printable address from the last non-"PA" call of setAddresseeByType, or null when that
	  * lookup found nothing.
	  */
	 public PrintAddress mailingAddress = null;
	 /**
	  * True only when compareAddresse found the stored physical and mailing rows equal. It stays
	  * false until both rows have been loaded.
	  */
	 public boolean addressSw = false;
	 /**
	  * Starts true, and only getEdgName changes it, setting it to false when the primary payee is
	  * the head of household. Nothing here sets it back to true.
	  */
	 public boolean isPayeeDiffFrmHOH = true;

    /**
     * DCAssembler is default constructor.
     */
     public DCAssembler()
     { 
        // The base constructor runs first, then the DAO helper used by every lookup below is
        // created, so it is ready before buildCargo is called.
        super();
         
        // create coDAOServices instance
        coDAOServices = new CoDAOServices();
     }
    
    /* (non-Javadoc)
     * @see gov.lanvotro.nextgen.common.bo.DocumentAssembler#buildCargo()
     */
    public DocumentCargo buildCargo() throws CoException
    {
      
    	// In a manual letter each step has its own try, so a CoException in one step is logged and
    	// the remaining steps still run. A NumberFormatException from parsing the case number is
    	// not a CoException and is not caught.
    	if(super.getCoCorrespondence().getIsManualyGenerated())
    	{
    		try
    	    {
    			getHOHInformation(Long.parseLong(super.getCoCorrespondence().getCaseAppNumber()));
    	    }
    	    catch (CoException ce)
    	    {
    	        Debug.println("exception in dcAssembler (Manual Process)");
    	    }  
    	    try
    	    {
    	    	setEmployeeInfo(getCoCorrespondence().getEmpId());
    	    }
    	    catch (CoException ce)
    	    {
    	        Debug.println("exception in dcAssembler (Manual Process)");
    	    }  
    	    try
    	    {    	   
    	    	super.setPrimaryOfficeAddress();
    	    }
    	    catch (CoException ce)
    	    {
    	        Debug.println("exception in dcAssembler (Manual Process)");
    	    }  
    	    // The date step is the only one run without a guard.
    	    super.setDate();
    	    try
    	    {
    	    	setAddressee();    	    	
    	    }
    	    catch (CoException ce)
    	    {
    	        Debug.println("exception in dcAssembler (Manual Process)");
    	    }
    	}
    	else
    	{
            // Flag 'S' with document FXX322 gets only the date. Any other flag except 'P' loads
            // head of household, addressee, worker, office and date. Here a failure stops the
            // build.
            if(getCoCorrespondence().getCaseAppFlag()=='S' && getCoCorrespondence().getDocId().equals("FXX322"))
            {
                super.setDate();
            }
        	else if (getCoCorrespondence().getCaseAppFlag()!='P')
            {
            	getHOHInformation(Long.parseLong(super.getCoCorrespondence().getCaseAppNumber()));
            	setAddressee();	    
            	setEmployeeInfo(getCoCorrespondence().getEmpId());
            	super.setPrimaryOfficeAddress();
            	super.setDate();
            }
            else 
         {
         	// Flag 'P' loads no head of household or addressee, only worker, office and date.
         	setEmployeeInfo(getCoCorrespondence().getEmpId());
         	super.setPrimaryOfficeAddress();
         	super.setDate();
         }
    	}
        // Label letters with a non-'P' flag and an individual also get the addressee step. This
        // covers the 'S'/FXX322 branch, which did not run it above.
        if(addressLabelRequired && !super.getCoCorrespondence().getIsManualyGenerated())
        {
         if (getCoCorrespondence().getCaseAppFlag()!='P' && getCoCorrespondence().getIndvId() != 0)
         {
         	setAddressee();
         }
        }
        // Client details need both a non-'P' flag and a nonzero individual id. Manual letters are
        // included here too.
        if (getCoCorrespondence().getCaseAppFlag()!='P' && getCoCorrespondence().getIndvId() != 0)
        {
	        setClientDetails();
        }
        // Manual data is added last for every path, keyed by document id and request sequence, and
        // the filled cargo is returned.
        setManualData(super.getCoCorrespondence().getDocId(), super.getCoCorrespondence().getCoReqSeq());
        return documentCargo;
    }
    /**
     * Reads the individual from the request. An id of 0 means no client, and the cargo is left
     * unchanged.
     */
    public void setClientDetails() throws CoException
    {
        long indvId = super.getCoCorrespondence().getIndvId();	
        if(indvId != 0) 
        {
        	setClientInfo(indvId);       	
        }
    }
    /**
     * Replaces the cargo's client with a freshly built IndividualInformationCargo.
     */
    public void setClientInfo(long indvId) throws CoException
    {
    	((DCCargo)documentCargo).setClient(getIndividualDetails(indvId));
    
    }
    /**
     * Builds a client view from the first DcIndv row for the id, holding full name, reversed name,
     * birth date, SSN, id, ethnicity, sex and race codes.
     */
    public IndividualInformationCargo getIndividualDetails(long indvId) throws CoException
    {	
    	String name = null;
        String dob = null;
        String nameReverse = null;
        IndividualInformationCargo indvInformationCargo= new IndividualInformationCargo();
            // Only the first row returned is read, and the array is not checked before indexing.
            DcIndvCargo dcIndvObj = null;
            //Call the DB Access
            DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndividual(indvId);
            //Extract the Cargo Data
            dcIndvObj = dcIndvCargo[0];
            // Full name with suffix. The reversed form below takes no suffix.
            name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                                dcIndvObj.getMidName(), dcIndvObj.getLastName(),
                                                dcIndvObj.getSufxName());
            indvInformationCargo.setName(name);
            nameReverse = CorrespondenceServices.getNameReversed(dcIndvObj.getFirstName(),
                    dcIndvObj.getMidName(), dcIndvObj.getLastName());
            indvInformationCargo.setNameReverse(nameReverse);
            // A birth date is formatted with print style 2 only when its string form is longer
            // than nine characters. Null or shorter values print as a single space.
            if (dcIndvObj.getDobDt() != null && dcIndvObj.getDobDt().toString().length() > 9)
            {
                dob = CorrespondenceServices.getDateToPrint(
                    2,
                    new PrintDate(dcIndvObj.getDobDt()));
            }
            else
            {
                dob = " ";
            }
            // The code fields pass through filterNull before they are stored, while the SSN is
            // stored as returned.
            indvInformationCargo.setDateOfBirth(CorrespondenceServices.filterNull(dob));
            indvInformationCargo.setSsn(dcIndvObj.getSsn());
            indvInformationCargo.setIndividualID(indvId);
            indvInformationCargo.setEthnicityCode(CorrespondenceServices.filterNull(dcIndvObj.getEthnicityCd()));
                
            indvInformationCargo.setSexCode(CorrespondenceServices.filterNull(dcIndvObj.getGenderCd()));
                
            indvInformationCargo.setRaceCode(CorrespondenceServices.filterNull(dcIndvObj.getRaceCd()));        		
      
        return indvInformationCargo;
    }
    
    
    /**
     * getIndividualName.
     * This method retrives the name of the indivudual based on the indvID
     * It takes following argument as input parameter.
     * indvID.
     *
     * @param  indvID.
     * @return The individual name formatted as below
     *         first name , middle name, last name, suffix name.
     * @throws CoException
     */
    public String getIndividualName(long indvID) throws CoException
     {
         // Unlike getIndividualDetails, this checks for a null or empty result and throws
         // NoDataFoundException with code 16043 instead of indexing an empty array.
         DcIndvCargo[] result = null;
         DcIndvCargo   dcIndvObj = null;
         
         result = coDAOServices.getDcIndividual(indvID);
         
         if(result==null || (result.length) == 0)
         {
             throw new NoDataFoundException("No data in DcIndv", 16043);            
         }
         else
         {
             // With several rows, only the first is used.
             dcIndvObj = result[0];
              return CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                                     dcIndvObj.getMidName(),
                                                     dcIndvObj.getLastName(),
                                                     dcIndvObj.getSufxName());
         }
     }
    

    /**
     * getIndividualNameWithOutMiddleName.
     * This method retrives the name of the indivudual based on the indvID
     * It takes following argument as input parameter.
     * indvID.
     *
     * @param  indvID.
     * @return The individual name formatted as below
     *         first name , last name, suffix name.
     * @throws CoException
     */
    public String getIndividualNameWithOutMiddleName(long indvID) throws CoException
     {
         // Same lookup and 16043 error as getIndividualName, but the name is built from first,
         // last and suffix only.
         DcIndvCargo[] result = null;
         DcIndvCargo   dcIndvObj = null;
         
         result = coDAOServices.getDcIndividual(indvID);
         
         if(result==null || (result.length) == 0)
         {
             throw new NoDataFoundException("No data in DcIndv", 16043);            
         }
         else
         {
             dcIndvObj = result[0];
              return CorrespondenceServices.getNameWithOutMiddleName(dcIndvObj.getFirstName(),                                                     
                                                     dcIndvObj.getLastName(),
                                                     dcIndvObj.getSufxName());
         }
     }
    
    
    /**
     * getCasePhone.
     * This method sets the head of household phone number for the case.
     * The phone number is not looked up yet, so it is always null.
     *
     * @return String casePhone.
     * @throws CoException
     */
    protected String getCasePhone() throws CoException
    {
        // The value written to the head of household and returned is always null. The head of
        // household must already exist on the cargo, or the call below fails.
        String phone = null;

        // The case number is parsed only when present, so a non-numeric value throws
        // NumberFormatException. The parsed value is not used.
        if (super.getCoCorrespondence().getCaseAppNumber() != null)
        {
            Long.parseLong(super.getCoCorrespondence().getCaseAppNumber());
        }
        
        //TODO - Build the code to get the HOH Phone number
         
        ((DCCargo)documentCargo).getHeadOfHousehold().setPhoneNumber(phone);

        return phone;
    }   
  

    /**
     * getEmployeeInfo.
     * This method retrieves the worker information and corresponding office location
     * information for advisor.
     *
     * @param  empId
     * @param  offNum
     *
     * @return EmployeeInformationCargo object
     * @throws CoException
     */
    public EmployeeInformationCargo getEmployeeInfo(long empId, long offNum)
    throws CoException
    {
        // Combines the employee's first advisor row with the first address row for an office, and
        // gives that office address the worker's phone and fax.
        EmployeeInformationCargo employeeInformationCargo = new EmployeeInformationCargo();
        MoEmployeesCargo[] result = null;
        MoEmployeesCargo moEmpObj = null;
        String workerName = null;
        String mailCode = null;
        String bjn = null;
        String workerPhoneNumber = null;
        String workerFaxNumber = null;
        
        // The first row is read without a length check.
        result = coDAOServices.getAdvisorInfo(empId);
        

        moEmpObj = result[0];

        workerName = CorrespondenceServices.getName(moEmpObj.getFirstName(),
                                                    moEmpObj.getMidName(),
                                                    moEmpObj.getLastName(),
                                                    moEmpObj.getSufxName());
        employeeInformationCargo.setWorkerName(workerName);
       
        // The mail code is always looked up for key "0" in the MAILCODE reference table, and the
        // BJN is always "0", so neither depends on the employee.
        mailCode = "0";

        //Get the MAIL CODE
        employeeInformationCargo.setMailCode(ReferenceTableAccess.getRefDescription(
                mailCode, "MAILCODE"));
        bjn = "0";
        //TODO - do we want to try to get BJN??
        employeeInformationCargo.setBjnCode(bjn);

        employeeInformationCargo.setWorkerNumber(moEmpObj.getEmpNum());
      
        workerPhoneNumber = moEmpObj.getPhNum();
        employeeInformationCargo.setPhoneNumber(workerPhoneNumber);
        employeeInformationCargo.setPhoneNumExt(moEmpObj.getPhoneNumExt());    

        workerFaxNumber = moEmpObj.getFaxNum();
        employeeInformationCargo.setFaxNumber(workerFaxNumber);

        // An office number of 0 means the employee's primary office. For example, offNum 0 with
        // primary office 12 gives office 12, while offNum 7 keeps 7.
        if (offNum == 0)
        {
            offNum = moEmpObj.getPriOfficeNum();
        }

        employeeInformationCargo.setOfficeNumber(offNum);

        MoOfficeAddressesCargo[] officeAddressesCargoArray = coDAOServices.getOfficeAddress(offNum);

        MoOfficeAddressesCargo moOffObj = officeAddressesCargoArray[0];
        // The office address row supplies the street fields, and the worker's phone and fax are
        // set on it after extraction.
        PrintAddress printAddress = CorrespondenceServices.extractAddress(moOffObj);
        printAddress.setPhone(workerPhoneNumber);
        printAddress.setFax(workerFaxNumber);
        employeeInformationCargo.setWorkerAddress(printAddress);        

        return employeeInformationCargo;
    }
    /**
     * Sets and returns the client name. An individual id of 0, or no name built, gives "". The
     * cargo's client must already exist, because its name is set in place.
     */
    protected String setClientName() throws CoException
    {
        String name = null;
        
        long indvId = super.getCoCorrespondence().getIndvId();

        if(indvId != 0)
        {
            DcIndvCargo dcIndvObj = null;
            DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndividual(indvId);
            

            //Extract the Cargo Data
            dcIndvObj = dcIndvCargo[0];

            name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                                dcIndvObj.getMidName(), dcIndvObj.getLastName(),
                                                dcIndvObj.getSufxName());
        }
        
        name = ((name == null) ? "" : name);

        ((DCCargo)documentCargo).getClient().setName(name);
        
        return name;
    }
    
    /**
     * Returns true only when zip5, apartment number and address line are all non-null on both rows
     * and equal. For example, two rows with the same line and zip but null apartment numbers
     * compare as false.
     */
    public boolean compareAddresse(DcCaseAddressesCargo physicalAddress, DcCaseAddressesCargo mailingAddress)
    {
    	if(mailingAddress.getAddrZip5() != null && physicalAddress.getAddrZip5() != null &&
    	  mailingAddress.getAddrAptNum() != null && physicalAddress.getAddrAptNum() != null && 	
    	  mailingAddress.getAddrLine() != null && physicalAddress.getAddrLine()!= null && 
    			mailingAddress.getAddrZip5().equals(physicalAddress.getAddrZip5()) && 
    			mailingAddress.getAddrAptNum().equals(physicalAddress.getAddrAptNum()) && 
    			mailingAddress.getAddrLine().equals(physicalAddress.getAddrLine()))
    	return true;
    	else
    	return false;
    }
    public void setAddresseeByType(String type) throws CoException
    {
    	
    	DcCaseAddressesCargo coAddress = null;
    	PrintAddress addresseeAddress = null;
    	
       
        DcCaseAddressesCargo[] result = null;
        
        // A CoException from the lookup is only logged, so result stays null and the matching
        // printable address below becomes null.
        try
        {
        	result = coDAOServices.getPhysicalAddresseeAddress(Long.parseLong(super.getCoCorrespondence()
                    .getCaseAppNumber()), type);
        }
        catch (gov.lanvotro.nextgen.common.exception.CoException ce)
        {
            Debug.println(ce.getMessage());
        }
        
        
        if ((result != null) && (result.length > 0))
        {
            addresseeAddress = new PrintAddress();

            coAddress = result[0];
            if(type.equals("PA"))
            	dcPhysicalAddress = coAddress;
            else
            	dcMailingAddress = coAddress;
            // The PrintAddress made just above is replaced by the one converted from the row.
            addresseeAddress = getAddressFromDbCargo(coAddress);
            //Get the Head of Household Information                  
            addresseeAddress.setAddressLine0( getHOHInformation(
                    Long.parseLong(super.getCoCorrespondence().getCaseAppNumber())));
            addresseeAddress.setCounty(
                    ReferenceTableAccess.getRefDescription(coAddress.getAddrCountyCd(),
                        "COUNTY"));
        }
        // This runs whether or not a row was found, so a failed lookup clears the printable
        // address for that type.
        if(type.equals("PA"))
        physicalAddress = addresseeAddress;
    else
    	mailingAddress = addresseeAddress;
        // Compares only when both rows have been loaded at some point. After one "PA" call and one
        // "MA" call with the same line, apartment and zip, addressSw becomes true.
        if(!(dcPhysicalAddress == null  || dcMailingAddress == null))
        addressSw = compareAddresse(dcPhysicalAddress, dcMailingAddress); 
              
        
    }
    /**
     * Runs only when the request has a case number, although the number used is the caseNumber
     * argument. Finding no programs leaves the cargo's program list unchanged.
     */
    protected void setCasePrograms(long caseNumber) throws CoException
     {
         DcCaseProgramCargo[] result = null;
         
         if (super.getCoCorrespondence().getCaseAppNumber() != null)
         {
         try
         {
             result = coDAOServices.getCasePrograms(caseNumber);
             ((DCCargo)documentCargo).setDcCaseProgramCargo(result);
         }
         catch (NoDataFoundException ce)
         {
             Debug.println("setCasePrograms()-->: No Programs Found for Case ");
         }
         }
        
     }
    /**
     * Sets the payee's full name as the cargo's EDG name. The payee is the first primary-payee row
     * for the case and EDG number.
     */
    public void getEdgName(String caseNum, long edgNumber) throws CoException
    {
    	DcPrimaryPayeeCargo[] result = null;
    	DcPrimaryPayeeCargo dcPriObj = null;
    	String name = null;
    	  long indvId = 0l;
        
        result = coDAOServices.getPrimaryPayeeIndvId(Long.parseLong(caseNum), edgNumber);
        
        // With no payee rows, indvId stays 0, so the compare below and the individual lookup use
        // id 0.
        if((result.length) != 0)
        {
        	dcPriObj = result[0];
        	indvId = dcPriObj.getIndvId();        	
        }
        // Matching the head of household id, which the base class holds, marks the payee as the
        // head of household.
        if(hohIndvId == indvId)
        	isPayeeDiffFrmHOH = false;
        
        DcIndvCargo dcIndvObj = null;
        // The first individual row is read without a check, as in getIndividualDetails.
        DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndividual(indvId);    
            //Extract the Cargo Data
        dcIndvObj = dcIndvCargo[0];

                name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                                    dcIndvObj.getMidName(), dcIndvObj.getLastName(),
                                                    dcIndvObj.getSufxName());
         
        ((DCCargo)documentCargo).setEdgName(name);
        
    }
    /**
     * Stores every mineral rights row for the individual and sequence. Finding none is logged and
     * leaves the cargo's previous value.
     */
    protected void setIndvMineralRightsDetails(long indvID, long mineralSeq) throws CoException
     {
         DcMineralRightsCargo[] result = null;
         
         try
         {
            result = coDAOServices.getIndvMineralRightsDetails(indvID, mineralSeq);
            ((DCCargo)documentCargo).setDcMineralRightsCargo(result);
         } 
         catch (NoDataFoundException nde)
         {
             Debug.println("setIndvMineralRightsDetails()-->: No Data Found for DC_MINERAL_RIGHTS");
         }
         
     }
    /**
     * Stores the address book rows for the company id. Finding none is logged and leaves the cargo
     * unchanged.
     */
    protected void setCompanyDetails(long companyID) throws CoException
    {
        DcAddressBookCargo[] result = null;
        
        try
        {
            result = coDAOServices.getCompanyAddressDetails(companyID);
            ((DCCargo)documentCargo).setDcAddressBookCargo(result);
        } 
        catch (NoDataFoundException nde)
        {
            Debug.println("setCompanyDetails()-->: No Data Found for DC_ADDRESS_BOOK");
        }
        
    }
    /**
     * Accepts only 'C' for company or 'P' for provider. Any other value throws CoException 16519
     * before the database is queried.
     */
    protected void setCompanyDetails(long id, char companyOrProvider) throws CoException
    {
        DcAddressBookCargo[] result = null;
        
    	if( (companyOrProvider != 'C') && (companyOrProvider != 'P') )
    		throw new CoException("Give valid parameter for Company or Provider", 16519);
    	
        try
        {
            result = coDAOServices.getCompanyAddressDetails(id, companyOrProvider);
            ((DCCargo)documentCargo).setDcAddressBookCargo(result);
        } 
        catch (NoDataFoundException nde)
        {
            Debug.println("setCompanyDetails()-->: No Data Found for DC_ADDRESS_BOOK");
        }
        
    }
    /**
     * Stores the individual's transferred resources for the resource and category codes. Finding
     * none only logs.
     */
    protected void setIndvTransResource(long indvId, String resoCd, String cateCd) throws CoException
    {
    	DcTransferedResourcesCargo[] result = null;
        try
        {
            result = coDAOServices.getIndvTransResource(indvId, resoCd, cateCd);
            ((DCCargo)documentCargo).setDcTransferedResourcesCargo(result);
        } 
        catch (NoDataFoundException nde)
        {
            Debug.println("setIndvTransResource()-->: No Data Found for DC_TRANSFERED_RESOURCES");
        }
    }
    /**
     * Stores the individual's penalty rows for the case and EDG trace. Finding none only logs.
     */
    protected void setIndvPenalitiesDate(long indvID, long caseNumber, long edgTraceId) 
    	throws CoException
    {
    	EdIndvPenaltiesCargo[] result = null;
        
        try
        {
            result = coDAOServices.getIndvPenalitiesDate(indvID, caseNumber, edgTraceId);
            ((DCCargo)documentCargo).setEdIndvPenaltiesCargo(result);
        }
        catch (NoDataFoundException nde)
        {
            Debug.println("setIndvPenalitiesDate()-->: No Data Found for ED_INDV_PENALITIES");
        }
    }
    /**
     * Stores the life insurance rows for the individual and company. Finding none only logs.
     */
    protected void setIndvInsuranceDetails(long indvID, long companyId) throws CoException
    {
    	DcLifeInsuranceCargo[] result = null;
        
        try
        {
            result = coDAOServices.getIndvInsuranceDetails(indvID, companyId);
            ((DCCargo)documentCargo).setDcLifeInsuranceCargo(result);
        } catch (NoDataFoundException nde)
        {
            Debug.println("setIndvInsuranceDetails()-->: No Data Found for DC_LIFE_INSURANCE");
        }
    }
    /**
     * Reads the address book rows that setCompanyDetails stored, so it must run after that call.
     * Returns null when there are none.
     */
    protected PrintAddress extractAddressFromDcAddressBookCargo() throws CoException
    {
    	PrintAddress addresseeAddress = null;
    	
    	DcAddressBookCargo[] cargoArray =((DCCargo)documentCargo).getDcAddressBookCargo();
        
        if ((cargoArray != null) && (cargoArray.length > 0))
        {
            addresseeAddress = CorrespondenceServices.extractAddress(cargoArray[0]);
            
            // The company name becomes the first address line, and the company phone is attached.
            addresseeAddress.setAddressLine0(cargoArray[0].getCoName());
            addresseeAddress.setPhone(cargoArray[0].getPhNum());
        }
        return addresseeAddress;
    }
    /**
     * Same as setIndvPenalitiesDate but for every penalty row of the case and trace, with no
     * individual filter. It writes the same cargo field.
     */
    protected void setCaseTracePenalitiesDate(long caseNumber, long edgTraceId) 
    	throws CoException
    {
    	EdIndvPenaltiesCargo[] result = null;
        
        try
        {
            result = coDAOServices.getCaseTracePenalitiesDate(caseNumber, edgTraceId);
            ((DCCargo)documentCargo).setEdIndvPenaltiesCargo(result);
        }
        catch (NoDataFoundException nde)
        {
            Debug.println("setIndvPenalitiesDate()-->: No Data Found for ED_INDV_PENALITIES");
        }
    }
    /**
     * Keeps only the first profile row. This method does not catch NoDataFoundException, so it
     * reaches the caller.
     */
    protected void setCaseProfile(long caseNumber) throws CoException
    {
    	DcCaseProfileCargo[] result = null;
    	
    	result = coDAOServices.getCaseProfile(caseNumber);
    	
    	if ((result != null) && (result.length > 0))
        {
    	((DCCargo)documentCargo).setDcCaseProfileCargo(result[0]);
        }
    	
    }
    /**
     * Same as getEmployeeInfo, except the advisor row is found by employee number string instead
     * of numeric id. The offNum 0 rule and the fixed "0" mail code and BJN still apply.
     */
    public EmployeeInformationCargo getEmployeeInfoByEmpNum(String empNum, long offNum)
    throws CoException
    {
        EmployeeInformationCargo employeeInformationCargo = new EmployeeInformationCargo();
        MoEmployeesCargo[] result = null;
        MoEmployeesCargo moEmpObj = null;
        String workerName = null;
        String mailCode = null;
        String bjn = null;
        String workerPhoneNumber = null;
        String workerFaxNumber = null;
        
        result = coDAOServices.getAdvisorInfoByEmpNum(empNum);
        

        moEmpObj = result[0];

        workerName = CorrespondenceServices.getName(moEmpObj.getFirstName(),
                                                    moEmpObj.getMidName(),
                                                    moEmpObj.getLastName(),
                                                    moEmpObj.getSufxName());
        employeeInformationCargo.setWorkerName(workerName);
       
        mailCode = "0";

        //Get the MAIL CODE
        employeeInformationCargo.setMailCode(ReferenceTableAccess.getRefDescription(
                mailCode, "MAILCODE"));
        bjn = "0";
        //TODO - do we want to try to get BJN??
        employeeInformationCargo.setBjnCode(bjn);

        employeeInformationCargo.setWorkerNumber(moEmpObj.getEmpNum());
      
        workerPhoneNumber = moEmpObj.getPhNum();
        employeeInformationCargo.setPhoneNumber(workerPhoneNumber);
        employeeInformationCargo.setPhoneNumExt(moEmpObj.getPhoneNumExt());    

        workerFaxNumber = moEmpObj.getFaxNum();
        employeeInformationCargo.setFaxNumber(workerFaxNumber);

        if (offNum == 0)
        {
            offNum = moEmpObj.getPriOfficeNum();
        }

        employeeInformationCargo.setOfficeNumber(offNum);

        MoOfficeAddressesCargo[] officeAddressesCargoArray = coDAOServices.getOfficeAddress(offNum);

        MoOfficeAddressesCargo moOffObj = officeAddressesCargoArray[0];
        PrintAddress printAddress = CorrespondenceServices.extractAddress(moOffObj);
        printAddress.setPhone(workerPhoneNumber);
        printAddress.setFax(workerFaxNumber);
        employeeInformationCargo.setWorkerAddress(printAddress);        

        return employeeInformationCargo;
    }
}
