package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Business Logic necessary to process Payee Demographics Info.
 */
public class BiPayeeDemographicsBO {
  private Connection connection = null;

  private DcPrimaryPayeeCollection  primaryPayeeColl = null;
  private DcCaseAddressesCollection caseAddrColl = null;
  private DcIndvCollection          indvColl = null;
  private DcPayeeCollection         payeeColl = null;
  
  MoOfficesCollection officeColl = null;
  MoEmployeeCasesCollection empCaseColl = null;
  MoEmployeesCollection empColl = null;
  
  private DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = null;
  
  private static final String PRIMARY_PAYEE_FINDER      = "findByCaseNumberAndEdgNumber";
  private static final String CASE_ADDRESS_FINDER       = "findByCaseNumberAddressTypeTempDate";
  private static final String INDV_INFO_FINDER          = "findByIndvId";
  private static final String ALT_PAYEE_FINDER          = "findByCaseEdgCurrRec";
  private static final String ALT_PAYEE_FINDER_FROM_AUDIT = "findByCaseEdgFromAudit";

  /**
   * Address type codes tried in order by getCaseAddress: mailing first, then permanent.
   */
  private static final String ADDR_TYPE_MAILING = "MA";
  private static final String ADDR_TYPE_PERMANENT = "PA";

  /**Member variable to store the DBAccessBO instance.
   */
  private BiDBAccessBO dbAccessBO = null;
 
  /**Member variable to store the indvEligibility collection object instance.
   */
  private EdIndvEligibilityCollection indvEligibilityColl = null;

  /** Finder method used for determining if the IC should generate  
   * restuarent tickets.
   */
  private static final String FINDER_RESTUARENT_ACCESS = "findByCaseRsltCdFoodSw";
  
  /** Constructor.  */
  public BiPayeeDemographicsBO() {
    // This constructor leaves connection null. Collections built later receive that null, except
    // the head-of-household one, which switches to its no-argument constructor.
    dbAccessBO = new BiDBAccessBO();
    indvEligibilityColl = new EdIndvEligibilityCollection();
  }

  /** Constructor.  */
  public BiPayeeDemographicsBO(Connection conn) {
    // The given connection is shared by every collection this BO creates; the eligibility
    // collection receives it here at construction.
    connection = conn;
	dbAccessBO = new BiDBAccessBO();
    indvEligibilityColl = new EdIndvEligibilityCollection(connection);
  }

