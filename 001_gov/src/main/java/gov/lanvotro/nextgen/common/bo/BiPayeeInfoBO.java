package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTinCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTinCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 *
 * Business Object for the payee information
 * that retrieves information for a case.
 *
 */

public class BiPayeeInfoBO implements IBiPayeeInfoBO {

    /**
     * Read only by the connection constructor when it builds the collections.
     */
    private Connection connection = null;
    private static final String FIND_BY_EDG_CURR_REC = "findByEdgCurrRecCache";
    private static final String FIND_BY_CASE_NUM_EDG = "findByCaseNumEdgNumCurRow";
    private static final String FIND_BY_CASE_NO = "findByCaseNoCache";
    private static final String FIND_BY_ACTIVE_ADDRESS = "findByCaseNumberAddressTypeEndDate";
    private static final String FIND_BY_INDV_CURR_REC = "findByIndvIdCurRowCache";
    private static final String FIND_BY_EDGNUMBER = "findByEdgNumb";
    /**
     * Address type codes compared against getAddrTypeCd and sent to the office address finder.
     */
    private static final String MAILING_ADDRESS = "MA";
    private static final String PERMANENT_ADDRESS = "PA";
    private static final String SPACE = " ";
    private static final String BLANK_STRING = "";
    private static final char SW_TYPE_YES = 'Y';
    private static final char SW_TYPE_NO = 'N';
    private static BiPayeeInfoBO payeeInfoBO = null;
    /**
     * Cached county code of the last case address copied by getPayeeDetails,
     * getBigProvPayeeDetails or getPrimaryPayeeInfo on this instance. It is not keyed by case
     * number. getInstance hands out one shared object, so a county stored for one case is returned
     * by getCountyCd(long) for the next case until another address is copied.
     */
    private String countyCd = null;
    private static final String FIND_BY_CASE_NO_CURRENT = "findByCaseNoCurrent";
    private DcCaseAddressesCollection caseAddrColl = null;
    private DcPayeeCollection dcPayeeColl = null;
    private DcPrimaryPayeeCollection dcPrimaryPayeeColl = null;
    private DcIndvCollection dcIndvColl = null;
    private CvEdMciEdgIndividualCollection cvEdMciColl = null;
    private DcHeadOfHouseholdCollection dcHOHColl = null;
    private static final String FINDER_HOH    = "findByCaseNumHOHEndDt";
    private MoEmployeeCasesCollection moEmpCasesColl = null;
    private static final String FINDER_MO_EMP_CASES    = "findByCaseNumber";  
    private static final String FINDER_MO_EMP_CASES_FOR_PROGRAM = "findByCaseProgramAssignEndDt";
    private MoOfficesCollection moOfficesColl = null;
    private DcCasesCollection dcCasesColl = null;
    private static final String FINDER_INDV_DECEASED = "findByIndvIdDeathDt";
    /**
     * Format codes matched without regard to case by getAddressFormat.
     */
    public static final String US_FORMAT = "US";
    public static final String MILITARY_FORMAT = "MI";
    public static final String FOREIGN_FORMAT = "FO";
	private MoOfficeAddressesCollection moOfficeAddrColl = null;
	private static final String FIND_BY_CASE_NUM = "findByCaseNumberAddressTypeTempDate";
	private BiIssuanceTriggerCollection issuanceTriggerColl = null;
	private BiTinCollection biTinColl = null;
	private DcCaseProgramCollection dcCaseProgramColl = null;
	private MoEmployeesCollection moEmpColl = null;

    /** Default constructor */
	public BiPayeeInfoBO(){
		// Collections here are built without a connection. This is the constructor getInstance
		// uses.
		moOfficeAddrColl = new MoOfficeAddressesCollection();
		issuanceTriggerColl = new BiIssuanceTriggerCollection();
		biTinColl = new BiTinCollection();
        caseAddrColl = new DcCaseAddressesCollection();
        dcCaseProgramColl = new DcCaseProgramCollection();
        dcCasesColl = new DcCasesCollection();
        dcPayeeColl = new DcPayeeCollection();
        dcPrimaryPayeeColl = new DcPrimaryPayeeCollection();
        moEmpCasesColl = new MoEmployeeCasesCollection();
        moEmpColl = new MoEmployeesCollection();
        dcHOHColl = new DcHeadOfHouseholdCollection();
        dcIndvColl = new DcIndvCollection();
        cvEdMciColl = new CvEdMciEdgIndividualCollection();
        moOfficesColl = new MoOfficesCollection();
	}

    /**
     * Constructor with connection parameter
     * @param conn Connection object passed to consructor
     */
    public BiPayeeInfoBO(Connection conn){
        // Every instance collection is built with this connection. The provider collections
        // created inside getProviderDetails and getProviderAddress are not.
        connection = conn;
        moOfficeAddrColl = new MoOfficeAddressesCollection(connection);
        issuanceTriggerColl = new BiIssuanceTriggerCollection(connection);
        biTinColl =  new BiTinCollection(connection);
        caseAddrColl = new DcCaseAddressesCollection (connection);
        dcCaseProgramColl = new DcCaseProgramCollection(connection);
        dcCasesColl = new DcCasesCollection (connection);
        dcPayeeColl = new DcPayeeCollection(connection);
        dcPrimaryPayeeColl = new DcPrimaryPayeeCollection(connection);
        moEmpCasesColl =  new MoEmployeeCasesCollection(connection);
        moEmpColl = new MoEmployeesCollection(connection);
        dcHOHColl =  new DcHeadOfHouseholdCollection(connection);
        dcIndvColl = 	new DcIndvCollection(connection);
        cvEdMciColl = new CvEdMciEdgIndividualCollection(connection);
        moOfficesColl = new  MoOfficesCollection(connection);
    }


    /**
     * Method to create an instance of the class.
     *
     * @return BiPayeeInfoBO
     */

    public static BiPayeeInfoBO getInstance() {
        // Lazily creates one instance shared by all callers, together with its county cache and
        // collections.
        if (payeeInfoBO == null) {
            //Get a new instance of the class.
            payeeInfoBO = new BiPayeeInfoBO();
        }
        //Return the instance of the class.
        return payeeInfoBO;
    }

    /**
     * Returns the same shared instance as getInstance(). Its collections are the ones built by the
     * default constructor.
     */
    public static  BiPayeeInfoBO getInstance(Connection conn){
        if(payeeInfoBO == null){
            payeeInfoBO = new BiPayeeInfoBO();
        }//end if /payeeInfoBO null
      payeeInfoBO.connection = conn;
      return payeeInfoBO ;
    }//end -getinstance




    /**
     * Helper method
     *
     * Returns formated Payee Name:  lastname, suffix.firstname middlename
     *
     * @param cargo A <code>BiPayeeInfoCargo</code> object
     * @return A <code>String</code> object formated name of payee.
     */

    public String formatPayeeName(BiPayeeInfoCargo cargo) {
       // A null cargo gives an empty string. Last and first names are appended without a null
       // check, so a null one is written as the text null. A suffix gets a period and no space, as
       // in LAST,JR.FIRST MID.
       StringBuffer payeeName = new StringBuffer();
       if(cargo!= null){
          String sufxName = cargo.getSufxName();
          String midName = cargo.getMidName();
          payeeName.append(cargo.getLastName());
          payeeName.append(",");
          payeeName.append(sufxName != null? sufxName+".":"");
          payeeName.append(cargo.getFirstName());
          payeeName.append(" ");
          payeeName.append(midName!= null? midName:"");
       }//end-if
       //return name here.
       return payeeName.toString();
    }//end - formatPayeeName


    /**
     * Every part is null-checked here. With only first and last names the result is "LAST,FIRST ",
     * because the space before the middle name is always written.
     */
    public String formatPayeeName( String firstName, String midName, String lastName, String sufixName) {
       StringBuffer payeeName = new StringBuffer();
           payeeName.append(lastName != null ? lastName:"");
           payeeName.append(",");
           payeeName.append(sufixName != null? sufixName+".":"");
           payeeName.append(firstName!=null?firstName:"");
           payeeName.append(" ");
           payeeName.append(midName!= null? midName:"");
       //return name here.
       return payeeName.toString();
    }//end - formatPayeeName

	/**
	 * Method to get the county code from DC_CASE_ADDRESS table.
	 * Select query has been modified so that will always fetch the mailling address
	 * and if there is no valid mailling address then will pick the permanent address
	 * from
	 * @param caseNumber
	 * @param asOfDate
	 * @return
	 * @throws ApplicationException
	 */
	public String getCounty(long caseNumber,Timestamp asOfDate) throws ApplicationException {
		//Dclaration
		DcCaseAddressesCargo[] dcCaseAddrRecord = null;
        // Mailing rows are tried first, and the first one with a non-blank county ends the search.
        // Permanent rows are tried only when no mailing row has a county.
        DcCaseAddressesCargo[] caseAddrParams = { new DcCaseAddressesCargo() };
		boolean permenentAddressSW = true;
		String county = null;
		 //calling caseAddrColl's select with input FIND_BY_CASE_NO
		try {
			caseAddrParams[0].setCaseNum(caseNumber);
			caseAddrParams[0].setEffBeginDt(asOfDate);
			dcCaseAddrRecord = (DcCaseAddressesCargo[]) caseAddrColl.select(FIND_BY_CASE_NO,caseAddrParams);
			if (dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0) {
				//Getting the length of the address record
				int tempRecordLength = dcCaseAddrRecord.length;
				//For loop to iterate through the list of address record
				for (int i = 0; i < tempRecordLength; i++) {
					//If mailing address
					if (MAILING_ADDRESS.equals(dcCaseAddrRecord[i].getAddrTypeCd())) {
						//Retreiving the county code from cargo
						county = dcCaseAddrRecord[i].getAddrCountyCd();
						//If county is not null or no space then break
						if (county != null && county.trim().length() > 0) {
							permenentAddressSW = false;
							break;
						}
					}
				}
				//Check the boolean flag, if true then iterate through loop for permanent address
				if (permenentAddressSW) {
					// When no permanent row overrides it, county still holds the last mailing
					// row's value, which may be blank. A blank county is returned as is; only null
					// throws.
					for (int i = 0; i < tempRecordLength; i++) {
						//if its permanent address
						if (PERMANENT_ADDRESS.equals(dcCaseAddrRecord[i].getAddrTypeCd())) {
							//retreiving the county code from the cargo
							county = dcCaseAddrRecord[i].getAddrCountyCd();
							//If the county is not null or empty then break the loop
							if (county != null && county.trim().length() > 0) {
								break;
							}
						}
					}
				}
			}
			//If county code is null then throw the application exception
			if (county == null) {
				throw new ApplicationException("County Code is not found.");
			}
		}
		//catching general exception if any error occur
		catch (Exception e) {
			// Also catches the not-found exception thrown above, so callers always see the message
			// prefixed with the case number.
			Debug.println("Error while getting County Code  for Case Number:",e);
			throw new ApplicationException("Error while getting County Code  for Case Number:"
					+ caseNumber+"from DC_CASE_ADDRESSES table:"+e.getMessage());
		}//end of try catch block
		return county;
	}


    /**
     * Method to get the county code, using the county code cached by the last
     * address lookup or else reading it from DC_CASE_ADDRESS table.
     * @param caseNumber
     * @return
     */
    public String getCountyCd(long caseNumber) throws ApplicationException{

        //getting current date in timestamp format
        FwCalendar calendar = FwCalendar.getInstance();
        // A non-blank cached county is used in place of a read for the case number passed. The
        // table is read only when nothing is cached yet on this instance. Either way, NM in any
        // letter case, or null, is returned as 99. Every failure, including the not-found
        // exception below, is rewrapped by the catch with the case number in the message.
        Timestamp currentDate=calendar.getDate().getTimestamp();

        //string declaration
        String rValue= null;

        try{
                //if no county code has been cached
                if((null == getCountyCd()) || ("".equals(getCountyCd().trim()))){

                            //calling getCounty
                            rValue= getCounty(caseNumber,currentDate);
                            //if county  code is null then throw the application exception
                            if(null == rValue){
                                throw new ApplicationException("County Code is not found.");
                            }//end of if
                }//end of if
                //if a county code has been cached
                else{
                    //returning the value of the county code
                    rValue = getCountyCd();
                }//end of else
                //if value is equal to NM
                if(rValue == null || "NM".equalsIgnoreCase(rValue)){
                    //if NM, then returning default value of 99
                    return "99";
                }//end of if
                //if proper value is returned from either getcounty or getcountycd methods, then
                //returning that value
                return(rValue);
        }//end try catch block
        //catching the application exception
        catch (Exception e) {
            //printing the debug statement if exception occurred
            Debug.println("Error while getting County Code  for Case Number:",e);
            //throwing the application exception
            throw new ApplicationException("Error while getting County Code  for Case Number:"
                    + caseNumber+"from DC_CASE_ADDRESSES table:"+e.getMessage());
        }
    }//end of getcountycd

    /**
     * Method to get the county code from DC_CASE_ADDRESS table.
     * Select query has been modified so that will always fetch the mailling address
     * and if there is no valid mailling address then will pick the permanent address
     * from
     * @param caseNumber
     * @param asOfDate
     * @return
     * @throws ApplicationException
     */
    public String getCountyForRecon(long caseNumber,Timestamp asOfDate) throws ApplicationException {
        //Dclaration
        DcCaseAddressesCargo[] dcCaseAddrRecord = null;
        DcCaseAddressesCargo[] caseAddrParams = { new DcCaseAddressesCargo() };
        boolean permenentAddressSW = true;
        String county = null;
         //calling caseAddrColl's select with input FIND_BY_CASE_NO
        try {
            DcCaseAddressesCargo tempDcCaseAddressesCargo=caseAddrParams[0];
            tempDcCaseAddressesCargo.setCaseNum( caseNumber);
            tempDcCaseAddressesCargo.setEffBeginDt(asOfDate);
            dcCaseAddrRecord = (DcCaseAddressesCargo[])caseAddrColl.select(FIND_BY_CASE_NO,caseAddrParams);

            //no address for the as of date, so checking the current address for the case
            if (dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0) {
                // An empty result for the as-of date is retried with the current-address finder,
                // reusing the same parameter cargo.
                dcCaseAddrRecord = (DcCaseAddressesCargo[])caseAddrColl.select(FIND_BY_CASE_NO_CURRENT,caseAddrParams);
            }
            if(dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0) {
                //Getting the length of the address record
                int tempRecordLength = dcCaseAddrRecord.length;
                //For loop to iterate through the list of address record
                for(int i = 0; i < tempRecordLength; i++) {
                    //If mailing address
                    if (MAILING_ADDRESS.equals(dcCaseAddrRecord[i].getAddrTypeCd())){
                        //Retreiving the county code from cargo
                        county = dcCaseAddrRecord[i].getAddrCountyCd();
                        //If county is not null or no space then break
                        if(county != null && county.trim().length() > 0) {
                            permenentAddressSW = false;
                            break;
                        }
                    }
                }
                //Check the boolean flag, if true then iterate through loop for permanent address
                if(permenentAddressSW) {
                    for(int i = 0; i < tempRecordLength; i++) {
                        //if its permanent address
                        if (PERMANENT_ADDRESS.equals(dcCaseAddrRecord[i].getAddrTypeCd()))  {
                            //retreiving the county code from the cargo
                            county = dcCaseAddrRecord[i].getAddrCountyCd();
                            //If the county is not null or empty then break the loop
                            if (county != null && county.trim().length() > 0) {
                                break;
                            }
                        }
                    }
                }
            }
            // As in getCounty, a blank county found in a row is returned; only null throws.
            if(county == null) {
                throw new ApplicationException("County Code is not found.");
            }
        }
        //catching general exception if any error occur
        catch (Exception e) {
            Debug.println("Error while getting County Code  for Case Number:",e);
            throw new ApplicationException("Error while getting County Code  for Case Number:"
                                    + caseNumber+"from DC_CASE_ADDRESSES table:"+e.getMessage());
        }//end of try catch block
        return (county);
    }//getCountyForRecon()