  /**
   * Populate the Payee Demographics information.
   * @param aCaseNum                  Case Number for ICR
   * @param anEdgNum                  EDG Number for ICR
   * @param asOfDt                    Effective begin and End date for Addresses
   * @param readAudit                 true - read Payee info from Audit tables
   *                                  false - read Current record
   * @return BiPayeeDemographicsCargo    with the Payee Demographics info.
   * @throws IssuanceException  
   */
  public BiPayeeDemographicsCargo getPayeeDemographics(long aCaseNum, long anEdgNum, Timestamp asOfDt, boolean readAudit) 
  																					throws IssuanceException {
    BiPayeeDemographicsCargo payeeDemographics = new BiPayeeDemographicsCargo();
    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
    long indvId = 0L;
    boolean isPrimaryPayee = false;
    
    payeeDemographics.setCaseNum(aCaseNum);
    payeeDemographics.setEdgNum(anEdgNum);

    // Find Indv Id from Primary Payee.
    DcPrimaryPayeeCargo[] primaryPayee = getPrimaryPayeeInfo(aCaseNum, anEdgNum);
    
    //Get INDV Id from Primary Payee, otherwise from the Head of Household
    if(primaryPayee != null && primaryPayee.length>0){
    	isPrimaryPayee = true;
    	// When several primary payee rows come back, only the first is used.
    	indvId = primaryPayee[0].getIndvId();
    }else{
    	// getDcHeadOfHouseHoldInformation throws IssuanceException itself when no row exists, so a
    	// case with neither record ends there.
    	dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(aCaseNum);
    	if(dcHeadOfHouseholdCargo!=null && dcHeadOfHouseholdCargo.length>0){
    		indvId = dcHeadOfHouseholdCargo[0].getIndvId();
    	}else {
			throw new IssuanceException("No primary payee or Head of Household for this case :" + aCaseNum);
		}
    }
    
    payeeDemographics.setIndvId(indvId);
    
    /*Determine Program Code - "S" for SNAP,
     * "T" for TA
     */
    if(isPrimaryPayee){
	    // Only the primary payee path sets a program code; on the head-of-household path it is
	    // left unset. Codes compare case-insensitively, and a null assistance code ends the call
	    // with a NullPointerException.
	    if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
	    	//SNAP 
			payeeDemographics.setProgramCd("S");
		}else{ 
			// These six codes map to "T"; any other code that is not TP09 gets "XX".
			if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("AFDC") ||
			   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("DRPC") ||
			   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC") ||
			   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC") ||
			   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
			   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("REPC")){
			    //TA
				payeeDemographics.setProgramCd("T");
			}else{
			    //Other Program.Currently not handled.
				payeeDemographics.setProgramCd("XX");		
			}
	    }
    }
    
    //From DC_INDV get First, Middle, Last Names and Suffixes.
    DcIndvCargo primaryPayeeInfo = getIndvInfo(indvId);
    // getIndvInfo throws when DC_INDV has no row, so primaryPayeeInfo is never null here.
    payeeDemographics.setPrimaryPayeeFirstName(primaryPayeeInfo.getFirstName());
    payeeDemographics.setPrimaryPayeeLastNm(primaryPayeeInfo.getLastName());
    payeeDemographics.setPrimaryPayeeMidNm(primaryPayeeInfo.getMidName());
    payeeDemographics.setPrimaryPayeeSfxNm(primaryPayeeInfo.getSufxName());
    payeeDemographics.setGranteeSSN(String.valueOf(primaryPayeeInfo.getSsn()));
    payeeDemographics.setPrimaryPayeeDOB(primaryPayeeInfo.getDobDt());

    /* Retrieve Mailing address for Primary Payee from Dc_Case_Addresses
     * If no result, retrieve Permanent address.
     */
    DcCaseAddressesCargo primaryPayeeAddress = getCaseAddress(aCaseNum, asOfDt);
    // getCaseAddress throws when neither a mailing nor a permanent address exists, so the address
    // is never null here. The same cargo later supplies the alternate payee fallback.
    payeeDemographics.setPrimaryPayeeAddrLine(primaryPayeeAddress.getAddrLine());
    payeeDemographics.setPrimaryPayeeAddrStDirCd(primaryPayeeAddress.getAddrStDirCd());
    payeeDemographics.setPrimaryPayeeAddrStNumFrac(primaryPayeeAddress.getAddrStNumFrac());
    payeeDemographics.setPrimaryPayeeAddrStNum(primaryPayeeAddress.getAddrStNum());
    payeeDemographics.setPrimaryPayeeAddrStNm(primaryPayeeAddress.getAddrStNm());
    payeeDemographics.setPrimaryPayeeAddrStTypeCd(primaryPayeeAddress.getAddrStTypeCd());
    payeeDemographics.setPrimaryPayeeAddrDwlngTypeCd(primaryPayeeAddress.getAddrDwellingTypeCd());
    payeeDemographics.setPrimaryPayeeAddrAptNum(primaryPayeeAddress.getAddrAptNum());
    payeeDemographics.setPrimaryPayeeAddrPostDirCd(primaryPayeeAddress.getAddrPostDirCd());
    payeeDemographics.setPrimaryPayeeAddrCity(primaryPayeeAddress.getAddrCity());
    payeeDemographics.setPrimaryPayeeAddrCountyCd(primaryPayeeAddress.getAddrCountyCd());
    payeeDemographics.setPrimaryPayeeAddrStateCd(primaryPayeeAddress.getAddrStateCd());
    payeeDemographics.setPrimaryPayeeAddrZip5(primaryPayeeAddress.getAddrZip5());
    payeeDemographics.setPrimaryPayeeAddrZip4(primaryPayeeAddress.getAddrZip4());
    
    
    //If Primary Payee Record exists, check the Alternate Payee existence switch.
    payeeDemographics.setAltPayeeExists("N");
    if(isPrimaryPayee){
    	//When reading from the Audit tables, always look up the Alternate Payee.
    	if(readAudit){
    		// In audit mode the stored switch is overwritten on the fetched cargo, so the
    		// alternate payee lookup always runs. If the audit finder finds no row,
    		// getAlternatePayee throws, and the whole call ends with IssuanceException instead of
    		// returning "N".
    		primaryPayee[0].setAltPayeeExistsSw('Y');
    	}
    	
        //Retrieve Values for Alt Payee - if record exists
    	if(primaryPayee[0].getAltPayeeExistsSw()=='Y' || primaryPayee[0].getAltPayeeExistsSw()=='y'){
	        payeeDemographics.setAltPayeeExists("Y");
	        // Passes the EDG number stored on the primary payee row rather than the anEdgNum
	        // argument.
	        DcPayeeCargo altPayee = getAlternatePayee(aCaseNum, primaryPayee[0].getEdgNum(), readAudit);
	        payeeDemographics.setAltPayeeFirstName(altPayee.getFirstName());
	        payeeDemographics.setAltPayeeLastNm(altPayee.getLastName());
	        payeeDemographics.setAltPayeeMidNm(altPayee.getMidName());
	        // The city alone decides which address is used below. A null or empty city, including
	        // the null forced for TP09, copies the primary payee address, so an alternate payee
	        // row with a street but no city still gets the primary address.
	        payeeDemographics.setAltPayeeSfxNm(altPayee.getSufxName());
	
		        //TP09 - SNAP
			    if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
				//SNAP always uses the Primary Payee address.
					altPayee.setAddrCity(null);
			    }
	        
	        //If there is no address - use the Primary Payee address.                                 
	        if(altPayee.getAddrCity()==null || altPayee.getAddrCity().length() ==0){
	            //Populate Alt Payee address details with the Primary Payee address.
	        	payeeDemographics.setAltPayeeAddrLine(primaryPayeeAddress.getAddrLine());
	            payeeDemographics.setAltPayeeAddrStDirCd(primaryPayeeAddress.getAddrStDirCd());
	            payeeDemographics.setAltPayeeAddrStNumFrac(primaryPayeeAddress.getAddrStNumFrac());
	            payeeDemographics.setAltPayeeAddrStNum(primaryPayeeAddress.getAddrStNum());
	            payeeDemographics.setAltPayeeAddrStNm(primaryPayeeAddress.getAddrStNm());
	            payeeDemographics.setAltPayeeAddrStTypeCd(primaryPayeeAddress.getAddrStTypeCd());
	            payeeDemographics.setAltPayeeAddrDwlngTypeCd(primaryPayeeAddress.getAddrDwellingTypeCd());
	            payeeDemographics.setAltPayeeAddrAptNum(primaryPayeeAddress.getAddrAptNum());
	            payeeDemographics.setAltPayeeAddrPostDirCd(primaryPayeeAddress.getAddrPostDirCd());
	            payeeDemographics.setAltPayeeAddrCity(primaryPayeeAddress.getAddrCity());
	            payeeDemographics.setAltPayeeAddrStateCd(primaryPayeeAddress.getAddrStateCd());
	            payeeDemographics.setAltPayeeAddrZip5(primaryPayeeAddress.getAddrZip5());
	            payeeDemographics.setAltPayeeAddrZip4(primaryPayeeAddress.getAddrZip4());
	            // The phone number always comes from the alternate payee record, in both branches.
	            // Only the address fields fall back to the primary payee.
	            payeeDemographics.setAltPayeePhoneNum(String.valueOf(altPayee.getPhoneNum()));
	        }else{
	            payeeDemographics.setAltPayeeAddrLine(altPayee.getAddrLine());
	            payeeDemographics.setAltPayeeAddrStDirCd(altPayee.getAddrStDirCd());
	            payeeDemographics.setAltPayeeAddrStNumFrac(altPayee.getAddrStNumFrac());
	            payeeDemographics.setAltPayeeAddrStNum(altPayee.getAddrStNum());
	            payeeDemographics.setAltPayeeAddrStNm(altPayee.getAddrStNm());
	            payeeDemographics.setAltPayeeAddrStTypeCd(altPayee.getAddrStTypeCd());
	            payeeDemographics.setAltPayeeAddrDwlngTypeCd(altPayee.getAddrDwellingTypeCd());
	            payeeDemographics.setAltPayeeAddrAptNum(altPayee.getAddrAptNum());
	            payeeDemographics.setAltPayeeAddrPostDirCd(altPayee.getAddrPostDirCd());
	            payeeDemographics.setAltPayeeAddrCity(altPayee.getAddrCity());
	            payeeDemographics.setAltPayeeAddrStateCd(altPayee.getAddrStateCd());
	            payeeDemographics.setAltPayeeAddrZip5(altPayee.getAddrZip5());
	            payeeDemographics.setAltPayeeAddrZip4(altPayee.getAddrZip4());
	            payeeDemographics.setAltPayeePhoneNum(String.valueOf(altPayee.getPhoneNum()));
	        }
        }
    }

    return payeeDemographics;
  }
  
  /**
   * This method retrieves the Alternate Pay info from DcPayee.
   * @param aCaseNum Case Number
   * @param anEdgNum EDG Number 
   * @param readAudit If true read the Audit Record
   * @return DcPayeeCargo
   */
  public DcPayeeCargo getAlternatePayee(long aCaseNum, long anEdgNum, boolean readAudit) throws IssuanceException {
	  String finder=null;
	  // readAudit picks between the audit and current-record finders; both take the same case and
	  // EDG parameters.
	  if(readAudit){
		  finder = ALT_PAYEE_FINDER_FROM_AUDIT;
	  }else{
		  finder = ALT_PAYEE_FINDER;
	  }

	  //Create an empty collection and DcPayee Cargo.
	  if (payeeColl == null) {
		  payeeColl = new DcPayeeCollection(connection);
	  }
	  DcPayeeCargo[] params = { new DcPayeeCargo() };

	  //Set the search parameters and call the collection class
	  params[0].setCaseNum(aCaseNum);
	  params[0].setEdgNum(anEdgNum);

	  try {
		  DcPayeeCargo[] returnCargos = (DcPayeeCargo[]) payeeColl.select(finder, params);
		  payeeColl.close();
		  // Unlike getAddress, an absent alternate payee is an error. This method is only called
		  // from the payee builders once the switch is 'Y'.
		  if (returnCargos == null || returnCargos.length == 0) {
			  Debug.println("Alternate Payee Info not found for EDG#"+anEdgNum);
			  throw new IssuanceException("Alternate Payee Info not found for EDG#"+anEdgNum);
		  } else {
			  return returnCargos[0];
		  }
	  } catch (ApplicationException e) {
		  Debug.println("Error getting Alternate Payee info for EDG#"+anEdgNum+". Message: " + e.getMessage());
		  throw new IssuanceException("Error getting Alternate Payee info for EDG#"+anEdgNum+". Message: " + e.getMessage());
	  } catch (FrameworkException e) {
		  Debug.println("Error getting Alternate Payee info for EDG#"+anEdgNum+". Message: " + e.getMessage());
		  throw new IssuanceException("Error getting Alternate Payee info for EDG#"+anEdgNum+". Message: " + e.getMessage());
	  }
  }
  
  /**
   * This method retrieves either the Mailing address or the permanent address
   * depending on the availability.
   * @param aCaseNum Case Number
   * @param asOfDt Date as of which the address needs to be retrieved.
   * @return DcCaseAddressesCargo
   */
  public DcCaseAddressesCargo getCaseAddress(long aCaseNum, Timestamp asOfDt) 
  															throws IssuanceException {
	  // The mailing address wins. The permanent address is read only when no mailing row comes
	  // back for asOfDt. With several rows, the first returned is used.
	  DcCaseAddressesCargo[] address = getAddress(aCaseNum, asOfDt, ADDR_TYPE_MAILING);
	  if(address==null || address.length==0){
		  address = getAddress(aCaseNum, asOfDt, ADDR_TYPE_PERMANENT);
		  if(address==null || address.length==0){
			  Debug.println("No Address found for Case:"+aCaseNum);
			  throw new IssuanceException("No Address found for Case:"+aCaseNum);
		  }
	  }
       return address[0];
  }
  
  /**
   * This method retrieves the records of the given address type
   * from DC_CASE_ADDRESSES.
   * @param aCaseNum Case Number
   * @param asOfDt Date as of which the records need to be retrieved
   * @param addrType Specific Address Type.
   * @return DcCaseAddressesCargo[]
   */
  public DcCaseAddressesCargo[] getAddress(long aCaseNum, Timestamp asOfDt, 
  											String addrType) throws IssuanceException {
	  
	 //Create an empty collection and DcCaseAddresses Cargo.
     if (caseAddrColl == null) {
    	 caseAddrColl = new DcCaseAddressesCollection(connection);
     }
     DcCaseAddressesCargo[] params = { new DcCaseAddressesCargo() };

     //Set the search parameters and call the collection class
     params[0].setCaseNum(aCaseNum);
     params[0].setAddrTypeCd(addrType);
     // Both effective dates carry the same asOfDt, so the finder is given a single instant rather
     // than a range.
     params[0].setEffEndDt(asOfDt);
     params[0].setEffBeginDt(asOfDt);

     try {
       DcCaseAddressesCargo[] returnCargos = (DcCaseAddressesCargo[]) 
       										caseAddrColl.select(CASE_ADDRESS_FINDER, params);
       caseAddrColl.close();
       // An empty result maps to null rather than an exception, so getCaseAddress can try the next
       // address type. Only database errors throw here.
       if (returnCargos == null || returnCargos.length == 0) {
         return null;
       } else {
         return returnCargos;
       }
     } catch (ApplicationException e) {
         Debug.println("Error reading DC_CASE_ADDRESSES for Case: "+aCaseNum
                 +". Message: " + e.getMessage());
         throw new IssuanceException("Error reading DC_CASE_ADDRESSES for Case: "+aCaseNum
                                               +". Message: " + e.getMessage());
     } catch (FrameworkException e) {
         Debug.println("Error reading DC_CASE_ADDRESSES for Case: "+aCaseNum
                 +". Message: " + e.getMessage());
         throw new IssuanceException("Error reading DC_CASE_ADDRESSES for Case: "+aCaseNum
                                               +". Message: " + e.getMessage());
     }
  }
  
  /**
   * This method retrieves the primary payee from DC_PRIMARY_PAYEE.
   * 
   * @param aCaseNum
   * @param anEdgNum
   * @return DcPrimaryPayeeCargo[]
   */
  public DcPrimaryPayeeCargo[] getPrimaryPayeeInfo(long aCaseNum, 
          long anEdgNum) throws IssuanceException{
      
      if (primaryPayeeColl== null) {
          primaryPayeeColl = new DcPrimaryPayeeCollection(connection);
      }
      
      DcPrimaryPayeeCargo[] params = {new DcPrimaryPayeeCargo()};
      params[0].setCaseNum(aCaseNum);
      params[0].setEdgNum(anEdgNum);
      
      try{
          DcPrimaryPayeeCargo[] returnCargos = (DcPrimaryPayeeCargo[])
          				primaryPayeeColl.select(PRIMARY_PAYEE_FINDER,params); 
          primaryPayeeColl.close(); 
          // The raw result is returned, possibly null or empty. getPayeeDemographics and
          // getPayeeInfoForManualDmg treat both as "no primary payee" and fall back to the head of
          // household.
          return returnCargos;
          
      }catch (ApplicationException e) {
          Debug.println("Error getting Primary Payee for Case: "+aCaseNum+" and EDG: "+anEdgNum
                  +". Message: " + e.getMessage());
          throw new IssuanceException("Error getting Primary Payee for Case: "+aCaseNum+" and EDG: "+anEdgNum
                  +". Message: " + e.getMessage());
          
      } catch (FrameworkException e) {
          Debug.println("Error getting Primary Payee for Case: "+aCaseNum+" and EDG: "+anEdgNum
                  +". Message: " + e.getMessage());
          throw new IssuanceException("Error getting Primary Payee for Case: "+aCaseNum+" and EDG: "+anEdgNum
                  +". Message: " + e.getMessage());
      }
  }
  
  /**
   * This method retrieves the name from DC_INDV for the given individual ID. 
   * @param anIndvId
   * @return DcIndvCargo
   */
  public DcIndvCargo getIndvInfo(long anIndvId) throws IssuanceException {
      if (indvColl== null) {
          indvColl = new DcIndvCollection(connection);
      }
      
      DcIndvCargo[] params = {new DcIndvCargo()};
      params[0].setIndvId(anIndvId);
      
      try{
          DcIndvCargo[] returnCargos = (DcIndvCargo[])indvColl.select(INDV_INFO_FINDER,params); 
          indvColl.close(); 
          if(returnCargos==null || returnCargos.length==0){
        	  Debug.println("No record found in DC_INDV for Indv ID:"+anIndvId);
        	  throw new IssuanceException("No record found in DC_INDV for Indv ID:"+anIndvId);
          } else{
        	  // Only the first DC_INDV row for the id is returned.
        	  return returnCargos[0];
          }
      }catch (ApplicationException e) {
          Debug.println("Error reading DC_INDV for INDV_ID: "+anIndvId
                  +". Message: " + e.getMessage());
          throw new IssuanceException("Error reading DC_INDV for INDV_ID: "+anIndvId
                                                +". Message: " + e.getMessage());
      } catch (FrameworkException e) {
          Debug.println("Error reading DC_INDV for INDV_ID: "+anIndvId
                  +". Message: " + e.getMessage());
          throw new IssuanceException("Error reading DC_INDV for INDV_ID: "+anIndvId
                                                +". Message: " + e.getMessage());
      }
  }
  
  /**
   * This method is used to get the emp_id for the specified case
   * from mo_employee_cases table.  If it returns the District Code.
   * 
   * @param aCaseNum - the case number
   * @return - the employees district code.
   * @throws IssuanceException
   */
  public String getDistrictInfo(long aCaseNum) throws IssuanceException{
    String districtCode = null;
    long empId = 0;
    long officeNum = 0;
    
    //Setup the office collection.
    if (officeColl == null)
      officeColl = new MoOfficesCollection(connection);

    MoOfficesCargo[] returnOfficeCargos = null;
    MoOfficesCargo[] parmsOfficeCargo = { new MoOfficesCargo() };

    // Lookup chain: case to employee (first MO_EMPLOYEE_CASES row), employee to primary office,
    // then office history. Each step throws IssuanceException when it finds no row, so a missing
    // link stops the chain.
    empId = getEmployeeId(aCaseNum);
    officeNum = getPrimaryOfficeNum(empId);

    //Now that we have the primaryOfficeNum get the District Code from the MO_OFFICES table.
    parmsOfficeCargo[0].setOfficeNum(officeNum);    

    try {
      returnOfficeCargos = (MoOfficesCargo[]) officeColl.select("findHistoryByOfficeNumber",
                                                               parmsOfficeCargo);
      //Close the collection
      officeColl.close();
      
      if (returnOfficeCargos == null || returnOfficeCargos.length == 0){
        Debug.println("Error getting District Code for Employee Id: " + empId);
        throw new IssuanceException("Error getting District Code for Employee Id: "+ empId);
      }    
      // The office's rows come oldest first; the last is the current one.
      districtCode = returnOfficeCargos[returnOfficeCargos.length - 1].getDistrictCode();
    } catch (ApplicationException e1) {
      Debug.println("Error reading MO_OFFICES for District info for case: " + aCaseNum +". Message: " + e1.getMessage());
      throw new IssuanceException("Error reading MO_OFFICES for District info for case: " + aCaseNum +". Message: " + e1.getMessage());
    } catch (FrameworkException e1) {
      Debug.println("Error reading MO_OFFICES for District info for case: " + aCaseNum +". Message: " + e1.getMessage());
      throw new IssuanceException("Error reading MO_OFFICES for District info for case: " + aCaseNum +". Message: " + e1.getMessage());
    }

    return districtCode;
  }
  
  /**
   * This method is used to get the emp_id for the specified case
   * from mo_employee_cases table.  
   * 
   * @param aCaseNum - the case number
   * @return - the employee id
   * @throws IssuanceException
   */
  public long getEmployeeId(long aCaseNum) throws IssuanceException {
    long empId = 0;
    MoEmployeeCasesCargo[] returnCaseCargos = null;
    
    MoEmployeeCasesCargo[] parmsCaseCargo = { new MoEmployeeCasesCargo() }; 
    
    //Setup the employee_cases collection.
    if (empCaseColl == null)
      empCaseColl = new MoEmployeeCasesCollection(connection);
      
    parmsCaseCargo[0].setCaseNum(aCaseNum);
    
    try {
      returnCaseCargos = (MoEmployeeCasesCargo[]) empCaseColl.select("findByCaseNumber",
                                                                     parmsCaseCargo);
      //Close the collection
      empCaseColl.close();
      
      // When several employee rows exist for the case, only the first one's EMP_ID is used.
      if (returnCaseCargos == null || returnCaseCargos.length == 0){
        Debug.println("No Employee Information found for Case Num: "+ aCaseNum);
        throw new IssuanceException("No Employee Information found for Case Num: "+ aCaseNum);
      }else
        empId = returnCaseCargos[0].getEmpId();

    } catch (ApplicationException e2) {
      Debug.println("Error getting EMP_ID for CASE: " + aCaseNum +". Message: " + e2.getMessage());
      throw new IssuanceException("Error getting EMP_ID for CASE: " + aCaseNum +". Message: " + e2.getMessage());
    } catch (FrameworkException e2) {
      Debug.println("Error getting EMP_ID for CASE: " + aCaseNum +". Message: " + e2.getMessage());
      throw new IssuanceException("Error getting EMP_ID for CASE: " + aCaseNum +". Message: " + e2.getMessage());
    }
    
    return empId;
  }
  
  /**
   * This method is used to get the primary_office_num from the 
   * mo_employees table. 
   * 
   * @param anEmpId - the employee id
   * @return - the primary office number for the employee.
   * @throws IssuanceException
   */
  public long getPrimaryOfficeNum(long anEmpId) throws IssuanceException {
    MoEmployeesCargo[] parmsEmpCargo = { new MoEmployeesCargo() };
    MoEmployeesCargo[] returnEmpCargos = null;
    
    //Setup the employees collection.
    if (empColl == null) 
      empColl = new MoEmployeesCollection(connection);
      
    parmsEmpCargo[0].setEmpId(anEmpId);
      
    try {
      returnEmpCargos = (MoEmployeesCargo[]) empColl.select("findByEmpIdValue", 
                                                            parmsEmpCargo);
      //Close the collection
      empColl.close();
      
      // When several employee rows come back, only the first one's primary office is used.
      if ( returnEmpCargos == null || returnEmpCargos.length == 0 )
        throw new IssuanceException("No Employee Information found for Employee Id: "+ anEmpId);
      else
        return returnEmpCargos[0].getPriOfficeNum();
      
    } catch (ApplicationException e) {
      Debug.println("Error reading MO_EMPLOYEE_CASES for emp_id: " + anEmpId +". Message: " + e.getMessage());
      throw new IssuanceException("Error reading MO_EMPLOYEE_CASES for emp_id: " + anEmpId +". Message: " + e.getMessage());
    } catch (FrameworkException e) {
      Debug.println("Error reading MO_EMPLOYEE_CASES for emp_id: " + anEmpId +". Message: " + e.getMessage());
      throw new IssuanceException("Error reading MO_EMPLOYEE_CASES for emp_id: " + anEmpId +". Message: " + e.getMessage());
    }
    
  }

  /**
   * This method retrieves the DC_HEAD_OF_HOUSEHOLD record for a case.
   * 
   * @param caseNum - the case number.
   * @return an array of DcHeadOfHouseholdCargos
   * @throws IssuanceException
   */