    //Private getter for county code
    private String getCountyCd() {

        return countyCd;
    }//end of getter

    //Private setter for countycode
    private void setCountyCd(String countyCode) {

        // Stores whatever county the copied row holds, null or blank included. getCountyCd(long)
        // treats null or blank as nothing cached.
        this.countyCd = countyCode;
    }//end of setter


    /**
     *
     * Business Method
     * Returns Payee Information for EDG passed.
     *
     * @param edgNum
     * @param caseNum
     * @param asOfDate
     * @return BiPayeeInfoCargo
     */
    @Override
    public BiPayeeInfoCargo getPayeeInfo(long edgNum, long caseNum, Timestamp asOfDate)
                                                         throws ApplicationException {
        //Declaration
    	BiPayeeInfoCargo payeeDetailsCargo = null;

    	// Same lookup as getPayeeInfoForCouponConversion with indvflag false. This one keeps the
    	// original exception as the cause.
    	try {
    		//Getting the payee details using getPayeeDetails method
    		payeeDetailsCargo = getPayeeDetails(edgNum,caseNum,asOfDate,false);
            return payeeDetailsCargo;
    	}
    	//catching general exception
        catch (Exception e) {
            //printing the debug statement
            Debug.println("Error in getPayeeInfo",e);
            //throwing the application exception
            throw new ApplicationException(e.getMessage(),e);
        }//end of try catch block
    }//end of getPayeeInfo

    /**
     * Method to get the client information details by supplying the case number
     * and Edgnumber parameters.
     * @param caseNumber
     * @param edgNumber
     * @return
     * @throws ApplicationException
     */

    public BiPayeeInfoCargo getPayeeDetail(long caseNumber,long edgNumber)
    throws ApplicationException {
	//Declaration
	BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
	DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;
	DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
	DcIndvCargo[] indvRecord = null;
	long indvId = 0;

	// An EDG number of 0 skips the primary payee lookup, so the case's head of household is used.
	// Errors are rewrapped with the message only; the original exception is not attached as a
	// cause.
	try {
		//If valid edg number is supplied
		if(edgNumber != 0l){
			//Getting the primary payee data from the database
			dcPrimaryPayeeRecord = getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNumber, edgNumber);
		}//end of if valid edg number is supplied
		//If the primary payee record is found
		if(dcPrimaryPayeeRecord != null && dcPrimaryPayeeRecord.length > 0){
			//Getting the individual id
			indvId = dcPrimaryPayeeRecord[0].getIndvId();
		}//end of if record is found

		//Primary payee not found
		else{
			//getting the head of household information
			dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(caseNumber);
			//If HOH found
			if(dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0){
				//Getting the individual id
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
			}//end of if HOH found
			//throw appln exception
			else{
				throw new IssuanceException("No primary payee or Head of Household for this case :"+ caseNumber);
			}//end of else throw appln exception
		}//end of else

		// An id of 0 from either source is treated as not found.
		if(indvId == 0l) {
			throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
		}//end of if invalid indv id is received
		//Getting the individual details
		indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);

		//If indv record found
		if(indvRecord != null && indvRecord.length > 0){

			// Only the first DC_INDV row is used. This method reads no address.
			DcIndvCargo tempIndvCargo=indvRecord[0];
			payeeDetailsCargo.setFirstName(tempIndvCargo.getFirstName());
			payeeDetailsCargo.setLastName(tempIndvCargo.getLastName());
			payeeDetailsCargo.setMidName(tempIndvCargo.getMidName());
			payeeDetailsCargo.setSufxName(tempIndvCargo.getSufxName());
			payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
			payeeDetailsCargo.setDobDt(tempIndvCargo.getDobDt());
			payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
			payeeDetailsCargo.setIndvId(tempIndvCargo.getIndvId());

		}//end of if indv record found

		//no indv record found
		else{
			//throw appln exception
			throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
		}//end of else
	}
	//catching the general exception during retrieval of individual infromation
	catch(Exception e){
		//printing the debug statement
		Debug.println("Error while getting Payee Information.",e);
		//throwing the appln exception
		throw new ApplicationException("Error while getting Payee Information."+e.getMessage());
	}//end or try catch block

	return payeeDetailsCargo;
}//end of getPayee


    /**
     *
     * Business Method
     * Returns Payee Information for EDG passed.
     *
     * This method is used for coupon conversion.
     *
     * @param edgNum
     * @param caseNum
     * @param asOfDate
     * @return BiPayeeInfoCargo
     */
    public BiPayeeInfoCargo getPayeeInfoForCouponConversion(long edgNum, long caseNum, Timestamp asOfDate)
                                                         throws ApplicationException {
        //Declaration
		BiPayeeInfoCargo payeeDetailsCargo = null;

		// Passes indvflag true. The rethrown error keeps the message only, not the cause.
		try {
			//Getting the payee details using getPayeeDetails method
			payeeDetailsCargo =getPayeeDetails(edgNum,caseNum,asOfDate,true);
			return payeeDetailsCargo;
		}
		//catching the general exception if any
		catch (Exception e) {
			//printing the debug statement
			Debug.println("Error while getting Payee Information.",e);
			//throwing the appln exception
			 throw new ApplicationException("Error while getting Payee Information."+e.getMessage());
		 }//end of try catch block

    }//end of getPayeeInfoForCouponConversion


    /**
     *
     * Business Method
     * Returns Payee Information for EDG passed. Is used by the different methods above
     *
     * @param edgNum
     * @param caseNum
     * @param asOfOrSysDate
     * @param indvflag
     * @return BiPayeeInfoCargo
     */
    public BiPayeeInfoCargo getPayeeDetails(long edgNum, long caseNum, Timestamp asOfOrSysDate, boolean indvflag)
                                                         throws ApplicationException {
        //Declaration
        BiPayeeInfoCargo payeeDetailsCargo = null;
		boolean  permenentAddressSW = true;
		boolean  primaryPayee = false;
        long indvId = 0;
        long edgNumber = edgNum;
        long caseNumber = caseNum;
        DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;
        DcCaseAddressesCargo[] dcCaseAddrRecord = null;
        DcIndvCargo[] indvRecord = null;
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

        try{
        	//Getting the payee capabale object
            payeeDetailsCargo = new BiPayeeInfoCargo();
            // The primary payee is looked up by case and EDG together. Without a match, the head
            // of household of the case is used, and getDcHeadOfHouseHoldInformation itself throws
            // when there is none.
            dcPrimaryPayeeRecord = getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNumber, edgNumber);

            //If primary payee record has been found
            if(dcPrimaryPayeeRecord != null && dcPrimaryPayeeRecord.length > 0){
            	//Set the boolean to true
				primaryPayee = true;
			}//end of if primary payee found
            //No primary payee found
            else{
				//get head of household information
				dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(caseNumber);
				//If HOH return exception
				if(dcHeadOfHouseholdCargo == null || dcHeadOfHouseholdCargo.length <= 0){
					throw new IssuanceException("No primary payee or Head of Household for this case :"+ caseNumber);
				}//end of if HOH throw exception
			}//end of else

            //If primary payee found
			if(primaryPayee){
				//Getting the inidividual id
				indvId = dcPrimaryPayeeRecord[0].getIndvId();
				//setting the issuance method code
				payeeDetailsCargo.setIssuanceMethodCd(dcPrimaryPayeeRecord[0].getIssuanceMethodCd());
			}//end of if primary payee found
            //No primary payee found
			else{
				//Getting the individual id from head of household
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
				//setting the individual id
				payeeDetailsCargo.setIndvId(indvId);
			}//end of else no primary payee found

            //Setting the payer capable object
            payeeDetailsCargo.setEdgNum(edgNumber);
            payeeDetailsCargo.setCaseNum(caseNumber);

            if(primaryPayee){
				//Getting the type of the assistance
				String typeOfAssist=dcPrimaryPayeeRecord[0].getTypeOfAssistanceCd();

				/*
				 * Setting the program code as per the type of assitance
				 */
				if(typeOfAssist!= null && typeOfAssist.length()>0){

					// Program codes are derived only from a primary payee's type of assistance. An
					// empty code, or one not listed here, leaves the program code unset, and a
					// head-of-household payee never gets one. The same mapping is repeated in
					// getBigProvPayeeDetails, getPrimaryPayeeInfo and getProtectivePayeeInfo, so a
					// change here must be made in all four.
					if(typeOfAssist.equals("TP06") || (typeOfAssist.equals("TP09"))){
						payeeDetailsCargo.setProgramCd("S");
					}else if(typeOfAssist.equals("TP01") || typeOfAssist.equals("TP61")){
						payeeDetailsCargo.setProgramCd("T");
					}else if((typeOfAssist.equals("RAPC")) || (typeOfAssist.equals("SDAC")) || (typeOfAssist.equals("G2CM"))
							|| (typeOfAssist.equals("TMAP")) || (typeOfAssist.equals("TP07")) || (typeOfAssist.equals("TP08")) || (typeOfAssist.equals("TP20"))){
						payeeDetailsCargo.setProgramCd("MA");
					}else if(typeOfAssist.equals("ADMA")){
						payeeDetailsCargo.setProgramCd("ME");
					}//end of if

			  }//end of if type of assitance null
			} //end of if primary payee found
            if(primaryPayee){

					// With an alternate payee, the client fields come from DC_INDV. The payee name
					// and address are then overwritten from DC_PAYEE by getAlternatePayeeInfo, and
					// the method returns here. The case address read below is skipped and
					// isAltPayee stays true.
					if(dcPrimaryPayeeRecord[0].getAltPayeeExistsSw() == SW_TYPE_YES) {
						 if(indvflag) {
							 payeeDetailsCargo.setIndvId(dcPrimaryPayeeRecord[0].getIndvId());
						 }//end of if indv flag
                        //Getting individual information from method getIndvData
						 indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
						 //if indv present
						if(indvRecord != null && indvRecord.length > 0){
							DcIndvCargo tempIndvCargo=indvRecord[0];
							payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
							payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
							payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
							payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
							payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
							payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
							payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
							// getCountyCd runs before this call reads any case address. The county
							// therefore comes from a value cached by an earlier lookup on this
							// instance or, when nothing is cached, from getCounty at the current
							// date. A missing county throws and fails the whole payee lookup.
							payeeDetailsCargo.setAddrCounty(getCountyCd(caseNumber));
							payeeDetailsCargo.setIndvId(indvId);
							payeeDetailsCargo.setClientPayeeTypeCd("AP");
						}//end of if indv not null
						else{
						//throw the application exception no data in indv table
							throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
						}//end of else
						//Get alternate payee information
						return(getAlternatePayeeInfo(payeeDetailsCargo,edgNumber)) 	;
						}//end of indv count
				}//end of if primary payee found
		     //Getting individual information from method getIndvData
            indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
            //if indv present
            if(indvRecord != null && indvRecord.length > 0){
				DcIndvCargo tempIndvCargo=indvRecord[0];
				payeeDetailsCargo.setFirstName(tempIndvCargo.getFirstName());
				payeeDetailsCargo.setLastName(tempIndvCargo.getLastName());
				payeeDetailsCargo.setMidName(tempIndvCargo.getMidName());
				payeeDetailsCargo.setSufxName(tempIndvCargo.getSufxName());
				payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
				payeeDetailsCargo.setDobDt(tempIndvCargo.getDobDt());
				payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
				payeeDetailsCargo.setIndvId(tempIndvCargo.getIndvId());
				payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
				payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
				payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
				payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
				payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
				payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
            }//end of if indv is not null
            else{
          		//throw appln exception
            	throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
            }//end of else indv is null


            //Getting the address data from DC_CASE_ADDRESSES
			dcCaseAddrRecord = getCaseAddressData(FIND_BY_CASE_NO, caseNumber, asOfOrSysDate);
			//If address data is found
			if(dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0){
				//Getting the length of the address record list
				int  tempRecrdLength = dcCaseAddrRecord.length;
				//for loop to iterate through the record
				for(int i = 0; i< tempRecrdLength ; i++){
					//If mailing address
					   DcCaseAddressesCargo tempCaseAddressesCargo=dcCaseAddrRecord[i];
					// The first mailing row wins, even with blank fields or a blank county, and it
					// also replaces the instance county cache. The permanent address is used only
					// when no mailing row is present.
					if(MAILING_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd())){
							//Setting the payee detials cargo object
							payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
							payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
							payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
							payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
							payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
							payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
							payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
							payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
							payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
							payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
							payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
							payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
							payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
							payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
							setCountyCd(tempCaseAddressesCargo.getAddrCountyCd() );
							//setting the boolean flag to false to skip further execution in if secion
							permenentAddressSW = false;
							//Mailing address found Setting client payer typ ecode = cm
							payeeDetailsCargo.setClientPayeeTypeCd("CM");
							//breaking the loop
							break;
						}//end of if mailing address type found
				}//end of for loop to iterate through address record
				//If permanent address flag is true
				if(permenentAddressSW){
					for(int i = 0; i< tempRecrdLength ; i++){
					    DcCaseAddressesCargo tempCaseAddressesCargo=dcCaseAddrRecord[i];
				         // Reached only with no mailing row. When neither a mailing nor a
				         // permanent row is present, the address fields and the client payee type
				         // stay unset and no exception is raised. Only an empty result throws.
				         if(PERMANENT_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd()))
						{
							//Setting the payee detials cargo object
							payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
							payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
							payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
							payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
							payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
							payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
							payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
							payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
							payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
							payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
						    payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
							payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
							payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
							payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
							setCountyCd(tempCaseAddressesCargo.getAddrCountyCd() );

							payeeDetailsCargo.setClientPayeeTypeCd("CP");
							break;
						}//end of if Permanent address
					}//end of for loop to iterate through payee data
				}//end  of permenentAddressSW true
			}//end of if case address present
			else{
				//no address found for the case
				throw new ApplicationException("Payee  Address details not found for Case Number:"+caseNumber
						+"in DC_CASE_ADDRESSES Table.");
			}//end of else no case address

        }
        //catching the application exception while iterating through the methods
        catch(Exception e){
			//printing the debug statement
			Debug.println("Error in getPayeeDetails",e);
			//throwing the application exception
			throw new ApplicationException(e.getMessage(),e);
        }//end of try catch block

        // Reached only on the case address path. The alternate payee path returns earlier with
        // isAltPayee set to true.
        payeeDetailsCargo.setIsAltPayee(false);
		return(payeeDetailsCargo);
    }//end of getPayeedetails

    /**
     *
     * This method will retrieve the alternate payee information from the DC_PAYEE table based
     * on the EDG_NUMBER.  This payee will be set into the BiPayeeInfoCagro for use in
     * issuance processing.
     *
     * @param BiPayeeInfoCargo with client information.
     * @param long EDG Number of the client.
     * @return BiPayeeInfoCargo with client information and alternate payee address information.
     * @throws ApplicationException
     */

    private BiPayeeInfoCargo getAlternatePayeeInfo(BiPayeeInfoCargo payeeDetailsCargo, long edgNumber)
                                  throws ApplicationException{
        //Dclaratiobn
		DcPayeeCargo[] dcPayeeRecord = null;

		try {
			//Getting the payee data from DC Payee
			dcPayeeRecord = getPayeeData(FIND_BY_EDG_CURR_REC, edgNumber);
			//If payee data is found
			if(dcPayeeRecord != null && dcPayeeRecord.length > 0){
					// Only the first current DC_PAYEE row for the EDG is used. It replaces the
					// payee name and address but leaves the client fields, SSN and the county
					// already set.
					DcPayeeCargo tempPayeeCargo=dcPayeeRecord[0];
					payeeDetailsCargo.setFirstName(tempPayeeCargo.getFirstName());
					payeeDetailsCargo.setLastName(tempPayeeCargo.getLastName());
					payeeDetailsCargo.setMidName(tempPayeeCargo.getMidName());
					payeeDetailsCargo.setPrefixName(tempPayeeCargo.getPrefixName());
					payeeDetailsCargo.setSufxName(tempPayeeCargo.getSufxName());
					payeeDetailsCargo.setAddrAptNum(tempPayeeCargo.getAddrAptNum());
					payeeDetailsCargo.setAddrCity(tempPayeeCargo.getAddrCity());
					payeeDetailsCargo.setAddrDwellingTypeCd(tempPayeeCargo.getAddrDwellingTypeCd());
					payeeDetailsCargo.setAddrLine(tempPayeeCargo.getAddrLine());
					payeeDetailsCargo.setAddrLine1(tempPayeeCargo.getAddrLine1());
					payeeDetailsCargo.setAddrLine2(tempPayeeCargo.getAddrLine2());
					payeeDetailsCargo.setAddrStateCd(tempPayeeCargo.getAddrStateCd());
					payeeDetailsCargo.setAddrStDirCd(tempPayeeCargo.getAddrStDirCd());
					payeeDetailsCargo.setAddrStNm(tempPayeeCargo.getAddrStNm());
					payeeDetailsCargo.setAddrStNum(tempPayeeCargo.getAddrStNum());
					payeeDetailsCargo.setAddrStNumFrac(tempPayeeCargo.getAddrStNumFrac());
					payeeDetailsCargo.setAddrStTypeCd(tempPayeeCargo.getAddrStTypeCd());
					payeeDetailsCargo.setAddrZip4(tempPayeeCargo.getAddrZip4());
					payeeDetailsCargo.setAddrZip5(tempPayeeCargo.getAddrZip5());
					payeeDetailsCargo.setPayeeTypeCd(tempPayeeCargo.getPayeeTypeCd());
					payeeDetailsCargo.setIsAltPayee(true);
	             return(payeeDetailsCargo);
			} //end of if /payemcahrge not null
			else{
				throw new ApplicationException("Alternate Payee Address not found for Edg Number:"+edgNumber);
			}//end of else
		}//end of try
		catch (Exception e) {
		   // Also covers the not-found exception above. The rethrown message names only the EDG
		   // number and drops the original message.
		   Debug.println("Error while getting Address from DC_PAYEE Table for Edg Number:",e);
		   throw new ApplicationException("Error while getting Address from DC_PAYEE Table for Edg Number:"+edgNumber);
		}//end of catch
    }//end - getAltPayee



    /**
     *
     * This method will return an array of DcPayeeCargo records from the DC_PAYEE table
     * based on the EDG Number supplied.
     *
     * @param String Name of finder to be used to retrieve records.
     * @param long EDG Number used to retrieve records from DC_PAYEE table.
     * @return DCPayeeCargo[] records array.
     * @throws ApplicationException
     */

    private DcPayeeCargo[] getPayeeData(String findByName, long aEDGNum)
                                           throws ApplicationException{
		//Declaration
		DcPayeeCargo[] retPayCargos = null;
		// The finder reads its arguments from the first cargo of this one-element array, where
		// only the EDG number is set. A null or empty result is returned as is, and callers check
		// for both.
		DcPayeeCargo[] payParams = {new DcPayeeCargo()};
		try {
			payParams[0].setEdgNum(aEDGNum);
			retPayCargos = (DcPayeeCargo[])dcPayeeColl.select(
									findByName,payParams);
		}
		catch (Exception e) {
			Debug.println("Error while getting Address from DC_PAYEE Table",e);
			throw new ApplicationException("Error while getting records from DC_PAYEE table: "+e.getMessage());
		}//end of catch
		return retPayCargos;
    }//end of getPayeeData

	/**
	 * This method will retrieve a records from the DC_PRIMARY_PAYEE table
	 * based on the case number and EDG Number supplied.
	 *
	 * @param String Name of finder to be used to retrieve records.
	 * @param long Case Number used to retrieve records from DC_PRIMARY_PAYEE table.
	 * @param long EDG Number used to retrieve records from DC_PRIMARY_PAYEE table.
	 * @return DcPrimaryPayeeCargo[] records array.
	 * @throws ApplicationException
	 */

	public DcPrimaryPayeeCargo[] getPrimaryPayeeData(String findByName, long caseNumber, long aEDGNum)
											   throws ApplicationException{
		//declaration
		DcPrimaryPayeeCargo[] retPrimaryPayCargos = null;
		// Case number and EDG number both go to the finder. A null or empty result is returned as
		// is.
		DcPrimaryPayeeCargo[] primaryPayParams = {new DcPrimaryPayeeCargo()};
		try {
			DcPrimaryPayeeCargo tempDcPrimaryPayeeCargo=primaryPayParams[0];
			tempDcPrimaryPayeeCargo.setEdgNum(aEDGNum);
			tempDcPrimaryPayeeCargo.setCaseNum(caseNumber);
			retPrimaryPayCargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeColl.select(
									findByName,primaryPayParams);
		}//end of try
		 //catching general exception and throwing appln exception
		catch (Exception e) {
			Debug.println("Error while getting records from DC_PRIMARY_PAYEE table:",e);
			throw new ApplicationException("Error while getting records from DC_PRIMARY_PAYEE table: "+e.getMessage());
		}//end of catch
		return retPrimaryPayCargos;
	}//end of getPrimaryPayeedata

	public DcCaseAddressesCargo[] getCaseAddressData(String findByName, long caseNumber, Timestamp effDate)
                                                throws ApplicationException{
        //declaration
        DcCaseAddressesCargo[] retCaseAddrCargos = null;
        // Only case number and begin date are set. A null or empty result is returned as is.
        DcCaseAddressesCargo[] caseAddrParams = {new DcCaseAddressesCargo()};

        try {
            DcCaseAddressesCargo tempDcCaseAddressesCargo=caseAddrParams[0];
            tempDcCaseAddressesCargo.setCaseNum(caseNumber);
            tempDcCaseAddressesCargo.setEffBeginDt(effDate);
            retCaseAddrCargos = (DcCaseAddressesCargo[])caseAddrColl.select(findByName,caseAddrParams);
        }//end of try
         //catching general exception and throwing appln exception
        catch (Exception e) {
            Debug.println("Error while getting records from DC_CASE_ADDRESSES table:",e);
            throw new ApplicationException("Error while getting records from DC_CASE_ADDRESSES table: "
                                                                        +e.getMessage());
        }//end of catch
        return retCaseAddrCargos;
    }//end of getCaseAddressData

    public DcIndvCargo[] getIndvData(String findByName, long aIndvNum)
                                           throws ApplicationException{
		//Declaration
		DcIndvCargo[] retIndvCargos = null;
		DcIndvCargo[] indvParams = {new DcIndvCargo()};
		try {
			indvParams[0].setIndvId(aIndvNum);
			retIndvCargos = (DcIndvCargo[]) dcIndvColl.select(
									findByName,indvParams);
		}
		catch (Exception e) {
			Debug.println("Error while getting records from DC_INDV table:",e);
			throw new ApplicationException("Error while getting records from DC_INDV table: "
					+e.getMessage());
		}//end of catch
		return retIndvCargos;
    }//end of getIndvdata

    /**
     *
     * This method retrieves the client information for edg and case passed
     * and sends it as cardholder information.
     * @param edgNum
     * @param caseNum
     * @return result of sending the cardholder information
     * @throws ApplicationException
     */

    public int getPayeeInfoForBOP(long edgNum, long caseNum,long indivId, String triggerCode,Timestamp currentDate) throws ApplicationException{

        BiPayeeInfoCargo payeeDetailsCargo = null;
        int result =0;
        ArrayList errorList=new ArrayList();
        ArrayList<String> placeValues = new ArrayList<String>();
        StringBuffer placeVal = new StringBuffer();
        String placeValue="";

        // Any failure, from the payee lookup or from sendCardholderInfo, becomes a
        // GenericValidationException. It carries error code 14042 and one placeholder value
        // holding the message, or an empty string when the message is null. On success, the return
        // value is whatever sendCardholderInfo returns.
        try {

            //Getting the pyeeinfo details from getpayeedetailsmethod
            payeeDetailsCargo = getPayeeDetails(edgNum,caseNum,currentDate,false);
            BiCardholderInfoBO cardHoldInfo = new BiCardholderInfoBO();
            result = cardHoldInfo.sendCardholderInfo(payeeDetailsCargo);

        }
         //catching application exception.
        catch (Exception e) {
            //printing debug statement
            Debug.println("Error in getPayeeInfoForBOP",e);
            //getting error code
            errorList.add("14042");
            if(e.getMessage()!=null) {
			placeVal.append(e.getMessage());
            }//end of if
			placeValue=placeVal.toString();
			placeValues.add(placeValue);
			throw new GenericValidationException(errorList, placeValues);
        }//catch block ends

        return result;

    }//end of getPayeeInfoForBOP


    /**
     * This method retrieves the client information for edg passed.
     * @param edgNum
     * @return BiPayeeInfoCargo bean class
     * @throws ApplicationException
     */

     public BiPayeeInfoCargo getPayeeInfoForEDG(long edgNum) throws ApplicationException{
     //Declaration
     BiPayeeInfoCargo payeeDetailsCargo = null;
     // Payee details are read as of the system date, for the case the EDG maps to in
     // CV_ED_MCI_EDG_INDIVIDUAL.
     Timestamp currentDate = null;
         try {
             //sending the system date to getpayeedetails method.
             currentDate=BiUtils.getSystemDateTime() ;
             //Getting the case number for the EDG
             long caseNum = getCaseNumberFromCvEdMciIndividual(edgNum);
             //Getting the player details from getPayeeDetails method
             payeeDetailsCargo = getPayeeDetails(edgNum,caseNum,currentDate,false);
         }
         //catching the appln exception
         catch (Exception e) {
             //printing the debug statement
             Debug.println("Error in getPayeeInfoForEDG",e);
             //throwing error message
             throw new ApplicationException("Error while getting Payee Information."+e.getMessage());
         } //end try catch block


    return(payeeDetailsCargo);
    }//end of getPayeeInfoForEDG



	/**
	 * This method will return the case number from the CV_ED_MCI_EDG_INDIVIDUAL.
	 *
	 * @param long EDG Number for the selected client.
	 * @return long Case number for the selected client.
	 * @throws ApplicationException
	 */



	private long getCaseNumberFromCvEdMciIndividual(long EdgNumber) throws ApplicationException{
		//Declaration
		CvEdMciEdgIndividualCargo[] retCvEdMciCargos = null;
		CvEdMciEdgIndividualCargo[] cvEdMciParams = {new CvEdMciEdgIndividualCargo()};
		long caseNumber = 0;
		char convIndicator = 'C';

		try {
			cvEdMciParams[0].setEdgNum(EdgNumber);
			retCvEdMciCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciColl.select(
									FIND_BY_EDGNUMBER,cvEdMciParams);
			if(retCvEdMciCargos != null && retCvEdMciCargos.length > 0){
				int tempCargosLength = retCvEdMciCargos.length;
				// The first row with conversion indicator C gives the case; other rows are
				// ignored. A case number of 0 is treated as not found, so a C row holding 0 also
				// throws.
				for(int c = 0; c< tempCargosLength; c++){
					if(retCvEdMciCargos[c].getConversionInd() == convIndicator){
					  caseNumber = retCvEdMciCargos[c].getCaseNum();
					  break;
				  }//end of if
				}//end of for loop
				if(caseNumber == 0){
					throw new ApplicationException("A valid case is not found for the EDG : "+EdgNumber);
				}//end of if
				return (caseNumber);
				}//end of if records fetched
			else{
			//no records fetched
				throw new ApplicationException("Error while getting Case number from CV_ED_MCI_EDG_INDIVIDUAL table for Edg Number"+ EdgNumber);
		     }//end of else
		}//end of try
		//catching the general exception
		catch (Exception e) {
			Debug.println("Error in getPayeeInfoForEDG",e);
			//throwing the appln exception with proper error message
			throw new ApplicationException("Error while getting records from CV_ED_MCI_EDG_INDIVIDUAL table: "+e.getMessage());
		}//end of catch block

	}//end of getCaseNumberFromCvEdMciIndividua

	/*
	 *  Finder to make temp addr expire trigger if lastly supplied addr is
	 *  temp and now the case is approved and need to delete addr
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.common.bo.IBiPayeeInfoBO#setTempExpiredAddrTrigger(long, java.lang.String)
	 */
	@Override
	public boolean setTempExpiredAddrTrigger(long caseNum, String user)
	throws ApplicationException {
		try {
			// no case then throw application exception
			if (caseNum ==0) {
				// A case number of 0 is rejected before any read. The catch below rewraps this
				// exception like any other.
				throw new ApplicationException("Case number is supplied");
			}//end of if no case number supplied
			BiTinCargo[] retTinCargos = null;

			BiTinCargo[] tinCargos = { new BiTinCargo() };
			tinCargos[0].setCaseNum(caseNum);
			retTinCargos = (BiTinCargo[]) biTinColl.select(
					"findByCaseNum", tinCargos);
			// Only the first BI_TIN row of the case supplies the EDG number and program code, and
			// exactly one trigger is inserted. With no BI_TIN row, nothing is inserted and the
			// method still returns true.
			if (retTinCargos != null && retTinCargos.length > 0) {
				BiIssuanceTriggerCargo[] triggers = { new BiIssuanceTriggerCargo() };
				BiIssuanceTriggerCargo tempIssuanceTriggerCargo=triggers[0];
				tempIssuanceTriggerCargo.setCaseNum(caseNum);
				BiTinCargo tempBiTinCargo=retTinCargos[0];
				tempIssuanceTriggerCargo.setEdgNum(tempBiTinCargo.getEdgNum());
				tempIssuanceTriggerCargo.setProgramCd(tempBiTinCargo.getProgramCd());
				tempIssuanceTriggerCargo.setManualIssuanceSw('N');
				tempIssuanceTriggerCargo.setCreateUserId(user);
				// Create date and benefit month come from two separate calls to
				// BiUtils.getSystemDateTime, so they can differ by the time between the calls.
				tempIssuanceTriggerCargo.setCreateDt(BiUtils.getSystemDateTime());
				tempIssuanceTriggerCargo.setBenefitMonth(BiUtils.getSystemDateTime());
				tempIssuanceTriggerCargo.setApprovalInd('A');
				tempIssuanceTriggerCargo.setTempAddrExpireSw('Y');
				tempIssuanceTriggerCargo.setBenefitTypeCd("IN");
				issuanceTriggerColl.setResults(triggers);
				issuanceTriggerColl.insert();
			}
		} catch (Exception e) {
			Debug.println(
					"Error occured while inserting temp expired address in BiIssuanceTrigger table.",
					e);
			throw new ApplicationException(
					"Error occured while inserting temp expired address in BiIssuanceTrigger table. "
							+ e.getMessage());
		}
		return true;
	}//end of setTempExpiredAddrTrigger

	/**
	 * This is a helper method used to retrieve the District Code for the first employee of a case.
	 * @param aCaseNum
	 * @return
	 */
	public String getDistrictInfo(long aCaseNum) throws IssuanceException{
		//variable declarations
		String districtCode = null;
		long empId = 0;
		long officeNum = 0;
		MoOfficesCargo returnOfficeCargos[] = null;
		MoOfficesCargo parmsOfficeCargo[] = {new MoOfficesCargo()};

		//get the employee id
		empId = getEmployeeId(aCaseNum);
		// getEmployeeId throws when the case has no employee row, so an office number is looked up
		// only for a found employee.
		officeNum = getPrimaryOfficeNum(empId);

		//get office information from MO_OFFICES
		parmsOfficeCargo[0].setOfficeNum(officeNum);
		try{
			returnOfficeCargos = (MoOfficesCargo[])moOfficesColl.select("findHistoryByOfficeNumber", parmsOfficeCargo);
		}catch(ApplicationException e1){
			Debug.println("Error occured in getDistrictInfo", e1);
			throw new IssuanceException(e1.getMessage());
		}catch(FrameworkException e1){
			Debug.println("Error occured in getDistrictInfo", e1);
			throw new IssuanceException(e1.getMessage());
		}

		//office found; its rows come oldest first, the last is the current one
		if(returnOfficeCargos != null && returnOfficeCargos.length > 0){
			districtCode = returnOfficeCargos[returnOfficeCargos.length - 1].getDistrictCode();
			return(districtCode);
		}else{
			throw new IssuanceException("Error getting District Code for Employee Id: "+empId);			
		}

	}

	/**
	 *
	 * Employee Id is retrieved from the MO_EMPLOYEE_CASES table.
	 *
	 * @param aCaseNum
	 * @return
	 */
	public long getEmployeeId(long aCaseNum) throws IssuanceException{
		//Declaration
		MoEmployeeCasesCargo params[] = {new MoEmployeeCasesCargo()};		
		//Variable Declarations
		MoEmployeeCasesCargo[] resultSet = null;

		//prepare search arguments
		params[0].setCaseNum(aCaseNum);

		//read MO_EMPLOYEE_CASES table
		resultSet = readEmployeeCasesTable(FINDER_MO_EMP_CASES, params);
		// The first MO_EMPLOYEE_CASES row of the case gives the employee; no row throws.
		if(resultSet != null && resultSet.length != 0){
			return resultSet[0].getEmpId();
		}else{
			Debug.println("No record found in MO_EMPLOYEE_CASES for Case#: "+aCaseNum);
			throw new IssuanceException("No record found in MO_EMPLOYEE_CASES for Case#: "+aCaseNum);
		}
	}//end of getEmployeeId
	
	/**
	 *
	 * Employee Id for the program is retrieved from the MO_EMPLOYEE_CASES table.
	 *
	 * @param aCaseNum
	 * @param aProgramCd
	 * @return
	 */
	public long getEmployeeIdForProgram(long aCaseNum, String aProgramCd) throws IssuanceException{
		//Declaration
		MoEmployeeCasesCargo params[] = {new MoEmployeeCasesCargo()};		
		//Variable Declarations
		MoEmployeeCasesCargo[] resultSet = null;

		//prepare search arguments
		params[0].setCaseNum(aCaseNum);
		params[0].setProgramCd(aProgramCd);

		//read MO_EMPLOYEE_CASES table
		resultSet = readEmployeeCasesTable(FINDER_MO_EMP_CASES_FOR_PROGRAM, params);
		if(resultSet != null && resultSet.length != 0){
			return resultSet[0].getEmpId();
		}else{
			// 0 means no employee for the case and program. Unlike getEmployeeId, this does not
			// throw.
			return 0;
		}
	}//end of getEmployeeIdForProgram


	/**
	 * This method gets the primary office number for the employee passed. This office
	 * number is retreived from MO_EMPLOYEE table.
	 * @param anEmpId
	 * @return
	 * @throws IssuanceException
	 */
	public long getPrimaryOfficeNum(long anEmpId) throws IssuanceException{
		//variable declarations
		long officeNum = 0;
		MoEmployeesCargo returnEmpCargos[] = null;
		MoEmployeesCargo parmsEmpCargo[] = {new MoEmployeesCargo()};

		//retreive primary office number from MO_EMPLOYEES
		parmsEmpCargo[0].setEmpId(anEmpId);
		try{
			returnEmpCargos = (MoEmployeesCargo[])moEmpColl.select("findByEmpIdValue", parmsEmpCargo);
		}catch(ApplicationException e){
			Debug.println("Error occured in getPrimaryOfficeNum", e);
			throw new IssuanceException(e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error occured in getPrimaryOfficeNum", e);
			throw new IssuanceException(e.getMessage());
		}
		//get the office number from returnEmpCargos
		if(returnEmpCargos != null && returnEmpCargos.length != 0){
			// The first MO_EMPLOYEES row supplies the primary office number.
			officeNum = returnEmpCargos[0].getPriOfficeNum();
			return officeNum;
		}else{
			throw new IssuanceException("No Employee Information found for Employee Id: "+anEmpId);
		}
	}//end of getPrimaryOfficeNum

	/**
	 * This method retreives the Individual Name for the remittance file
	 *
	 * @param indvId
	 * @return
	 */
	public String getIndvNmForMain(long indvId,boolean forScreen) throws IssuanceException{
		//variable declarations
		DcIndvCargo params[] = {new DcIndvCargo()} ;
		DcIndvCargo[] resultSet = null;
		String indvNm = null;
		
		params[0].setIndvId(indvId);
		
		try{
			//read DC_INDV record
			resultSet = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", params);
			// No DC_INDV row gives an IssuanceException. Read errors are rewrapped with their
			// message.
			if( resultSet == null || resultSet.length == 0){
				Debug.println("No record found in DC_INDV for indv_id: "+indvId);
				throw new IssuanceException("No record found in DC_INDV for indv_id: "+indvId);
			}
			
			//retreive the individual name.
			indvNm = BiUtils.formatClientNmForRemittanceFile(resultSet[0].getFirstName(), resultSet[0].getLastName(), forScreen);
		}catch(ApplicationException e){
			Debug.println("Error reading DC_INDV. Message: "+e);
			throw new IssuanceException("Error reading DC_INDV. Message: "+e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading DC_INDV. Message: "+e);
			throw new IssuanceException("Error reading DC_INDV. Message: "+e.getMessage());
		}
		return indvNm;
	}

	/**
	 * Returns the formatted name of the primary payee, or else the head of household, of the case.
	 * @param aCaseNum
	 * @return
	 */
	public String getCaseName(long aCaseNum) throws GenericRunTimeException{
		//variable declarations
		long indvId = 0;
		DcPrimaryPayeeCargo params[] = {new DcPrimaryPayeeCargo()};
		DcPrimaryPayeeCargo [] primaryPayeeInfo = null;
		DcIndvCargo[] indvInfo = null;

		//retreive indv_id from dc_primary_payee
		params[0].setCaseNum(aCaseNum);
		try{
			// The primary payee is looked up by case number alone, with no EDG, and the first row
			// is used.
			primaryPayeeInfo = (DcPrimaryPayeeCargo[]) dcPrimaryPayeeColl.select("findByCaseNumber", params);
		}catch(ApplicationException e){
			Debug.println("Error reading DC_PRIMARY_PAYEE for Case: "+aCaseNum+". Message: "+e);
			throw new GenericRunTimeException("Error readind DC_PRIMARY_PAYEE for Case: "+aCaseNum+". Message: "+e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading DC_PRIMARY_PAYEE for Case: "+aCaseNum+". Message: "+e);
			throw new GenericRunTimeException("Error readind DC_PRIMARY_PAYEE for Case: "+aCaseNum+". Message: "+e.getMessage());
		}
		if(primaryPayeeInfo != null && primaryPayeeInfo.length != 0){
			indvId = primaryPayeeInfo[0].getIndvId();
		}else{
			try{
				DcHeadOfHouseholdCargo[] hohInfo = getDcHeadOfHouseHoldInformation(aCaseNum);
				// getDcHeadOfHouseHoldInformation throws rather than return null or an empty
				// array, so element 0 exists here.
				indvId = hohInfo[0].getIndvId();
			}catch(IssuanceException e1){
				Debug.println("Error reading hohInfo "+e1);
				throw new GenericRunTimeException(e1);
			}
		}
		//retreive indvinfo from DcIndv
		try{
			indvInfo = getIndvData(FIND_BY_INDV_CURR_REC,indvId);
		}catch(ApplicationException e1){
			Debug.println("Error reading DC_INDV. Message: "+e1);
			throw new GenericRunTimeException("Error reading DC_INDV. Message: "+e1.getMessage());
		}
		if(indvInfo != null && indvInfo.length != 0){
			// Formatted with the null-checked four-argument formatPayeeName.
			return formatPayeeName(indvInfo[0].getFirstName(), indvInfo[0].getMidName(), indvInfo[0].getLastName(), indvInfo[0].getSufxName());
		}else{
			Debug.println("No record found in DC_INDV for INDV_ID: "+indvId);
			throw new GenericRunTimeException("No record found in DC_INDV for INDV_ID: "+indvId);
		}
	}

	/**
	 * This service is used to get the DOB of child.
	 * @param anIndvId
	 * @return
	 * @throws IssuanceException
	 */
	public Timestamp getDOB(long anIndvId) throws IssuanceException{
		//variable declarations
		DcIndvCargo[] returnCargos = null;
		DcIndvCargo params[] = {new DcIndvCargo()};

		params[0].setIndvId(anIndvId);
		try{
			returnCargos = (DcIndvCargo[])dcIndvColl.select("findByIndividualId", params);
			if(returnCargos == null || returnCargos.length == 0){
				Debug.println("No Record Found in DC_INDV for Child Id: "+anIndvId);
				throw new IssuanceException("No Record Found in DC_INDV for Child Id: "+anIndvId);
			}else{
				return (BiUtils.strDateToTimestamp(returnCargos[0].getDob(), "mm/dd/yyyy"));
			}
		}catch(ApplicationException e){
			Debug.println("Error Reading DC_INDV for DOB for Child INDV_ID:"+anIndvId+" Message: "+e);
			throw new IssuanceException("Error Reading DC_INDV for DOB for Child INDV_ID:"+anIndvId+" Message: "+e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error Reading DC_INDV for DOB for Child INDV_ID:"+anIndvId+" Message: "+e);
			throw new IssuanceException("Error Reading DC_INDV for DOB for Child INDV_ID:"+anIndvId+" Message: "+e.getMessage());
		}
	}

	/**
	 * This method gets the DCHeadOfHouseHold information for the current MMIS case number passed.
	 * @param caseNum
	 * @return
	 */
	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseHoldInformation(long caseNum) throws
	IssuanceException{
		//Declaration
		DcHeadOfHouseholdCargo params[] = { new DcHeadOfHouseholdCargo() };
		DcHeadOfHouseholdCargo resultSet[] = null;

		//Preparing the search arguments
		params[0].setCaseNum(caseNum);
		try {
			//Executing the SQL query
			resultSet = (DcHeadOfHouseholdCargo[]) dcHOHColl.select(
					FINDER_HOH, params);
		} catch (Exception e) {
			//Throwing the application exception
			Debug.println("Error reading DC_HEAD_OF_HOUSEHOLD. Message: "+e);
			throw new IssuanceException("Error reading DC_HEAD_OF_HOUSEHOLD. Message: "+e.getMessage());
		}
		//If retrieved no records then throwing application exception
		//If retrieved record is null
		if (resultSet == null || resultSet.length == 0) {
			// Never returns null or an empty array, so callers that index element 0 need no check.
			Debug.println("No Record Found in DcHeadOfHousehold for Case: "+caseNum);
			throw new IssuanceException("No Record Found in DcHeadOfHousehold for Case: "+caseNum);
		}
		//Returning the result set
		return resultSet;
	}//end getDcHeadOfHouseHoldInformation method

	/**
	 *
	 * Generic service to read the MO_EMPLOYEE_CASES table with the finder name and parameter
	 *
	 * @param finder
	 * @param params
	 * @return
	 * @throws IssuanceException
	 */
	public MoEmployeeCasesCargo[] readEmployeeCasesTable(String finder, MoEmployeeCasesCargo params[]) throws IssuanceException{
		//Declarations
		MoEmployeeCasesCargo[] resultSet = null;

		try{
			//Executing the query to read the MO_EMPLOYEE_CASES table
			resultSet = (MoEmployeeCasesCargo[])moEmpCasesColl.select(finder,params);
		}catch(ApplicationException e){
			Debug.println("Error reading MO_EMPLOYEE_CASES. Message: "+e);
			throw new IssuanceException("Error reading MO_EMPLOYEE_CASES. Message: "+e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading MO_EMPLOYEE_CASES. Message: "+e);
			throw new IssuanceException("Error reading MO_EMPLOYEE_CASES. Message: "+e.getMessage());
		}
		return resultSet;
	}//end of readEmployeeCasesTable

	/**
	 * The case's office comes from the first DC_CASES row, and the county from the first physical
	 * address row of that office.
	 */
	public String getServiceSiteCountyCode(long caseNum) throws IssuanceException {
		DcCasesCargo[] dcCaseCargo = null;
		DcCasesCargo[] parms = { new DcCasesCargo() };

		MoOfficeAddressesCargo[] returnOfficeCargos = null;
		MoOfficeAddressesCargo[] parmsOfficeCargo = { new MoOfficeAddressesCargo() };

		parms[0].setCaseNum(caseNum);
		// select record from the DC_CASES based on Case num set

		try {
			dcCaseCargo = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum", parms);
		} catch (Exception e1) {
			Debug.println("Error reading MO_EMPLOYEE_CASES: " + e1);
			throw new IssuanceException(e1.getMessage());
		}

		// select record from the MO_OFFICE_ADDRESSES based on Office num just
		// got from DC_CASES

		parmsOfficeCargo[0].setOfficeNum(dcCaseCargo[0].getOfficeNum());
		try {
			returnOfficeCargos = (MoOfficeAddressesCargo[]) moOfficeAddrColl.select("findByOfficeNumberByPhyAddr",parmsOfficeCargo);
		} catch (Exception e1) {
			Debug.println("Error reading MO_OFFICE_ADDRESSES: " + e1);
			throw new IssuanceException(e1.getMessage());
		}


		return returnOfficeCargos[0].getAddrCountyCd();
	}//end of getServiceSiteCountyCode

	public String getServiceSiteDistrictCode(long caseNum) throws IssuanceException {
		DcCasesCargo[] dcCaseCargo = null;
		DcCasesCargo[] parms = { new DcCasesCargo() };

		MoOfficesCargo[] returnOfficeCargos = null;
		MoOfficesCargo[] parmsOfficeCargo = { new MoOfficesCargo() };

		parms[0].setCaseNum(caseNum);
		// select record from the DC_CASES based on Case num set

		try {
			dcCaseCargo = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum", parms);
		} catch (Exception e1) {
			Debug.println("Error reading DC_CASE:" + e1);
			throw new IssuanceException(e1.getMessage());
		}

		// select record from the MO_OFFICES based on Office num just
		// got from DC_CASES

		parmsOfficeCargo[0].setOfficeNum(dcCaseCargo[0].getOfficeNum());
		try {
			returnOfficeCargos = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNum",parmsOfficeCargo);
		} catch (Exception e1) {
			Debug.println("Error reading MO_OFFICES:" + e1);
			throw new IssuanceException(e1.getMessage());
		}


		return "Temp";
	}//end of getServiceSiteDistrictCode


	/**
	 * SQL read from DC_INDV to find if the client has died.
	 * @param indvId
	 * @return
	 */
	public boolean clientDeceased(long indvId) throws IssuanceException{
		//Declarations
		DcIndvCargo params = new DcIndvCargo();
		DcIndvCargo[] dcIndvInfo = null;
		params.setIndvId(indvId);

		//Read information from the DC_INDV table.
		dcIndvInfo = readDCIndvTable(FINDER_INDV_DECEASED, params);

		//if no records found return false else return true
		if(dcIndvInfo == null || dcIndvInfo.length == 0){
			// Any row from the deceased finder means true. readDCIndvTable returns null for no
			// rows.
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Generic find service to read from DC_INDV table.
	 * @param finder
	 * @param params
	 * @return
	 * @throws IssuanceException
	 */
	public DcIndvCargo[] readDCIndvTable(String finder, DcIndvCargo params) throws IssuanceException{
		//variable declarations
		DcIndvCargo paramsArray[] = {params};
		DcIndvCargo[] resultSet = null;

		//Read information from the DC_INDV table.
		try{
			resultSet=(DcIndvCargo[])dcIndvColl.select(finder, paramsArray);
		}catch(ApplicationException e){
			Debug.println("Error readin DC_INDV. Message: "+e);
			throw new IssuanceException("Error readin DC_INDV. Message: "+e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error readin DC_INDV. Message: "+e);
			throw new IssuanceException("Error readin DC_INDV. Message: "+e.getMessage());
		}

		//return search result
		if(resultSet == null || resultSet.length == 0){
			// Null, not an empty array, when nothing matches.
			return null;
		}else{
			return resultSet;
		}
	}


	/**
	 * @param caseNumber
	 * @return	 Timestamp
	 * @throws  ApplicationException, GenericValidationException 
	 */
   public Timestamp getCaseConversionDate(long caseNumber)throws ApplicationException, GenericValidationException{
	    DcCasesCargo params[] = {new DcCasesCargo()};
	    DcCasesCargo retCargos[] = null;
	    Timestamp conversionEffectiveDt=null;
	    Timestamp conversionDt=null;
	    
	    	    
	    try{
 	    	    params[0].setCaseNum(caseNumber);	    	    
	    	    retCargos = (DcCasesCargo[])dcCasesColl.select("findByCaseNum", params);
	   	    	// This exception is caught and rewrapped by the catch below, so callers get the
	   	    	// prefixed message.
	   	    	if((retCargos== null)|| retCargos.length==0){	            		
	   	    		throw new GenericRunTimeException("No records found for Case in DcCases table for Case :"+caseNumber);
	   	    	}
	   	    	// conversion date of the case
	   	    	conversionEffectiveDt = retCargos[0].getConversionDt();
	   	    	// A case without a conversion date gives null. Otherwise the result is what
	   	    	// BiUtils.getFirstDayOfPreviousMonth derives from the conversion date.
	   	    	if(conversionEffectiveDt!=null){
	   	    	 conversionDt = BiUtils.getFirstDayOfPreviousMonth(conversionEffectiveDt);
	   	    	}
	   	    	return conversionDt;
	    	    
	    }catch(Exception e){
	    	Debug.println("Error readin DC_INDV. Message: "+e);
			throw new GenericRunTimeException("Error while getting record from DcCases for Case :"+caseNumber+ " " + e.getMessage());
	    }
    }
  
   
   public Timestamp getCaseApplicationDate(long caseNumber, String programCd)throws ApplicationException, GenericValidationException{
	   DcCaseProgramCargo params[] = {new DcCaseProgramCargo()};
	   DcCasesCargo dcCasesParams[] = {new DcCasesCargo()};
	   DcCaseProgramCargo retCargos[] = null;	   
	   DcCasesCargo retDcCasesCargos[] = null;
	   Timestamp appDate = null;
	   
      try{
    	    params[0].setCaseNum(caseNumber);	
    	    params[0].setProgCd(programCd);
    	    // The program row is looked up with the system date as both begin and end date. When
    	    // none is found, the received date from DC_CASES is used.
    	    params[0].setEffBeginDt(BiUtils.getSystemDate());
    	    params[0].setEffEndDt(BiUtils.getSystemDate());
    	    retCargos = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByCaseNumAndProgramCd",params);
    	    if(null!=retCargos && retCargos.length>0){
    	    	return retCargos[0].getApplicationDt();    	    	
    	    }
    	    
      }catch(Exception e){
    	  	Debug.println("Error readin DC_CASE_PROGRAM:"+e);
  			throw new GenericRunTimeException("Error while getting record from DcCaseProgram for Case :"+caseNumber+ " " + e.getMessage());
      }
      try{
    	  	dcCasesParams[0].setCaseNum(caseNumber);	    	    
	    	retDcCasesCargos = (DcCasesCargo[])dcCasesColl.select("findByCaseNum", dcCasesParams);
	    	if(null!=retDcCasesCargos && retDcCasesCargos.length>0){
	    		appDate = retDcCasesCargos[0].getAppRecvdDt() ;
	    	}	    	
	    	// Null when neither table has a date.
	    	return appDate;
      }catch(Exception e){
    	  	Debug.println("Error readin DC_CASES:"+e);
  			throw new GenericRunTimeException("Error while getting record from DcCases for Case :"+caseNumber+ " " + e.getMessage());
      }
	}///end of getCaseApplicationDate

   public DcCasesCargo[] getCasesFromDcCases(long caseNumber)throws ApplicationException, GenericValidationException{
	    DcCasesCargo params[] = {new DcCasesCargo()};
	    DcCasesCargo retCargos[] = null;
	    
	    	    
	    try{
 	    	    params[0].setCaseNum(caseNumber);	    	    
	    	    retCargos = (DcCasesCargo[])dcCasesColl.select("findByCaseNum", params);
	   	    	// An empty result throws instead of returning an empty array.
	   	    	if((retCargos== null) || retCargos.length==0){	            		
	   	    		throw new GenericRunTimeException("No records found for Case in DcCases table for Case :"+caseNumber);
	   	    	}
	   	    	
	   	    	return retCargos;	   	    	
 	    }catch(Exception e){
	    	Debug.println("Error readin DC_CASES:"+e);
			throw new GenericRunTimeException("Error while getting record from DcCases for Case :"+caseNumber+ " " + e.getMessage());
	    }
    }
   
   public MoOfficeAddressesCargo getOfficeAddrCargo(long officeNum, boolean physicalAddr) throws IssuanceException{
	 //Preparing the search arguments for the requested address type
     MoOfficeAddressesCargo params[] ={new MoOfficeAddressesCargo()};
     params[0].setOfficeNum(officeNum);
      // physicalAddr decides which type is tried first: permanent then mailing, or mailing then
      // permanent. The same parameter cargo is reused for the second try with its type switched.
      if(physicalAddr) { 
		  params[0].setAddressTypeCd(PERMANENT_ADDRESS);
      }else{
    	  params[0].setAddressTypeCd(MAILING_ADDRESS);
      }
   	  MoOfficeAddressesCargo resultSet1[] = null;
   	  
   	  try{
   	  	 resultSet1=(MoOfficeAddressesCargo[])moOfficeAddrColl.select("findByOfficeAddressType",params);
   	  }
   	  catch(ApplicationException e){
   	  	 Debug.println(
     			"Error reading MO_OFFICE_ADDRESSES table. Message: " + e);
   	  	throw new IssuanceException(
   	  			 "Error reading MO_OFFICE_ADDRESSES table. Message: "
   	  			 +e.getMessage());
   	  }
   	  catch(FrameworkException e ){
   	  	 Debug.println(
      			"Error reading MO_OFFICE_ADDRESSES table. Message: " + e);
   	  	throw new IssuanceException(
   	  			 "Error reading MO_OFFICE_ADDRESSES table. Message: "
   	  			 +e.getMessage());
   	  }
   	  //return the requested address if found
   	  if(resultSet1 != null && resultSet1.length != 0){
   		  return resultSet1[0];
   	  }
   	  //requested address not found, trying the other address type
   	  if(physicalAddr) { 
   		  params[0].setAddressTypeCd(MAILING_ADDRESS);
   	  }else{
   		  params[0].setAddressTypeCd(PERMANENT_ADDRESS);
   	  }
   	  MoOfficeAddressesCargo resultSet2[] = null;

   	  try{
   	  	 resultSet2=(MoOfficeAddressesCargo[])moOfficeAddrColl.select("findByOfficeAddressType",params);
   	  }
   	  catch(ApplicationException e){
   	  	 Debug.println(
     			"Error reading MO_OFFICE_ADDRESSES table. Message: " + e);
   	  	throw new IssuanceException(
   	  			 "Error reading MO_OFFICE_ADDRESSES table. Message: "
   	  			 +e.getMessage());
   	  }
   	  catch(FrameworkException e ){
   	  	 Debug.println(
      			"Error reading MO_OFFICE_ADDRESSES table. Message: " + e);
   	  	throw new IssuanceException(
   	  			 "Error reading MO_OFFICE_ADDRESSES table. Message: "
   	  			 +e.getMessage());
   	  }
   	  if(resultSet2 != null && resultSet2.length != 0){
   		  return resultSet2[0];
   	  }else{
   		  Debug.println("No records found in MO_OFFICE_ADDRESSES table for Office: "+officeNum);
   		  // Thrown only when both address types are missing.
   		  throw new IssuanceException("No records found in MO_OFFICE_ADDRESSES table for Office: "+officeNum);
   	  }
   }//end of getOfficeAddrCargo

   public Timestamp getCaseApplicationDateMI(long caseNumber, String programCd, Timestamp screenDate)throws ApplicationException, GenericValidationException{
	   DcCaseProgramCargo params[] = {new DcCaseProgramCargo()};
	   DcCasesCargo dcCasesParams[] = {new DcCasesCargo()};
	   DcCaseProgramCargo retCargos[] = null;	   
	   DcCasesCargo retDcCasesCargos[] = null;
	   Timestamp appDate = null;
	   
      try{
    	    params[0].setCaseNum(caseNumber);	
    	    params[0].setProgCd(programCd);
    	    // Unlike getCaseApplicationDate, no date is set on the program query; the first row
    	    // the finder returns gives the date.
    	    retCargos = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByCaseNumProgramCdAppDtDesc",params);
    	    if(null!=retCargos && retCargos.length>0){
    	    	return retCargos[0].getApplicationDt();    	    	
    	    }
    	    
      }catch(Exception e){
    	  	Debug.println("Error while getting record from DcCaseProgram for Case :"+caseNumber+ " " + e);
  			throw new GenericRunTimeException("Error while getting record from DcCaseProgram for Case :"+caseNumber+ " " + e.getMessage());
      }
      try{
    	  	dcCasesParams[0].setCaseNum(caseNumber);	    	    
	    	retDcCasesCargos = (DcCasesCargo[])dcCasesColl.select("findByCaseNum", dcCasesParams);
	    	if(null!=retDcCasesCargos && retDcCasesCargos.length>0){
	    		appDate = retDcCasesCargos[0].getAppRecvdDt() ;
	    	}	    	
	    	return appDate;
      }catch(Exception e){
    	  	Debug.println("Error while getting record from DcCaseProgram for Case :"+caseNumber+ " " + e);
  			throw new GenericRunTimeException("Error while getting record from DcCases for Case :"+caseNumber+ " " + e.getMessage());
      }
	}//end of getCaseApplicationDateMI

    /**
     *
     * Returns Payee Information for EDG passed, using the permanent address and
     * then the mailing address of the case.
     *
     * @param edgNum
     * @param caseNum
     * @param asOfOrSysDate
     * @return BiPayeeInfoCargo
     */
    public BiPayeeInfoCargo getBigProvPayeeDetails(long edgNum, long caseNum, Timestamp asOfOrSysDate)
                                                         throws ApplicationException {
        //Declaration
        BiPayeeInfoCargo payeeDetailsCargo = null;
		boolean  primaryPayee = false;
        long indvId = 0;
        long edgNumber = edgNum;
        long caseNumber = caseNum;
        DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;
        DcCaseAddressesCargo[] dcCaseAddrRecord = null;
        DcIndvCargo[] indvRecord = null;
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

        try{
            payeeDetailsCargo = new BiPayeeInfoCargo();
            dcPrimaryPayeeRecord = getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNumber, edgNumber);

            //If primary payee record has been found
            if(dcPrimaryPayeeRecord != null && dcPrimaryPayeeRecord.length > 0){
				primaryPayee = true;
			}//end of if primary payee found
            else{
				//get head of household information
				dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(caseNumber);
				if(dcHeadOfHouseholdCargo == null || dcHeadOfHouseholdCargo.length <= 0){
					throw new IssuanceException("No primary payee or Head of Household for this case :"+ caseNumber);
				}//end of if HOH throw exception
			}//end of else

			if(primaryPayee){
				//Getting the inidividual id
				indvId = dcPrimaryPayeeRecord[0].getIndvId();
			}//end of if primary payee found
			else{
				//Getting the individual id from head of household
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
				payeeDetailsCargo.setIndvId(indvId);
			}//end of else no primary payee found

            payeeDetailsCargo.setEdgNum(edgNumber);
            payeeDetailsCargo.setCaseNum(caseNumber);

            if(primaryPayee){
				//Getting the type of the assistance
				String typeOfAssist=dcPrimaryPayeeRecord[0].getTypeOfAssistanceCd();

				/*
				 * Setting the program code as per the type of assitance
				 */
				if(typeOfAssist!= null && typeOfAssist.length()>0){

					// Same type-of-assistance mapping as getPayeeDetails; keep the four copies in
					// step.
					if(typeOfAssist.equals("TP06") || (typeOfAssist.equals("TP09"))){
						payeeDetailsCargo.setProgramCd("S");
					}else if(typeOfAssist.equals("TP01") || typeOfAssist.equals("TP61")){
						payeeDetailsCargo.setProgramCd("T");
					}else if((typeOfAssist.equals("RAPC")) || (typeOfAssist.equals("SDAC")) || (typeOfAssist.equals("G2CM"))
							|| (typeOfAssist.equals("TMAP")) || (typeOfAssist.equals("TP07")) || (typeOfAssist.equals("TP08")) || (typeOfAssist.equals("TP20"))){
						payeeDetailsCargo.setProgramCd("MA");
					}else if(typeOfAssist.equals("ADMA")){
						payeeDetailsCargo.setProgramCd("ME");
					}//end of if

			  }//end of if type of assitance null

				// Alternate payee handling as in getPayeeDetails, without the indvflag step. The
				// result comes from getAlternatePayeeInfo and the address chain below is skipped.
				if(dcPrimaryPayeeRecord[0].getAltPayeeExistsSw() == SW_TYPE_YES) {
					indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
					if(indvRecord != null && indvRecord.length > 0){
						DcIndvCargo tempIndvCargo=indvRecord[0];
						payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
						payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
						payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
						payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
						payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
						payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
						payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
						payeeDetailsCargo.setAddrCounty(getCountyCd(caseNumber));
						payeeDetailsCargo.setIndvId(indvId);
						payeeDetailsCargo.setClientPayeeTypeCd("AP");
						//Get alternate payee information
						return(getAlternatePayeeInfo(payeeDetailsCargo,edgNumber));
					}//end of if indv not null
					// Reached only when the individual row of a payee with an alternate payee is
					// missing.
					throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
				}//end of if alternate payee exists
			} //end of if primary payee found

            //Getting individual information from method getIndvData
            indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
            if(indvRecord == null || indvRecord.length <= 0){
            	throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
            }//end of if indv is null
			DcIndvCargo tempIndvCargo=indvRecord[0];
			payeeDetailsCargo.setFirstName(tempIndvCargo.getFirstName());
			payeeDetailsCargo.setLastName(tempIndvCargo.getLastName());
			payeeDetailsCargo.setMidName(tempIndvCargo.getMidName());
			payeeDetailsCargo.setSufxName(tempIndvCargo.getSufxName());
			payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
			payeeDetailsCargo.setDobDt(tempIndvCargo.getDobDt());
			payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
			payeeDetailsCargo.setIndvId(tempIndvCargo.getIndvId());
			payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
			payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
			payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
			payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
			payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
			payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());

			//Looking for the permanent address, then the mailing address: current, previous and next
			dcCaseAddrRecord = getCaseAddressRecord(FIND_BY_CASE_NUM, caseNumber, asOfOrSysDate, PERMANENT_ADDRESS);
			// Six lookups run in fixed order: the permanent address by the case-number finder,
			// then the previous and the next permanent address, then the same three for the
			// mailing address. The first non-empty result stops the chain and only its first row
			// is used. Unlike getPayeeDetails, the permanent address is preferred here.
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressRecord("findByCasePMPrevAddress", caseNumber, asOfOrSysDate, PERMANENT_ADDRESS);
			}
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressRecord("findByCasePMNextAddress", caseNumber, asOfOrSysDate, PERMANENT_ADDRESS);
			}
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressRecord(FIND_BY_CASE_NUM, caseNumber, asOfOrSysDate, MAILING_ADDRESS);
			}
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressRecord("findByCasePMPrevAddress", caseNumber, asOfOrSysDate, MAILING_ADDRESS);
			}
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressRecord("findByCasePMNextAddress", caseNumber, asOfOrSysDate, MAILING_ADDRESS);
			}
			if(dcCaseAddrRecord == null || dcCaseAddrRecord.length <= 0){
				throw new ApplicationException("Payee  Address details not found for Case Number:"+caseNumber
						+"in DC_CASE_ADDRESSES Table.");
			}//end of if no address

			// The row's own type decides which fields are copied. A row of any other type leaves
			// the address fields and the client payee type unset without an error.
			DcCaseAddressesCargo tempCaseAddressesCargo=dcCaseAddrRecord[0];
			//If permanent address
			if(PERMANENT_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd())){
				payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
				payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
				payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
				payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
				payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
				payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
				payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
				payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
				payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
				payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
				payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
				payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
				payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
				payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
				setCountyCd(tempCaseAddressesCargo.getAddrCountyCd());
				payeeDetailsCargo.setClientPayeeTypeCd("CP");
			}//end of if permanent address
			//If mailing address
			if(MAILING_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd())){
				payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
				payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
				payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
				payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
				payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
				payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
				payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
				payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
				payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
				payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
				payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
				payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
				payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
				payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
				setCountyCd(tempCaseAddressesCargo.getAddrCountyCd());
				payeeDetailsCargo.setClientPayeeTypeCd("CM");
			}//end of if mailing address
        }
        catch(Exception e){
			Debug.println("Error in getBigProvPayeeDetails"+caseNumber+" "+e);
			throw new ApplicationException(e.getMessage(),e);
        }//end of try catch block

        // Not reached on the alternate payee path, which returns with isAltPayee true.
        payeeDetailsCargo.setIsAltPayee(false);
		return(payeeDetailsCargo);
    }//end of getBigProvPayeeDetails

	public DcCaseAddressesCargo[] getCaseAddressRecord(String findByName, long caseNumber, Timestamp effDate, String addrType)
                                                throws ApplicationException{
        //declaration
        DcCaseAddressesCargo[] retCaseAddrCargos = null;
        DcCaseAddressesCargo[] caseAddrParams = {new DcCaseAddressesCargo()};

        try {
            DcCaseAddressesCargo tempDcCaseAddressesCargo=caseAddrParams[0];
            tempDcCaseAddressesCargo.setCaseNum(caseNumber);
            tempDcCaseAddressesCargo.setAddrTypeCd(addrType);
            tempDcCaseAddressesCargo.setEffBeginDt(effDate);
            // The same date is passed as begin and end date, along with the address type.
            tempDcCaseAddressesCargo.setEffEndDt(effDate);
            retCaseAddrCargos = (DcCaseAddressesCargo[])caseAddrColl.select(findByName,caseAddrParams);
        }//end of try
         //catching general exception and throwing appln exception
        catch (Exception e) {
            Debug.println("Error while getting records from DC_CASE_ADDRESSES table:"+caseNumber+" "+e);
            throw new ApplicationException("Error while getting records from DC_CASE_ADDRESSES table: "
                                                                        +e.getMessage());
        }//end of catch
        return retCaseAddrCargos;
    }//end of getCaseAddressRecord

	/**
	 * Same read as getPrimaryPayeeData; only the logged text differs, which also names the case
	 * number.
	 */
	public DcPrimaryPayeeCargo[] getPrimaryPayee(String findByName, long caseNumber, long aEDGNum)
											   throws ApplicationException{
		//declaration
		DcPrimaryPayeeCargo[] retPrimaryPayCargos = null;
		DcPrimaryPayeeCargo[] primaryPayParams = {new DcPrimaryPayeeCargo()};
		try {
			DcPrimaryPayeeCargo tempDcPrimaryPayeeCargo=primaryPayParams[0];
			tempDcPrimaryPayeeCargo.setEdgNum(aEDGNum);
			tempDcPrimaryPayeeCargo.setCaseNum(caseNumber);
			retPrimaryPayCargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeColl.select(
									findByName,primaryPayParams);
		}//end of try
		 //catching general exception and throwing appln exception
		catch (Exception e) {
			Debug.println("Error while getting records from DC_PRIMARY_PAYEE table:"+caseNumber+" "+e);
			throw new ApplicationException("Error while getting records from DC_PRIMARY_PAYEE table: "+e.getMessage());
		}//end of catch
		return retPrimaryPayCargos;
	}//end of getPrimaryPayee

    /**
     *
     * Returns Payee Information with the formatted payee address for EDG passed.
     *
     * @param edgNum
     * @param caseNum
     * @param asOfOrSysDate
     * @param indvflag
     * @return BiPayeeInfoCargo
     */
    public BiPayeeInfoCargo getPrimaryPayeeInfo(long edgNum, long caseNum, Timestamp asOfOrSysDate, boolean indvflag)
                                                         throws ApplicationException {
        //Declaration
        BiPayeeInfoCargo payeeDetailsCargo = null;
		boolean  permenentAddressSW = true;
		boolean  primaryPayee = false;
        long indvId = 0;
        long edgNumber = edgNum;
        long caseNumber = caseNum;
        DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;
        DcCaseAddressesCargo[] dcCaseAddrRecord = null;
        DcIndvCargo[] indvRecord = null;
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

        try{
            payeeDetailsCargo = new BiPayeeInfoCargo();
            dcPrimaryPayeeRecord = getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNumber, edgNumber);

            //If primary payee record has been found
            if(dcPrimaryPayeeRecord != null && dcPrimaryPayeeRecord.length > 0){
				primaryPayee = true;
			}//end of if primary payee found
            else{
				//get head of household information
				dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(caseNumber);
				if(dcHeadOfHouseholdCargo == null || dcHeadOfHouseholdCargo.length <= 0){
					throw new IssuanceException("No primary payee or Head of Household for this case :"+ caseNumber);
				}//end of if HOH throw exception
			}//end of else

			if(primaryPayee){
				//Getting the inidividual id
				indvId = dcPrimaryPayeeRecord[0].getIndvId();
				//setting the issuance method code
				payeeDetailsCargo.setIssuanceMethodCd(dcPrimaryPayeeRecord[0].getIssuanceMethodCd());
			}//end of if primary payee found
			else{
				//Getting the individual id from head of household
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
				payeeDetailsCargo.setIndvId(indvId);
			}//end of else no primary payee found

            payeeDetailsCargo.setEdgNum(edgNumber);
            payeeDetailsCargo.setCaseNum(caseNumber);

            if(primaryPayee){
				//Getting the type of the assistance
				String typeOfAssist=dcPrimaryPayeeRecord[0].getTypeOfAssistanceCd();

				/*
				 * Setting the program code as per the type of assitance
				 */
				if(typeOfAssist!= null && typeOfAssist.length()>0){

					// Same type-of-assistance mapping as getPayeeDetails; keep the four copies in
					// step.
					if(typeOfAssist.equals("TP06") || (typeOfAssist.equals("TP09"))){
						payeeDetailsCargo.setProgramCd("S");
					}else if(typeOfAssist.equals("TP01") || typeOfAssist.equals("TP61")){
						payeeDetailsCargo.setProgramCd("T");
					}else if((typeOfAssist.equals("RAPC")) || (typeOfAssist.equals("SDAC")) || (typeOfAssist.equals("G2CM"))
							|| (typeOfAssist.equals("TMAP")) || (typeOfAssist.equals("TP07")) || (typeOfAssist.equals("TP08")) || (typeOfAssist.equals("TP20"))){
						payeeDetailsCargo.setProgramCd("MA");
					}else if(typeOfAssist.equals("ADMA")){
						payeeDetailsCargo.setProgramCd("ME");
					}//end of if

			  }//end of if type of assitance null

				// Unlike getPayeeDetails, this branch does not return. The client fields set here
				// are overwritten by the same DC_INDV row read below, so its lasting effect is the
				// county from getCountyCd, which the address loop may replace again. A missing
				// county from getCountyCd still fails the whole call.
				if(dcPrimaryPayeeRecord[0].getAltPayeeExistsSw() == SW_TYPE_YES) {
					if(indvflag) {
						payeeDetailsCargo.setIndvId(dcPrimaryPayeeRecord[0].getIndvId());
					}//end of if indv flag
					indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
					if(indvRecord != null && indvRecord.length > 0){
						DcIndvCargo tempIndvCargo=indvRecord[0];
						payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
						payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
						payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
						payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
						payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
						payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
						payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
						payeeDetailsCargo.setAddrCounty(getCountyCd(caseNumber));
						payeeDetailsCargo.setIndvId(indvId);
					}//end of if indv not null
				}//end of if alternate payee exists
			} //end of if primary payee found

            //Getting individual information from method getIndvData
            indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
            if(indvRecord == null || indvRecord.length <= 0){
            	throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
            }//end of if indv is null
			DcIndvCargo tempIndvCargo=indvRecord[0];
			payeeDetailsCargo.setFirstName(tempIndvCargo.getFirstName());
			payeeDetailsCargo.setLastName(tempIndvCargo.getLastName());
			payeeDetailsCargo.setMidName(tempIndvCargo.getMidName());
			payeeDetailsCargo.setSufxName(tempIndvCargo.getSufxName());
			payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
			payeeDetailsCargo.setDobDt(tempIndvCargo.getDobDt());
			payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
			payeeDetailsCargo.setIndvId(tempIndvCargo.getIndvId());
			payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
			payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
			payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
			payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
			payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
			payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());

			//Getting the address data from DC_CASE_ADDRESSES, or else the active address
			dcCaseAddrRecord = getCaseAddressData(FIND_BY_CASE_NO, caseNumber, asOfOrSysDate);
			// An empty result for the as-of date falls back to the active-address finder, with the
			// same case number and date.
			if(null == dcCaseAddrRecord || dcCaseAddrRecord.length == 0){
				dcCaseAddrRecord = getCaseAddressData(FIND_BY_ACTIVE_ADDRESS, caseNumber, asOfOrSysDate);
			}
			//If address data is found
			if(dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0){
				int  tempRecrdLength = dcCaseAddrRecord.length;
				//for loop to iterate through the record
				for(int i = 0; i< tempRecrdLength ; i++){
					DcCaseAddressesCargo tempCaseAddressesCargo=dcCaseAddrRecord[i];
					//Setting the formatted address of the current record
					String formattedAddress = getAddressFormat(tempCaseAddressesCargo, false);
					// Set for every row the loop visits. With a mailing row, the value is that
					// row's formatted address and the loop stops there. With no mailing row, it
					// ends as the last row's formatted address. The permanent address loop below
					// copies fields only and leaves this value as it is.
					payeeDetailsCargo.setPayeeAddress(formattedAddress);
					//If mailing address
					if(MAILING_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd())){
						payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
						payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
						payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
						payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
						payeeDetailsCargo.setAddrLine1(tempCaseAddressesCargo.getAddrLine1());
						payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
						payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
						payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
						payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
						payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
						payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
						payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
						payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
						payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
						payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
						setCountyCd(tempCaseAddressesCargo.getAddrCountyCd());
						permenentAddressSW = false;
						payeeDetailsCargo.setClientPayeeTypeCd("CM");
						break;
					}//end of if mailing address type found
				}//end of for loop to iterate through address record
				//If permanent address flag is true
				if(permenentAddressSW){
					// Reached only when no mailing row exists. The fields and county cache come
					// from the first permanent row.
					for(int i = 0; i< tempRecrdLength ; i++){
						DcCaseAddressesCargo tempCaseAddressesCargo=dcCaseAddrRecord[i];
						if(PERMANENT_ADDRESS.equals(tempCaseAddressesCargo.getAddrTypeCd())){
							payeeDetailsCargo.setAddrAptNum(tempCaseAddressesCargo.getAddrAptNum());
							payeeDetailsCargo.setAddrCity(tempCaseAddressesCargo.getAddrCity());
							payeeDetailsCargo.setAddrDwellingTypeCd(tempCaseAddressesCargo.getAddrDwellingTypeCd());
							payeeDetailsCargo.setAddrLine(tempCaseAddressesCargo.getAddrLine());
							payeeDetailsCargo.setAddrLine1(tempCaseAddressesCargo.getAddrLine1());
							payeeDetailsCargo.setAddrStateCd(tempCaseAddressesCargo.getAddrStateCd());
							payeeDetailsCargo.setAddrStNm(tempCaseAddressesCargo.getAddrStNm());
							payeeDetailsCargo.setAddrPostDirCd(tempCaseAddressesCargo.getAddrPostDirCd());
							payeeDetailsCargo.setAddrStNum(tempCaseAddressesCargo.getAddrStNum());
							payeeDetailsCargo.setAddrStNumFrac(tempCaseAddressesCargo.getAddrStNumFrac());
							payeeDetailsCargo.setAddrStTypeCd(tempCaseAddressesCargo.getAddrStTypeCd());
							payeeDetailsCargo.setAddrStDirCd(tempCaseAddressesCargo.getAddrStDirCd());
							payeeDetailsCargo.setAddrZip4(tempCaseAddressesCargo.getAddrZip4());
							payeeDetailsCargo.setAddrZip5(tempCaseAddressesCargo.getAddrZip5());
							payeeDetailsCargo.setAddrCounty(tempCaseAddressesCargo.getAddrCountyCd());
							setCountyCd(tempCaseAddressesCargo.getAddrCountyCd());
							payeeDetailsCargo.setClientPayeeTypeCd("CP");
							break;
						}//end of if Permanent address
					}//end of for loop
				}//end  of permenentAddressSW true
			}//end of if case address present
			else{
				// An empty result is not an error here, unlike getPayeeDetails. The payee address
				// is blank and the address fields stay unset.
				payeeDetailsCargo.setPayeeAddress(BLANK_STRING);
			}//end of else no case address
        }
        catch(Exception e){
			Debug.println("Error in getPrimaryPayeeInfo:"+e);
			throw new ApplicationException(e.getMessage(),e);
        }//end of try catch block

        payeeDetailsCargo.setIsAltPayee(false);
		return(payeeDetailsCargo);
    }//end of getPrimaryPayeeInfo

    /**
     *
     * Returns the alternate payee information of the primary payee, or null when
     * the case has no alternate payee.
     *
     * @param edgNum
     * @param caseNum
     * @param asOfOrSysDate
     * @param indvflag
     * @return BiPayeeInfoCargo
     */
    public BiPayeeInfoCargo getProtectivePayeeInfo(long edgNum, long caseNum, Timestamp asOfOrSysDate, boolean indvflag)
                                                         throws ApplicationException {
        //Declaration
        BiPayeeInfoCargo payeeDetailsCargo = null;
		boolean  primaryPayee = false;
        long indvId = 0;
        long edgNumber = edgNum;
        long caseNumber = caseNum;
        DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;
        DcIndvCargo[] indvRecord = null;
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

        try{
            payeeDetailsCargo = new BiPayeeInfoCargo();
            dcPrimaryPayeeRecord = getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNumber, edgNumber);

            //No primary payee found, checking the head of household exists
            if(dcPrimaryPayeeRecord == null || dcPrimaryPayeeRecord.length <= 0){
				dcHeadOfHouseholdCargo = getDcHeadOfHouseHoldInformation(caseNumber);
				// A case without a primary payee gives null, not an exception, as long as it has a
				// head of household. The head of household read above is kept only for the
				// exception it throws when there is none.
				return null;
			}//end of if no primary payee

			primaryPayee = true;
			indvId = dcPrimaryPayeeRecord[0].getIndvId();
			payeeDetailsCargo.setIssuanceMethodCd(dcPrimaryPayeeRecord[0].getIssuanceMethodCd());
            payeeDetailsCargo.setEdgNum(edgNumber);
            payeeDetailsCargo.setCaseNum(caseNumber);

			//Getting the type of the assistance
			String typeOfAssist=dcPrimaryPayeeRecord[0].getTypeOfAssistanceCd();

			/*
			 * Setting the program code as per the type of assitance
			 */
			if(typeOfAssist!= null && typeOfAssist.length()>0){

				// Same type-of-assistance mapping as getPayeeDetails; keep the four copies in
				// step.
				if(typeOfAssist.equals("TP06") || (typeOfAssist.equals("TP09"))){
					payeeDetailsCargo.setProgramCd("S");
				}else if(typeOfAssist.equals("TP01") || typeOfAssist.equals("TP61")){
					payeeDetailsCargo.setProgramCd("T");
				}else if((typeOfAssist.equals("RAPC")) || (typeOfAssist.equals("SDAC")) || (typeOfAssist.equals("G2CM"))
						|| (typeOfAssist.equals("TMAP")) || (typeOfAssist.equals("TP07")) || (typeOfAssist.equals("TP08")) || (typeOfAssist.equals("TP20"))){
					payeeDetailsCargo.setProgramCd("MA");
				}else if(typeOfAssist.equals("ADMA")){
					payeeDetailsCargo.setProgramCd("ME");
				}//end of if

		  }//end of if type of assitance null

			// Only an alternate payee produces a cargo. A primary payee without one falls through
			// to the null return below.
			if(dcPrimaryPayeeRecord[0].getAltPayeeExistsSw() == SW_TYPE_YES) {
				if(indvflag) {
					payeeDetailsCargo.setIndvId(dcPrimaryPayeeRecord[0].getIndvId());
				}//end of if indv flag
				indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
				if(indvRecord != null && indvRecord.length > 0){
					DcIndvCargo tempIndvCargo=indvRecord[0];
					payeeDetailsCargo.setClientFirstName(tempIndvCargo.getFirstName());
					payeeDetailsCargo.setClientLastName(tempIndvCargo.getLastName());
					payeeDetailsCargo.setClientMidName(tempIndvCargo.getMidName());
					payeeDetailsCargo.setClientSufxName(tempIndvCargo.getSufxName());
					payeeDetailsCargo.setClientDobDt(tempIndvCargo.getDobDt());
					payeeDetailsCargo.setGenderCd(tempIndvCargo.getGenderCd());
					payeeDetailsCargo.setSsn(tempIndvCargo.getSsn());
					payeeDetailsCargo.setAddrCounty(getCountyCd(caseNumber));
					payeeDetailsCargo.setIndvId(indvId);
					payeeDetailsCargo.setClientPayeeTypeCd("AP");
					//Get alternate payee information
					return(getAlternatePayeeInfo(payeeDetailsCargo,edgNumber));
				}//end of if indv not null
				throw new ApplicationException("Individual Information not found for IndvId:"+indvId+"in DC_INDV table.");
			}//end of if alternate payee exists
        }
        catch(Exception e){
			Debug.println("Error in getProtectivePayeeInfo:"+e);
			throw new ApplicationException(e.getMessage(),e);
        }//end of try catch block

        //no alternate payee
        payeeDetailsCargo = null;
		// Null means no alternate payee, whether or not a primary payee exists.
		return(payeeDetailsCargo);
    }//end of getProtectivePayeeInfo

	/**
	 * Reads the CCAP provider details for the provider passed.
	 * @param providerId
	 * @return provider records, or null if the read fails
	 * @throws IssuanceException
	 */
	public PmCcapProvidersCargo[] getProviderDetails(long providerId) throws IssuanceException{
		//Declarations
		PmCcapProvidersCargo[] resultSet = null;
		// Created on each call with no connection argument, unlike the instance collections built
		// in the constructors.
		PmCcapProvidersCollection providerCollection = new PmCcapProvidersCollection();
		// The provider id is boxed to a Long in a plain parameter array instead of a cargo.
		Object[] obj = {providerId};

		// Read errors are only logged, so null means either no rows or a failed read.
		try{
			resultSet = (PmCcapProvidersCargo[]) providerCollection.select("coFindByProviderId", obj);
		}catch(ApplicationException e){
			Debug.println("Error reading getProviderDetails. ApplicationException Message: "+e);
		}catch(FrameworkException e){
			Debug.println("Error reading getProviderDetails. FrameworkException Message: "+e);
		}
		return resultSet;
	}//end of getProviderDetails

	/**
	 * Builds the address of the payee as a single line.
	 * @param payeeInfo
	 * @return
	 */
	public String getAddress(BiPayeeInfoCargo payeeInfo){
		// Street direction, street type, dwelling type and state codes are turned into text by
		// BiUtils.getValueForCode. A part is skipped only when null or exactly empty; a value of
		// spaces is still written.
		StringBuffer sbfEdgAddr = new StringBuffer();
		StringBuffer sbfTemp = new StringBuffer();

		//street part
		sbfEdgAddr.append(payeeInfo.getAddrStNum() != null && !payeeInfo.getAddrStNum().equals(BLANK_STRING)
				? payeeInfo.getAddrStNum() : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrStNumFrac() != null && !payeeInfo.getAddrStNumFrac().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrStNumFrac() : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrStDirCd() != null && !payeeInfo.getAddrStDirCd().equals(BLANK_STRING)
				? SPACE + BiUtils.getValueForCode("STREETDIRECTION", payeeInfo.getAddrStDirCd()) : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrStNm() != null && !payeeInfo.getAddrStNm().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrStNm() : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrStTypeCd() != null && !payeeInfo.getAddrStTypeCd().equals(BLANK_STRING)
				? SPACE + BiUtils.getValueForCode("STREETTYPE", payeeInfo.getAddrStTypeCd()) : BLANK_STRING);

		//dwelling part
		sbfTemp = new StringBuffer();
		sbfTemp.append(payeeInfo.getAddrDwellingTypeCd() != null && !payeeInfo.getAddrDwellingTypeCd().equals(BLANK_STRING)
				? BiUtils.getValueForCode("DWELLINGTYPE", payeeInfo.getAddrDwellingTypeCd()) : BLANK_STRING);
		sbfTemp.append(payeeInfo.getAddrAptNum() != null && !payeeInfo.getAddrAptNum().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrAptNum() : BLANK_STRING);
		sbfTemp.append(payeeInfo.getAddrLine() != null && !payeeInfo.getAddrLine().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrLine() : BLANK_STRING);
		// Dwelling type, apartment number and address line are joined and trimmed first, so an
		// empty dwelling code leaves no stray space. Apartment 4 alone gives " 4", trimmed to "4",
		// then appended as " 4".
		if(!sbfTemp.toString().trim().equals(BLANK_STRING)){
			sbfEdgAddr.append(SPACE + sbfTemp.toString().trim());
		}

		//city, state and zip part
		sbfEdgAddr.append(payeeInfo.getAddrCity() != null && !payeeInfo.getAddrCity().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrCity() : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrStateCd() != null && !payeeInfo.getAddrStateCd().equals(BLANK_STRING)
				? SPACE + BiUtils.getValueForCode("STATE", payeeInfo.getAddrStateCd()) : BLANK_STRING);
		sbfEdgAddr.append(payeeInfo.getAddrZip5() != null && !payeeInfo.getAddrZip5().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrZip5() : BLANK_STRING);
		// Zip4 follows Zip5 with a space, not the dash used by getUsAddressFormat.
		sbfEdgAddr.append(payeeInfo.getAddrZip4() != null && !payeeInfo.getAddrZip4().equals(BLANK_STRING)
				? SPACE + payeeInfo.getAddrZip4() : BLANK_STRING);
		return sbfEdgAddr.toString();
	}//end of getAddress

	/**
	 * Returns the formatted address of the provider passed, or null if none is found.
	 * @param providerId
	 * @return
	 */
	public String getProviderAddress(long providerId){
		//Declarations
		PmAddressCargo[] resultSet = null;
		PmAddressCollection pmAddressColl = new PmAddressCollection();
		Object[] obj = {providerId};

		try{
			resultSet = (PmAddressCargo[]) pmAddressColl.select("findByProviderId", obj);
		}catch(ApplicationException e){
			Debug.println("Error reading getProviderAddress. ApplicationException Message: "+e);
		}catch(FrameworkException e){
			Debug.println("Error reading getProviderAddress. FrameworkException Message: "+e);
		}
		// Only the first provider address row is formatted. Read errors are logged and, like an
		// empty result, give null.
		if(null != resultSet && resultSet.length > 0){
			return getProviderVendorAddress(resultSet[0]);
		}
		return null;
	}//end of getProviderAddress

	/**
	 * Formatted through getAddressFormat, so the provider address follows its own format code like
	 * a case address does.
	 */
	private String getProviderVendorAddress(PmAddressCargo payeeInfo){
		DcCaseAddressesCargo dcCaseAddress = getProviderVendorAddressFormat(payeeInfo);
		if(dcCaseAddress != null){
			return getAddressFormat(dcCaseAddress, false);
		}
		return null;
	}//end of getProviderVendorAddress

	/**
	 * Formats the address as per its US, foreign or military format.
	 * An address without a format is formatted as a US address.
	 * @param dcCaseAddressCargo
	 * @param isProtectivePayee
	 * @return
	 */
	public String getAddressFormat(DcCaseAddressesCargo dcCaseAddressCargo, boolean isProtectivePayee){
		StringBuffer sbfEdgAddr = new StringBuffer();
		// Format codes are compared without regard to case. A null format is treated as US, but a
		// non-null format other than US, FO or MI yields an empty string.
		if(dcCaseAddressCargo.getAddrFormat() != null){
			if(dcCaseAddressCargo.getAddrFormat().equalsIgnoreCase(US_FORMAT)){
				sbfEdgAddr = getUsAddressFormat(dcCaseAddressCargo, isProtectivePayee);
				return sbfEdgAddr.toString();
			}
			if(dcCaseAddressCargo.getAddrFormat().equalsIgnoreCase(FOREIGN_FORMAT)){
				sbfEdgAddr = getForeignAddressFormat(dcCaseAddressCargo, isProtectivePayee);
				return sbfEdgAddr.toString();
			}
			if(dcCaseAddressCargo.getAddrFormat().equalsIgnoreCase(MILITARY_FORMAT)){
				sbfEdgAddr = getMilitaryAddressFormat(dcCaseAddressCargo, isProtectivePayee);
				return sbfEdgAddr.toString();
			}
			//unknown format
			return sbfEdgAddr.toString();
		}
		sbfEdgAddr = getUsAddressFormat(dcCaseAddressCargo, isProtectivePayee);
		return sbfEdgAddr.toString();
	}//end of getAddressFormat

	public StringBuffer getUsAddressFormat(DcCaseAddressesCargo dcCaseAddressCargo, boolean isProtectivePayee){
		StringBuffer displayUSCanada = new StringBuffer();
		StringBuffer addrLine1 = new StringBuffer();
		try{
			// Care-of text is written first, ahead of the street line.
			String attnLine = dcCaseAddressCargo.getAddrCareOfLine();
			dcCaseAddressCargo.getAddrTypeCd();
			//care of line
			if(attnLine != null && attnLine.length() > 0){
				// Protective payee addresses use the Attn Care Of prefix; all others use Care Of.
				if(isProtectivePayee){
					displayUSCanada.append("Attn Care Of: ");
					displayUSCanada.append(attnLine);
				}else{
					displayUSCanada.append("Care Of: ");
					displayUSCanada.append(attnLine);
				}
			}
			//street line
			if(dcCaseAddressCargo.getAddrStNum() != null && !dcCaseAddressCargo.getAddrStNum().equals(BLANK_STRING)){
				// Every street part except the apartment number is followed by one space, so the
				// line can end in a space. For example, number 12 and street name MAIN give "12
				// MAIN ".
				addrLine1.append(dcCaseAddressCargo.getAddrStNum());
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrStNumFrac() != null && !dcCaseAddressCargo.getAddrStNumFrac().equals(BLANK_STRING)){
				addrLine1.append(dcCaseAddressCargo.getAddrStNumFrac());
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrStDirCd() != null && !dcCaseAddressCargo.getAddrStDirCd().equals(BLANK_STRING)){
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION",
						dcCaseAddressCargo.getAddrStDirCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrStNm() != null && !dcCaseAddressCargo.getAddrStNm().equals(BLANK_STRING)){
				addrLine1.append(dcCaseAddressCargo.getAddrStNm());
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrStTypeCd() != null && !dcCaseAddressCargo.getAddrStTypeCd().equals(BLANK_STRING)){
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETTYPE",
						dcCaseAddressCargo.getAddrStTypeCd(), "DISPLAYDESC"));
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrPostDirCd() != null && !dcCaseAddressCargo.getAddrPostDirCd().equals(BLANK_STRING)){
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION",
						dcCaseAddressCargo.getAddrPostDirCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrDwellingTypeCd() != null
					&& !dcCaseAddressCargo.getAddrDwellingTypeCd().equals(BLANK_STRING)){
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
						dcCaseAddressCargo.getAddrDwellingTypeCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}
			if(dcCaseAddressCargo.getAddrAptNum() != null && !dcCaseAddressCargo.getAddrAptNum().equals(BLANK_STRING)){
				addrLine1.append(dcCaseAddressCargo.getAddrAptNum());
			}
			// A street line of one character or less is not shown. For example, an apartment
			// number A with no other street part gives length 1 and is dropped.
			if(addrLine1 != null && addrLine1.length() > 1 && !addrLine1.equals(BLANK_STRING)){
				displayUSCanada.append(addrLine1.toString());
			}
			//address lines
			if(dcCaseAddressCargo.getAddrLine1() != null && !dcCaseAddressCargo.getAddrLine1().equals(BLANK_STRING)){
				// Line1, line and line2 follow in that order. Line1 is skipped only when exactly
				// empty; the other two are also skipped when blank after trimming.
				displayUSCanada.append(SPACE + dcCaseAddressCargo.getAddrLine1());
			}
			if(dcCaseAddressCargo.getAddrLine() != null && !BLANK_STRING.equals(dcCaseAddressCargo.getAddrLine().trim())){
				displayUSCanada.append(SPACE + dcCaseAddressCargo.getAddrLine());
			}
			if(dcCaseAddressCargo.getAddrLine2() != null && !BLANK_STRING.equals(dcCaseAddressCargo.getAddrLine2().trim())){
				displayUSCanada.append(SPACE + dcCaseAddressCargo.getAddrLine2());
			}
			//city, state and zip
			if(dcCaseAddressCargo.getAddrCity() != null && !dcCaseAddressCargo.getAddrCity().equals(BLANK_STRING)){
				// A non-empty city is followed by a comma and space even when no state follows.
				displayUSCanada.append(SPACE + dcCaseAddressCargo.getAddrCity());
				displayUSCanada.append(", ");
			}
			if(dcCaseAddressCargo.getAddrStateCd() != null && !dcCaseAddressCargo.getAddrStateCd().equals(BLANK_STRING)){
				displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA",
						dcCaseAddressCargo.getAddrStateCd(), "DESCRIPTION"));
				displayUSCanada.append(SPACE);
			}
			// Zip4 is shown only after a non-empty Zip5, joined by a dash: 12345 and 6789 give
			// 12345-6789. The space that follows is always written, even with no ZIP.
			if(dcCaseAddressCargo.getAddrZip5() != null && !dcCaseAddressCargo.getAddrZip5().equals(BLANK_STRING)){
				displayUSCanada.append(dcCaseAddressCargo.getAddrZip5());
				if(dcCaseAddressCargo.getAddrZip4() != null && !dcCaseAddressCargo.getAddrZip4().equals(BLANK_STRING)){
					displayUSCanada.append("-");
					displayUSCanada.append(dcCaseAddressCargo.getAddrZip4());
				}
			}
			displayUSCanada.append(SPACE);
			//country is shown for Canadian addresses only
			if(dcCaseAddressCargo.getAddrStateCd() != null && !dcCaseAddressCargo.getAddrStateCd().equals(BLANK_STRING)){
				// The country comes from the state code's COUNTRYCD column, so an address without
				// a state never shows a country.
				String countrycd = FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA",
						dcCaseAddressCargo.getAddrStateCd(), "COUNTRYCD");
				if(countrycd != null && countrycd.equalsIgnoreCase("CA")){
					displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "COUNTRY", countrycd,
							"DESCRIPTION"));
				}
			}
		}catch(Exception e){
			// A lookup failure is only logged. The text built up to that point is returned.
			Debug.println("Error in displaying US address-", e);
		}
		return displayUSCanada;
	}//end of getUsAddressFormat

	public StringBuffer getForeignAddressFormat(DcCaseAddressesCargo dcCaseAddressCargo, boolean isProtectivePayee){
		StringBuffer displayForeign = new StringBuffer();
		try{
			String country = BLANK_STRING;
			if(dcCaseAddressCargo.getAddrCountryCd() != null){
				country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY",
						dcCaseAddressCargo.getAddrCountryCd(), "DESCRIPTION");
			}
			// A residence switch of Y or y suppresses the care-of and address lines, leaving only
			// a space and the country.
			if(dcCaseAddressCargo.getAddressResSw() != 'Y' && dcCaseAddressCargo.getAddressResSw() != 'y'){
				String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1() : BLANK_STRING;
				String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine() : BLANK_STRING;
				String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2() : BLANK_STRING;
				String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null
						? dcCaseAddressCargo.getAddrCareOfLine() : BLANK_STRING;
				if(attnLine != null && attnLine.length() > 0){
					if(isProtectivePayee){
						displayForeign.append("Attn Care Of: ");
						displayForeign.append(attnLine);
					}else{
						displayForeign.append("Care Of: ");
						displayForeign.append(attnLine);
					}
				}
				// The first two lines are written even when empty, each with a leading space. Only
				// the third is skipped when blank.
				displayForeign.append(SPACE + addressLine1);
				displayForeign.append(SPACE + addressLine2);
				if(null != addressLine3 && !BLANK_STRING.equals(addressLine3.trim())){
					displayForeign.append(SPACE + addressLine3);
				}
			}else{
				displayForeign.append(BLANK_STRING);
			}
			// Country is blank when the country code is null, but the leading space is still
			// written.
			displayForeign.append(SPACE + country);
		}catch(Exception e){
			Debug.println("Error in displaying Foreign address-", e);
		}
		return displayForeign;
	}//end of getForeignAddressFormat

	public StringBuffer getMilitaryAddressFormat(DcCaseAddressesCargo dcCaseAddressCargo, boolean isProtectivePayee){
		StringBuffer displayMilitary = new StringBuffer();
		try{
			String militaryPoCodes = BLANK_STRING;
			String stateMilitary = BLANK_STRING;
			String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1() : BLANK_STRING;
			String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine() : BLANK_STRING;
			String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2() : BLANK_STRING;
			// PO code and military state are turned into descriptions only when their codes are
			// non-null. Otherwise they stay empty, and the comma below is still written.
			if(dcCaseAddressCargo.getAddrMilitaryPoCd() != null){
				militaryPoCodes = FwReferenceTableManager.getValueByColumn(true, "MILITARYPOCODES",
						dcCaseAddressCargo.getAddrMilitaryPoCd(), "DESCRIPTION");
			}
			if(dcCaseAddressCargo.getAddrStateMilitaryCd() != null){
				stateMilitary = FwReferenceTableManager.getValueByColumn(true, "STATEMILITARY",
						dcCaseAddressCargo.getAddrStateMilitaryCd(), "DESCRIPTION");
			}
			String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null ? dcCaseAddressCargo.getAddrCareOfLine()
					: BLANK_STRING;
			// As in the foreign format, Y or y hides the care-of and address lines. The PO, state
			// and ZIP part below is written either way.
			if(dcCaseAddressCargo.getAddressResSw() != 'Y' && dcCaseAddressCargo.getAddressResSw() != 'y'){
				if(attnLine != null && attnLine.length() > 0){
					if(isProtectivePayee){
						displayMilitary.append("Attn Care Of: ");
						displayMilitary.append(attnLine);
					}else{
						displayMilitary.append("Care Of: ");
						displayMilitary.append(attnLine);
					}
				}
				// Line one is always written with its leading space; lines two and three only when
				// not blank.
				displayMilitary.append(SPACE + addressLine1);
				if(null != addressLine2 && !BLANK_STRING.equals(addressLine2.trim())){
					displayMilitary.append(SPACE + addressLine2);
				}
				if(null != addressLine3 && !BLANK_STRING.equals(addressLine3.trim())){
					displayMilitary.append(SPACE + addressLine3);
				}
			}else{
				displayMilitary.append(BLANK_STRING);
			}
			// PO code, state and ZIP are written for every military address, and the dash is
			// always present. Zip5 12345 with no Zip4 gives 12345-.
			displayMilitary.append(SPACE + militaryPoCodes);
			displayMilitary.append(", ");
			displayMilitary.append(stateMilitary);
			displayMilitary.append(SPACE);
			displayMilitary.append(dcCaseAddressCargo.getAddrZip5() == null ? BLANK_STRING : dcCaseAddressCargo.getAddrZip5());
			displayMilitary.append("-");
			displayMilitary.append(dcCaseAddressCargo.getAddrZip4() == null ? BLANK_STRING : dcCaseAddressCargo.getAddrZip4());
			if(addressLine1.equals(BLANK_STRING) && addressLine2.equals(BLANK_STRING) && addressLine3.equals(BLANK_STRING)
					&& militaryPoCodes.equals(BLANK_STRING) && stateMilitary.equals(BLANK_STRING)
					&& dcCaseAddressCargo.getAddrZip5() == null && dcCaseAddressCargo.getAddrZip4() != null){
			}
		}catch(Exception e){
			Debug.println("Error in displaying military address-", e);
		}
		return displayMilitary;
	}//end of getMilitaryAddressFormat

	/**
	 * Copies the alternate payee address from DC_PAYEE into a case address cargo.
	 * @param edgNum
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 */
	public DcCaseAddressesCargo getProtectivePayeeAddresss(long edgNum, long caseNum) throws ApplicationException{
		DcPayeeCargo[] dcPayeeRecord = null;
		DcCaseAddressesCargo dcCase = new DcCaseAddressesCargo();
		dcPayeeRecord = getPayeeData(FIND_BY_EDG_CURR_REC, edgNum);
		// With no current DC_PAYEE row, the cargo comes back empty rather than null.
		// getAddressFormat then treats its null format as US.
		if(dcPayeeRecord != null && dcPayeeRecord.length > 0){
			DcPayeeCargo tempPayeeCargo = dcPayeeRecord[0];
			dcCase.setAddrAptNum(tempPayeeCargo.getAddrAptNum());
			dcCase.setAddrCareOfLine(tempPayeeCargo.getAddrCareOfLine());
			dcCase.setAddrCity(tempPayeeCargo.getAddrCity());
			dcCase.setAddrCountryCd(tempPayeeCargo.getAddrCountryCd());
			dcCase.setAddrCountyCd(tempPayeeCargo.getAddrCountyCd());
			dcCase.setAddrDwellingTypeCd(tempPayeeCargo.getAddrDwellingTypeCd());
			dcCase.setAddrFormat(tempPayeeCargo.getAddrFormat());
			dcCase.setAddrLine(tempPayeeCargo.getAddrLine());
			dcCase.setAddrLine1(tempPayeeCargo.getAddrLine1());
			dcCase.setAddrLine2(tempPayeeCargo.getAddrLine2());
			dcCase.setAddrMilitaryPoCd(tempPayeeCargo.getAddrMilitaryPoCd());
			dcCase.setAddrPostDirCd(tempPayeeCargo.getAddrPostDirCd());
			dcCase.setAddrStateCd(tempPayeeCargo.getAddrStateCd());
			dcCase.setAddrStDirCd(tempPayeeCargo.getAddrStDirCd());
			dcCase.setAddrStNm(tempPayeeCargo.getAddrStNm());
			dcCase.setAddrStNum(tempPayeeCargo.getAddrStNum());
			dcCase.setAddrStNumFrac(tempPayeeCargo.getAddrStNumFrac());
			dcCase.setAddrStTypeCd(tempPayeeCargo.getAddrStTypeCd());
			dcCase.setAddrZip4(tempPayeeCargo.getAddrZip4());
			dcCase.setAddrZip5(tempPayeeCargo.getAddrZip5());
		}
		return dcCase;
	}//end of getProtectivePayeeAddresss

	/**
	 * Copies the provider address into a case address cargo.
	 * @param payeeInfo
	 * @return
	 */
	public DcCaseAddressesCargo getProviderVendorAddressFormat(PmAddressCargo payeeInfo){
		DcCaseAddressesCargo dcCase = new DcCaseAddressesCargo();
		// A null provider address gives an empty cargo, never null.
		if(payeeInfo != null){
			dcCase.setAddrAptNum(payeeInfo.getAddrAptNum());
			dcCase.setAddrCareOfLine(payeeInfo.getAddrCareOfLine());
			dcCase.setAddrCity(payeeInfo.getAddrCity());
			dcCase.setAddrCountryCd(payeeInfo.getAddrCountryCd());
			dcCase.setAddrCountyCd(payeeInfo.getAddrCountyCd());
			dcCase.setAddrDwellingTypeCd(payeeInfo.getAddrDwellingTypeCd());
			dcCase.setAddrFormat(payeeInfo.getAddrFormat());
			dcCase.setAddrLine(payeeInfo.getAddrLine());
			dcCase.setAddrLine1(payeeInfo.getAddrLine1());
			dcCase.setAddrLine2(payeeInfo.getAddrLine2());
			dcCase.setAddrMilitaryPoCd(payeeInfo.getAddrMilitaryPoCd());
			dcCase.setAddrPostDirCd(payeeInfo.getAddrPostDirCd());
			dcCase.setAddrStateCd(payeeInfo.getAddrStateCd());
			dcCase.setAddrStDirCd(payeeInfo.getAddrStDirCd());
			dcCase.setAddrStNm(payeeInfo.getAddrStNm());
			dcCase.setAddrStNum(payeeInfo.getAddrStNum());
			dcCase.setAddrStNumFrac(payeeInfo.getAddrStNumFrac());
			dcCase.setAddrStTypeCd(payeeInfo.getAddrStTypeCd());
			dcCase.setAddrZip4(payeeInfo.getAddrZip4());
			dcCase.setAddrZip5(payeeInfo.getAddrZip5());
		}
		return dcCase;
	}//end of getProviderVendorAddressFormat
}