public DcHeadOfHouseholdCargo[] getDcHeadOfHouseHoldInformation(long caseNum) throws IssuanceException{
	DcHeadOfHouseholdCargo[] params = {new DcHeadOfHouseholdCargo()};
	if(dcHeadOfHouseholdCollection==null){
		// Only this lookup handles a missing connection by using the no-argument collection
		// constructor. The other finders pass connection through even when it is null.
		if(connection==null){
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		}else{
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection(connection);
		}
	}
	params[0].setCaseNum(caseNum);
	try{
		DcHeadOfHouseholdCargo[] returnCargos = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findByCaseNumHOHEndDt", params);
		dcHeadOfHouseholdCollection.close();
		if (returnCargos == null || returnCargos.length == 0) {
			Debug.println("No Record Found in DcHeadOfHousehold for Case: "+ caseNum);
			throw new IssuanceException("No Record Found in DcHeadOfHousehold for Case: "+ caseNum);
		}
		return returnCargos;
	}catch(Exception e){
		Debug.println("No Record Found in DcHeadOfHousehold for Case: "+ caseNum);
		throw new IssuanceException("No Record Found in DcHeadOfHousehold for Case: "+ caseNum);
	}
}
  
  /** Determine if the ICR is allowed to generate the Restuarent Food 
   * Card Table.
   * @param caseNum - the case number to generate the restuarent table.
   * @return boolean - true or false
   * @throws IssuanceException
   */
  public boolean determineRestuarentAccess(long caseNum) throws IssuanceException{
    
    //Setup the search parameters to the eligibility collection.
    EdIndvEligibilityCargo params = new EdIndvEligibilityCargo();
    params.setCaseNum(caseNum);
    
    EdIndvEligibilityCargo[] resultSet = null;

    //Call the select method to read in the eligibility data for the case.
    resultSet = dbAccessBO.readIndvEligibilityTable(FINDER_RESTUARENT_ACCESS, 
                                        params,
                                        indvEligibilityColl);

    // Any eligibility row returned by the finder grants access; a null or empty result means
    // false.
    if(resultSet == null || resultSet.length == 0 )
      return false;
    else
      return true;
  }  
  
  /**
   * This method builds the Payee Demographics data set for a manual DMG.
   * The Alternate Payee is always read from the current record.
   * @param aCaseNum
   * @param anEdgNum
   * @param currentDt
   * @return BiPayeeDemographicsCargo with the Payee Demographics info.
   * @throws IssuanceException
   */
  public BiPayeeDemographicsCargo getPayeeInfoForManualDmg(long aCaseNum, long anEdgNum, Timestamp currentDt) 
														throws IssuanceException {
	  
	    // Same steps as getPayeeDemographics with readAudit false. The alternate payee comes from
	    // the current record, and only when the stored switch is 'Y' or 'y'.
	    BiPayeeDemographicsCargo payeeDemographics = new BiPayeeDemographicsCargo();
	    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
	    long indvId = 0L;
	    boolean isPrimaryPayee = false;
	    
	    payeeDemographics.setCaseNum(aCaseNum);
	    payeeDemographics.setEdgNum(anEdgNum);

	    // Find Indv Id from Primary Payee.
	    DcPrimaryPayeeCargo[] primaryPayee = getPrimaryPayeeInfo(aCaseNum, anEdgNum);
	    
	    //Get INDV Id from Primary Payee, otherwise from the Head of Household
	    if(primaryPayee != null && primaryPayee.length>0){
	    	isPrimaryPayee = true;
	    	indvId = primaryPayee[0].getIndvId();
	    }else{
	    	dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(aCaseNum);
	    	if(dcHeadOfHouseholdCargo!=null && dcHeadOfHouseholdCargo.length>0){
	    		indvId = dcHeadOfHouseholdCargo[0].getIndvId();
	    	}else {
				throw new IssuanceException("No primary payee or Head of Household for this case :" + aCaseNum);
			}
	    }
	    			
	    payeeDemographics.setIndvId(indvId);
	    	    			
	    /*Determine Program Code - "S" for SNAP,
	     * "T" for TA
	     */
	    if(isPrimaryPayee){
		    if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
		    	//SNAP 
				payeeDemographics.setProgramCd("S");
			}else{ 
				if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("AFDC") ||
				   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("DRPC") ||
				   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC") ||
				   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC") ||
				   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
				   primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("REPC")){
				    //TA
					payeeDemographics.setProgramCd("T");
				}else{
				    //Other Program.Currently not handled.
					payeeDemographics.setProgramCd("XX");		
				}
		    }
	    }
	    
	    //From DC_INDV get First, Middle, Last Names and Suffixes.
	    DcIndvCargo primaryPayeeInfo = getIndvInfo(indvId);
	    payeeDemographics.setPrimaryPayeeFirstName(primaryPayeeInfo.getFirstName());
	    payeeDemographics.setPrimaryPayeeLastNm(primaryPayeeInfo.getLastName());
	    payeeDemographics.setPrimaryPayeeMidNm(primaryPayeeInfo.getMidName());
	    payeeDemographics.setPrimaryPayeeSfxNm(primaryPayeeInfo.getSufxName());
	    payeeDemographics.setGranteeSSN(String.valueOf(primaryPayeeInfo.getSsn()));
	    payeeDemographics.setPrimaryPayeeDOB(primaryPayeeInfo.getDobDt());

	    /* Retrieve Mailing address for Primary Payee from Dc_Case_Addresses
	     * If no result, retrieve Permanent address.
	     */
	    DcCaseAddressesCargo primaryPayeeAddress = getCaseAddress(aCaseNum, currentDt);
	    payeeDemographics.setPrimaryPayeeAddrLine(primaryPayeeAddress.getAddrLine());
	    payeeDemographics.setPrimaryPayeeAddrStDirCd(primaryPayeeAddress.getAddrStDirCd());
	    payeeDemographics.setPrimaryPayeeAddrStNumFrac(primaryPayeeAddress.getAddrStNumFrac());
	    payeeDemographics.setPrimaryPayeeAddrStNum(primaryPayeeAddress.getAddrStNum());
	    payeeDemographics.setPrimaryPayeeAddrStNm(primaryPayeeAddress.getAddrStNm());
	    payeeDemographics.setPrimaryPayeeAddrStTypeCd(primaryPayeeAddress.getAddrStTypeCd());
	    payeeDemographics.setPrimaryPayeeAddrDwlngTypeCd(primaryPayeeAddress.getAddrDwellingTypeCd());
	    payeeDemographics.setPrimaryPayeeAddrAptNum(primaryPayeeAddress.getAddrAptNum());
	    payeeDemographics.setPrimaryPayeeAddrPostDirCd(primaryPayeeAddress.getAddrPostDirCd());
	    payeeDemographics.setPrimaryPayeeAddrCity(primaryPayeeAddress.getAddrCity());
	    payeeDemographics.setPrimaryPayeeAddrCountyCd(primaryPayeeAddress.getAddrCountyCd());
	    payeeDemographics.setPrimaryPayeeAddrStateCd(primaryPayeeAddress.getAddrStateCd());
	    payeeDemographics.setPrimaryPayeeAddrZip5(primaryPayeeAddress.getAddrZip5());
	    payeeDemographics.setPrimaryPayeeAddrZip4(primaryPayeeAddress.getAddrZip4());
	    
	    
	    //If Primary Payee Record exists, check the Alternate Payee existence switch.
	    payeeDemographics.setAltPayeeExists("N");
	    if(isPrimaryPayee){
	    	//Retrieve Values for Alt Payee - if record exists
	    	if(primaryPayee[0].getAltPayeeExistsSw()=='Y' || primaryPayee[0].getAltPayeeExistsSw()=='y'){
		        payeeDemographics.setAltPayeeExists("Y");
		        // false selects the current-record finder. The stored switch is not overwritten
		        // here, unlike audit mode in getPayeeDemographics.
		        DcPayeeCargo altPayee = getAlternatePayee(aCaseNum, primaryPayee[0].getEdgNum(), false);
		        payeeDemographics.setAltPayeeFirstName(altPayee.getFirstName());
		        payeeDemographics.setAltPayeeLastNm(altPayee.getLastName());
		        payeeDemographics.setAltPayeeMidNm(altPayee.getMidName());
		        payeeDemographics.setAltPayeeSfxNm(altPayee.getSufxName());
		
			        //TP09 - SNAP
				    if(primaryPayee[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
					//SNAP always uses the Primary Payee address.
						altPayee.setAddrCity(null);
				    }
		        
		        //If there is no address - use the Primary Payee address.                                 
		        if(altPayee.getAddrCity()==null || altPayee.getAddrCity().length() ==0){
		            //Populate Alt Payee address details with the Primary Payee address.
		        	payeeDemographics.setAltPayeeAddrLine(primaryPayeeAddress.getAddrLine());
		            payeeDemographics.setAltPayeeAddrStDirCd(primaryPayeeAddress.getAddrStDirCd());
		            payeeDemographics.setAltPayeeAddrStNumFrac(primaryPayeeAddress.getAddrStNumFrac());
		            payeeDemographics.setAltPayeeAddrStNum(primaryPayeeAddress.getAddrStNum());
		            payeeDemographics.setAltPayeeAddrStNm(primaryPayeeAddress.getAddrStNm());
		            payeeDemographics.setAltPayeeAddrStTypeCd(primaryPayeeAddress.getAddrStTypeCd());
		            payeeDemographics.setAltPayeeAddrDwlngTypeCd(primaryPayeeAddress.getAddrDwellingTypeCd());
		            payeeDemographics.setAltPayeeAddrAptNum(primaryPayeeAddress.getAddrAptNum());
		            payeeDemographics.setAltPayeeAddrPostDirCd(primaryPayeeAddress.getAddrPostDirCd());
		            payeeDemographics.setAltPayeeAddrCity(primaryPayeeAddress.getAddrCity());
		            payeeDemographics.setAltPayeeAddrStateCd(primaryPayeeAddress.getAddrStateCd());
		            payeeDemographics.setAltPayeeAddrZip5(primaryPayeeAddress.getAddrZip5());
		            payeeDemographics.setAltPayeeAddrZip4(primaryPayeeAddress.getAddrZip4());
		            payeeDemographics.setAltPayeePhoneNum(String.valueOf(altPayee.getPhoneNum()));
		        }else{
		            payeeDemographics.setAltPayeeAddrLine(altPayee.getAddrLine());
		            payeeDemographics.setAltPayeeAddrStDirCd(altPayee.getAddrStDirCd());
		            payeeDemographics.setAltPayeeAddrStNumFrac(altPayee.getAddrStNumFrac());
		            payeeDemographics.setAltPayeeAddrStNum(altPayee.getAddrStNum());
		            payeeDemographics.setAltPayeeAddrStNm(altPayee.getAddrStNm());
		            payeeDemographics.setAltPayeeAddrStTypeCd(altPayee.getAddrStTypeCd());
		            payeeDemographics.setAltPayeeAddrDwlngTypeCd(altPayee.getAddrDwellingTypeCd());
		            payeeDemographics.setAltPayeeAddrAptNum(altPayee.getAddrAptNum());
		            payeeDemographics.setAltPayeeAddrPostDirCd(altPayee.getAddrPostDirCd());
		            payeeDemographics.setAltPayeeAddrCity(altPayee.getAddrCity());
		            payeeDemographics.setAltPayeeAddrStateCd(altPayee.getAddrStateCd());
		            payeeDemographics.setAltPayeeAddrZip5(altPayee.getAddrZip5());
		            payeeDemographics.setAltPayeeAddrZip4(altPayee.getAddrZip4());
		            payeeDemographics.setAltPayeePhoneNum(String.valueOf(altPayee.getPhoneNum()));
		        }
	        }
	    }

	    return payeeDemographics;
  }


}
