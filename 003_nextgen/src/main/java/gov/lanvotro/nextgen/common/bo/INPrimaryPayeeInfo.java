package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;

import java.sql.Connection;

/**
 * This class sets the SAVERR's and TIERS Case's primary payee information
 * for a given case and saverr number.
 */
public class INPrimaryPayeeInfo 
{

    private long indvId;	
	private String firstName;
	private String lastName;
	private String middleName;
	private String suffixName;
	private String addressLine1;
	private String addressLine2;
	private String saverrName;
	private String zip5;
	private String zip4;
	private String city;
	private String state;
	private long ssn;
    private char gender;
    private java.sql.Timestamp doB;
	private String ssnVrfCd;	
    private String countyCd;
	private char altPayeeExistsSw;    
    private char tempAddrSW;
    private String prefixName;
    
    INBusinessUtility busiUtil = new INBusinessUtility();
    
	/**
	 * Each collection is built on first use with the connection passed at that time and then
	 * reused for the life of this object. reIntializePayeeInfo does not clear them, so later calls
	 * keep using the first connection.
	 */
	private gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection dcPayeeCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection caseHOHCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection caseAddressCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection dcPrimaryPayeeCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection addrColl = null;
    private gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection indvCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection caseColl = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo payeeCargo =	null;
	private gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo indvCargo = null;
	private gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo caseAddrCargo = null;
	private gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[] caseAddrArr = null;
	private DcPrimaryPayeeCargo primaryPayeeCargo = null;
	/**
	 * This is set only by the run-date constructor. With the default constructor it stays null,
	 * and setValuesfromDcCaseIndividual then returns without loading anything.
	 */
	java.sql.Timestamp asOfDate = null ;
	INUtility inUtil = new INUtility();	
	/**
	 * This is a constructor.
	 * @param aRunDt run date used as the as-of date for the head of household lookup
	 */
	public INPrimaryPayeeInfo(java.sql.Timestamp aRunDt)
	{
	  asOfDate = aRunDt;
	}
	/**
	 * This is a default constructor.
	 */
	public INPrimaryPayeeInfo()
	{
		  
	}	
	/**
	 * This method identifies the logic that decides which table (DC_Primary_Payee  or DC_Payee or caseAddress) to refer to for the primary payee address information for the given case id and saverr number.
	 * Once the case id and saverr number is identified, the Primary payee information cargo object is loaded to be processed 
	 * further to get the client individual id which is further used to fetch the address and other details. 
	 * The address for the client id is made persistent when the primaryPayeeCargo is loaded with the client address details.
	 * @param aCaseNum tiers case number
	 * @param aEdgNum tiers saverr number
	 * @param aConn database connection object
	 * @throws Exception for database failures
	 */		
	public void setPrimaryPayeeInfo(long aCaseNum, long aEdgNum, Connection aConn)throws Exception
	{
		reIntializePayeeInfo();      
        
        primaryPayeeCargo = getPrimaryPayeeCargo(aCaseNum, aEdgNum, aConn);
        
        // No current primary payee row exists, so the case head of household and the case address
        // are used instead. That path needs the run date from the constructor.
        if (primaryPayeeCargo == null) //payee not found
        {
            setValuesfromDcCaseIndividual(aCaseNum, aConn);
        }
        else
        {
            indvId = primaryPayeeCargo.getIndvId();
            // setPrimaryPayeeAddr reads primaryPayeeCargo, so primaryPayeeCargo must be assigned
            // before this call.
            setPrimaryPayeeAddr(aConn, true);
            setDcIndvInfo(indvId, aConn);
        }
	}
	/**
	 * This method sets the county code from the physical address of the office of the given tiers case.
	 * @param aTiersCaseNum tiers case number
	 * @param aConn database connection object
	 * @throws Exception for database failures
	 */	
	@SuppressWarnings("unchecked")
	public void setCounty(long aTiersCaseNum,Connection aConn) throws Exception 
  {
      //*********************************************
        //get office number from case.
        //get the office physical address and fetch the county code if found
        //*********************************************
        DcCasesCargo caseCargo = new DcCasesCargo();
        caseCargo.setCaseNum(aTiersCaseNum);
        
        DcCasesCargo[] caseArr = {caseCargo};
        
        if (caseColl == null)
            caseColl = new gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection(aConn);        
        
        caseArr = (DcCasesCargo[])caseColl.select("findByCaseNum",(Object[]) caseArr);
        if (caseArr != null && caseArr.length  >0)
        {
            // An office number of 0 leaves countyCd unchanged. The same happens when no case row
            // is found.
            if (caseArr[0].getOfficeNum() == 0)
                return;
        
            if (addrColl == null) 
                addrColl = new gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection(aConn);
            
            MoOfficeAddressesCargo addrCargo = new MoOfficeAddressesCargo();
            addrCargo.setOfficeNum(caseArr[0].getOfficeNum());
            addrCargo.setAddressTypeCd("PA"); // physical address
            
            MoOfficeAddressesCargo[] addrCargoArr = {addrCargo};
            addrCargoArr = (MoOfficeAddressesCargo[]) addrColl.select("findByOfficeAddressType",(Object[]) addrCargoArr); 
            // Only the first physical address row of the office is used.
            if (addrCargoArr != null && addrCargoArr.length  >0)
            {
                countyCd = addrCargoArr[0].getAddrCountyCd();
            }
        }
  }
	/**
	 * This method fetches the primary payee cargo object for the given tiers case number and saverr number.
	 * @param aCaseNum tiers case number
	 * @param aEdgNum tiers saverr number
	 * @param aConn database connection object
	 * @return DcPrimaryPayeeCargo is returned
	 * @throws Exception for database failures
	 */	
	@SuppressWarnings("unchecked")
	public DcPrimaryPayeeCargo getPrimaryPayeeCargo(long aCaseNum, long aEdgNum,Connection aConn)
        throws Exception {
		// As a side effect, the search key is left in the primaryPayeeCargo field.
		// setPrimaryPayeeInfo replaces it with the returned value, which is null when no row is
		// found.
		primaryPayeeCargo = new DcPrimaryPayeeCargo();
		primaryPayeeCargo.setEdgNum(aEdgNum);
		primaryPayeeCargo.setCaseNum(aCaseNum);
		
    DcPrimaryPayeeCargo[] outCargoArr;
		Object[] obj = new Object[1];
    obj[0] = primaryPayeeCargo;
		
		if (dcPrimaryPayeeCollection == null)
        dcPrimaryPayeeCollection = new gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection(aConn);	
		
    outCargoArr = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCollection.select("findByCaseNumEdgNumCurRow",obj);
		
    if (outCargoArr != null && outCargoArr.length >=1) 
		{
      // Only the first current row is used if the finder returns several.
      return outCargoArr[0];
		}
    else
    {
      return null;
    }
	}

	/**
	 * This method fetches the primary payee information for the given case number and the edg number 
	 * @param aCaseNum tiers case number
	 * @param aEdgNum tiers saverr number
	 * @param aConn database connection object
	 * @return DcPrimaryPayeeCargo is returned
	 * @throws Exception for database failures
	 */
	@SuppressWarnings("unchecked")
	public DcPrimaryPayeeCargo getPrimaryPayeeData(long aCaseNum, long aEdgNum,Connection aConn)
		throws Exception 
  {
		reIntializePayeeInfo();
		primaryPayeeCargo = new DcPrimaryPayeeCargo();
		primaryPayeeCargo.setEdgNum(aEdgNum);
		primaryPayeeCargo.setCaseNum(aCaseNum);

    DcPrimaryPayeeCargo[] outCargoArr;
		Object[] obj = new Object[1];
    obj[0] = primaryPayeeCargo;
		
		if (dcPrimaryPayeeCollection == null)
          dcPrimaryPayeeCollection = new gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection(aConn);	
		
    outCargoArr = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCollection.select("findByCaseNumEdgNumCurRow",obj);
		
    // If no row is found and the fallback returns early, the returned cargo is the search key with
    // only the case and saverr numbers set. If the fallback succeeds, the returned cargo is a new
    // one that carries only the address.
    if (outCargoArr != null && outCargoArr.length >=1)
	    {
      primaryPayeeCargo = outCargoArr[0];
      indvId = primaryPayeeCargo.getIndvId();
      setPrimaryPayeeAddr(aConn, true);
	    setDcIndvInfo(indvId, aConn);
      return primaryPayeeCargo;
	    }
	    else
	    {
	        setValuesfromDcCaseIndividual(aCaseNum, aConn);
	        return primaryPayeeCargo;
	    }
	}
	/**
	 * This method fetches the payee data for the given case number. 
	 * @param aCaseNum tiers case number
	 * @param aEdgNum tiers saverr number
	 * @param aConn database connection object
	 * @return DcPayeeCargo is returned
	 * @throws Exception for database failures
	 */	
	@SuppressWarnings("unchecked")
	public DcPayeeCargo getPayeeCargo(long aCaseNum, long aEdgNum,Connection aConn)
		throws Exception 
	{
		DcPayeeCargo payee = new DcPayeeCargo();
		payee.setCaseNum(aCaseNum);
		payee.setEdgNum(aEdgNum);
		Object[] params = new Object[1];
		params[0] = payee;
        
	   if(dcPayeeCollection == null)
		   dcPayeeCollection =	new gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection(aConn);
	   
	   DcPayeeCargo[] payeeArray =	(DcPayeeCargo[]) dcPayeeCollection.select("findByCaseEdgCurrRec",params);
	    
	   if (	payeeArray != null && payeeArray.length > 0	) {
		   payee = payeeArray[0];		   
	    }
	    else
	    	payee = null;
	   
	   return payee;
	}
	
	/**
	 * Loads the payee address (from the primary payee record or the case address)
	 * into the SAVERR address lines and, if addrFlag is set, back into the primary payee cargo.
	 */
	@SuppressWarnings("unchecked")
	private void setPrimaryPayeeAddr(Connection aConn, boolean addrFlag) throws Exception
    {
		// primaryPayeeCargo must be non-null here. The switch is kept in a field because both
		// getSaverrrPayeeTypeCd overloads test it.
		altPayeeExistsSw = primaryPayeeCargo.getAltPayeeExistsSw();
        
		Object[] obj = new Object[1];
		String stNum = null;
        String stNumFrac = null;
        String stType = null;
        String dwellingTypeCd = null;
        String stDir = null;
        String stName = null;
        String aptNum = null;
        String addrLine = null;
        
		if (altPayeeExistsSw == 'Y')
        {
            // payeeCargo is kept in a field because the getSaverrrPayeeTypeCd overloads read its
            // payee type code.
            payeeCargo = getPayeeCargo(
              primaryPayeeCargo.getCaseNum(),
                                            primaryPayeeCargo.getEdgNum(),
                                                             aConn);

			if(payeeCargo!= null)
			{
                stNum = payeeCargo.getAddrStNum();
                stNumFrac = payeeCargo.getAddrStNumFrac();
                stDir = payeeCargo.getAddrStDirCd();
                stName = payeeCargo.getAddrStNm();
                stType = payeeCargo.getAddrStTypeCd();
                dwellingTypeCd = payeeCargo.getAddrDwellingTypeCd();
                aptNum = payeeCargo.getAddrAptNum();
                addrLine = payeeCargo.getAddrLine();
                
                this.zip5 = payeeCargo.getAddrZip5();				
                this.zip4 = payeeCargo.getAddrZip4();				
                this.state = payeeCargo.getAddrStateCd(); 			
                this.city = payeeCargo.getAddrCity();				
                this.countyCd = primaryPayeeCargo.getAddrCountyCd();

                if (this.countyCd == null)
                {
                        if (this.caseAddressCollection == null)
                        {
                            this.caseAddressCollection = new gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection(aConn);
                        }
                        this.caseAddrCargo = new DcCaseAddressesCargo();
                        this.caseAddrCargo.setCaseNum(primaryPayeeCargo.getCaseNum());
                        obj[0] = this.caseAddrCargo;
                                
                        this.caseAddrArr = 
                            (DcCaseAddressesCargo[]) this.caseAddressCollection.select("findByEffCaseAddress",obj);
                        if(this.caseAddrArr != null && this.caseAddrArr.length > 0)
                        {
                            caseAddrCargo = caseAddrArr[0];
                            // Start from the first row, move to each later row whose type is set
                            // and not "AA", and stop at the first "MA". So the types [AA, PA, XX]
                            // pick XX, [AA, MA, PA] picks MA, and [AA, AA] keeps the first AA row.
                            for(int i = 0;i < caseAddrArr.length;i++)
                            {
                                if (caseAddrArr[i].getAddrTypeCd() != null)
                                {
                                    if (caseAddrArr[i].getAddrTypeCd().equals("AA") == false)
                                    {
                                        caseAddrCargo = caseAddrArr[i];
                                        if (caseAddrCargo.getAddrTypeCd() != null)
                                        {
                                            if (caseAddrCargo.getAddrTypeCd().equals("MA"))
                                                break;
                                        }
                                    }
                                }
                            }    
                        }			    
                        if (this.countyCd == null || this.countyCd.length() < 1)
                            this.setCounty(primaryPayeeCargo.getCaseNum(), aConn);
                }
            }
            
            //address fields always come from the primary payee record
            stNum = primaryPayeeCargo.getAddrStNum();
            stNumFrac = primaryPayeeCargo.getAddrStNumFrac();
            stDir = primaryPayeeCargo.getAddrStDirCd();
            stName = primaryPayeeCargo.getAddrStNm();
            stType = primaryPayeeCargo.getAddrStTypeCd();
            dwellingTypeCd = primaryPayeeCargo.getAddrDwellingTypeCd();
            aptNum = primaryPayeeCargo.getAddrAptNum();			    
            
            addrLine = primaryPayeeCargo.getAddrLine();                
            this.zip5 = primaryPayeeCargo.getAddrZip5();				
            this.zip4 = primaryPayeeCargo.getAddrZip4();				
            this.state = primaryPayeeCargo.getAddrStateCd(); 			
            this.city = primaryPayeeCargo.getAddrCity();				
            this.countyCd = primaryPayeeCargo.getAddrCountyCd();
		}
		else
		{
			if (this.caseAddressCollection == null)
            {
                this.caseAddressCollection = new gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection(aConn);
            }

			// If no case address row is found, every address part stays null. With addrFlag set,
			// the primary payee address fields are then overwritten with nulls.
			this.caseAddrCargo = new DcCaseAddressesCargo();
			this.caseAddrCargo.setCaseNum(primaryPayeeCargo.getCaseNum());
			obj[0] = this.caseAddrCargo;
					
			this.caseAddrArr = 
				(DcCaseAddressesCargo[]) this.caseAddressCollection.select("findByEffCaseAddress",obj);
			if(this.caseAddrArr != null && this.caseAddrArr.length > 0)
			{
				caseAddrCargo = caseAddrArr[0];
                // The row is chosen the same way as in the alternate payee branch: the first "MA"
                // row wins, otherwise the last row with a non-"AA" type, otherwise the first row.
                for(int i = 0;i < caseAddrArr.length;i++)
                {
                    if (caseAddrArr[i].getAddrTypeCd() != null)
                    {
                        if (caseAddrArr[i].getAddrTypeCd().equals("AA") == false)
                        {
                            caseAddrCargo = caseAddrArr[i];
                            if (caseAddrCargo.getAddrTypeCd() != null)
                            {
                                if (caseAddrCargo.getAddrTypeCd().equals("MA"))
                                    break;
                            }
                        }
                    }
                }    
            
                stNum = caseAddrCargo.getAddrStNum();
                stNumFrac = caseAddrCargo.getAddrStNumFrac();
                stDir = caseAddrCargo.getAddrStDirCd();
                stName = caseAddrCargo.getAddrStNm();
                stType = caseAddrCargo.getAddrStTypeCd();
                dwellingTypeCd = caseAddrCargo.getAddrDwellingTypeCd();
                aptNum = caseAddrCargo.getAddrAptNum();
                addrLine = caseAddrCargo.getAddrLine();
                this.zip5 = caseAddrCargo.getAddrZip5();	
                this.state = caseAddrCargo.getAddrStateCd(); 	
                this.city = caseAddrCargo.getAddrCity();				
                this.zip4 = caseAddrCargo.getAddrZip4();	
                this.countyCd = caseAddrCargo.getAddrCountyCd();
			}
		}

        String [] address;
        // The result must hold at least two elements, which become the two SAVERR address lines.
        address = this.busiUtil.getTiersToSaverrAddr(stNum, stNumFrac, stDir, stName, stType, dwellingTypeCd, aptNum, addrLine);

        this.addressLine1 = address[0];
        this.addressLine2 = address[1];
        
        // Both callers pass true.
        if (addrFlag)
          {
          //Persist
          primaryPayeeCargo.setAddrStNum(stNum);
          primaryPayeeCargo.setAddrStNumFrac(stNumFrac);
          primaryPayeeCargo.setAddrStDirCd(stDir);
          primaryPayeeCargo.setAddrStNm(stName);
          primaryPayeeCargo.setAddrStTypeCd(stType);
          primaryPayeeCargo.setAddrLine(addrLine);
          primaryPayeeCargo.setAddrDwellingTypeCd(dwellingTypeCd);
          primaryPayeeCargo.setAddrAptNum(aptNum);
          primaryPayeeCargo.setAddrCity(this.city);
          primaryPayeeCargo.setAddrZip5(this.zip5);
          primaryPayeeCargo.setAddrZip4(this.zip4);				
          primaryPayeeCargo.setAddrStateCd(this.state); 			
          primaryPayeeCargo.setAddrCountyCd(this.countyCd);
          }
        
    	
    }
	
	/**
	 * This method returns the SAVERR payee type code with reference to the program code.
	 * With an alternate payee it returns 'R' or 'P' for MA/TF (by the payee type), 'A' for FCA and 'O' for FS;
	 * without one it returns 'I' for FS.
	 * @param progCd the program code
	 * @return the payee type code, or ' ' if none applies
	 */
	public char getSaverrrPayeeTypeCd(String progCd)
	{
		
		char payeeTypeCd = ' ';
		

		// progCd must be non-null. This only gives a code after setPrimaryPayeeAddr has loaded
		// payeeCargo for a case whose alternate payee switch is 'Y'.
		if(this.altPayeeExistsSw == 'Y' && payeeCargo!= null)
		{
			String tiersPayeeTypeCd = payeeCargo.getPayeeTypeCd();
			
			if (progCd.equals("MA") || progCd.equals("TF"))
			{
				// A payee type other than "RP" or "PP" leaves ' ', and a null payee type throws
				// here.
				if(tiersPayeeTypeCd.equals("RP"))
					payeeTypeCd = 'R';
				else if(tiersPayeeTypeCd.equals("PP"))
					payeeTypeCd = 'P';
			}
			else if(progCd.equals("FCA"))
            {
			    payeeTypeCd = 'A';
            }
            else if (progCd.equals("FS"))
            {
                payeeTypeCd = 'O';
            }
			
		}
		else
		{
			if(progCd.equals("FS"))
				payeeTypeCd = 'I';
		}
		
		
		return payeeTypeCd;
	}
    
    /**
     * This method returns the SAVERR payee type code mapped from the alternate payee type
     * through the ALTERNATEPAYEETYPE reference table.
     * @return the payee type code, or ' ' if there is no alternate payee or no mapping
     */
    public char getSaverrrPayeeTypeCd()
    {
        
        char payeeTypeCd = ' ';
        String payeeMod = "";
        

        if(this.altPayeeExistsSw == 'Y' && payeeCargo!= null)
        {
            String tiersPayeeTypeCd = payeeCargo.getPayeeTypeCd();

            try
            {
                // A failed lookup is treated like a missing mapping and yields ' '.
                payeeMod = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true, "ALTERNATEPAYEETYPE", tiersPayeeTypeCd, "SAVERRCODE");
            } catch (Exception e)
            {
                payeeMod = "";
            }

            if (payeeMod != null && payeeMod.trim().length() > 0 )
            {
                // Only the first character is used, and it is taken before trimming, so a mapped
                // value that begins with a blank yields ' '.
                payeeTypeCd = payeeMod.charAt(0);
            } else
            {
                payeeTypeCd = ' ';
            }
            
        }
        else
        {
          payeeTypeCd = ' '; 
        }
        
        
        return payeeTypeCd;
    }	
	
	@SuppressWarnings("unchecked")
	private void setDcIndvInfo(long aIndvId, Connection aConn) throws Exception
	  {
		  indvCargo = new DcIndvCargo();
		  DcIndvCargo[] indvCArray = 	null;
		  indvCargo.setIndvId(aIndvId);
		  
		  Object[] obj = new Object[1];
		  obj[0] = indvCargo;		
		  
      if(indvCollection == null)
        indvCollection = new gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection(aConn);
		  
      indvCArray = (DcIndvCargo[])indvCollection.select("findByIndividualId",obj);
      // If no individual row is found, the name, SSN, gender and date of birth keep their previous
      // values. indvCargo stays the search key holding only the id.
      if ((indvCArray != null) && (indvCArray.length > 0))
      {
        indvCargo = indvCArray[0];
      	this.ssn = indvCargo.getSsn();
        // The SAVERR verification code is derived from the SSN together with the individual's
        // verification code and SSA validation switch.
        ssnVrfCd = busiUtil.getSaverrFormatSsnVerCd(this.ssn,
                          indvCargo.getSsnVrfCd(),
                          indvCargo.getSsaValidationSw());                            
      	this.firstName = indvCargo.getFirstName();
      	this.lastName = indvCargo.getLastName();		
      	this.middleName = indvCargo.getMidName();
      	this.suffixName = indvCargo.getSufxName();
      	// The SAVERR name is built only after all four name parts are loaded.
      	this.saverrName =  busiUtil.getNameInSaverrFormat(this.lastName,
					                                                this.firstName,
						                                              this.middleName,
						                                              this.suffixName);
      	
        this.gender = indvCargo.getGenderCd();
        this.doB = indvCargo.getDobDt();
		  }	  	
	  	
	  }
	/**
	 * @return the addressLine1
	 */
	public String getAddressLine1() 
  {
		return addressLine1;
	}

	/**
	 * @return the addressLine2
	 */
	public String getAddressLine2() 
  {
		return addressLine2;
	}

	/**
	 * @return the city
	 */
	public String getCity() 
  {
		return city;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() 
   {
		return firstName;
	}

	/**
	 * @return the indvId
	 */
	public long getIndvId() 
   {
		return indvId;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() 
   {
		return lastName;
	}

	/**
	 * @return the middleName
	 */
	public String getMiddleName() 
   {
		return middleName;
	}

	/**
	 * @return the saverrName
	 */
	public String getSaverrName() 
  {
		return saverrName;
	}

	/**
	 * @return the ssn
	 */
	public long getSsn() 
  {
		return ssn;
	}

	/**
	 * @return the state
	 */
	public String getState() 
  {
		return state;
	}

     /**
     * 
     * @return the suffixName
     */
    public String getSuffixName() 
     {
          return suffixName;
      }

      /**
     * 
     * @return the prefixName
     */
    public String getPrefixName() 
     {
          return prefixName;
      }

	/**
	 * @return the zip5
	 */
	public String getZip5() 
 {
		return zip5;
	}

	/**
	 * @return the zip4
	 */
	public String getZip4() 
 {
		return zip4;
	}
	
	/**
	 * @return the countyCd, or "255" if it is empty
	 */
	
	public String getCounty() 
    {
        // A null or blank county falls back to "255".
        if (countyCd != null && !countyCd.trim().equals(""))
            return countyCd;
        else
    		return "255";
	}
    /**
     * @param aCounty the countyCd to set
     */
    
    public void setCounty(String aCounty) 
    {
        countyCd = aCounty;
    }
    
    /**
     * @param aZip4 the zip4 to set
     */
    
     public void setZip4(String aZip4) 
    {
        zip4 = aZip4;
    }
    /**
     * @return the gender code
     */
    
     public char getGender() 
    {
        return gender;
    }
    /**
     * @param aGender the gender code to set
     */
    
     public void setGender(char aGender) 
    {
        gender = aGender;
    }
    /**
     * @return the DOB date
     */
    
     public java.sql.Timestamp getDoB() 
    {
        return doB;
    }
    /**
     * @param aDoB the DOB date to set
     */
    
     public void setDoB(java.sql.Timestamp aDoB) 
    {
        doB = aDoB;
    }
    //converts the county code to its TX code
     public String getTXCountyCd() throws Exception 
      {
		    if (countyCd == null) {
		    	return null;
		    }

		    // The mapped value replaces countyCd, so later calls to getCounty and getTXCountyCd
		    // start from the mapped code.
		    countyCd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd, "TXCODE");
		    
		    return countyCd;
		    
		  }
    
	/**
	 * This clears every value derived for a previous case so nothing carries over. asOfDate and
	 * the cached collections are kept.
	 */
	private void reIntializePayeeInfo()
	{
		indvId = 0;
		firstName =null;
		lastName = null;
		middleName  = null;
		suffixName = null;
		addressLine1 = null;
		addressLine2 = null;
		saverrName = null;
		zip5 = null;
        zip4 = null;
		city = null;
		state = null;
		ssn = 0;
        // gender and the switches are reset to the zero character, not to a blank.
        gender = 0;
        doB = null;
		ssnVrfCd = null;
        countyCd = null;
		altPayeeExistsSw = 0;
        tempAddrSW =0;
            prefixName = null;
		
		payeeCargo = null;
		indvCargo = null;
		caseAddrCargo = null;
		caseAddrArr = null;	
		primaryPayeeCargo = null;
		
	}
	public DcPayeeCargo getDcPayeeCargo()
    {
		return  payeeCargo;
	}
	public DcIndvCargo getDcIndvCargo()
    {
		return  this.indvCargo;
	}
	public DcPrimaryPayeeCargo getDcPrimaryPayeeInfoSet()
    {
		return this.primaryPayeeCargo;
	}	
	public DcCaseAddressesCargo getCaseAddrCargo()
    {
		return  this.caseAddrCargo;
	}

	public char getTempAddrSW() 
 {
		return tempAddrSW;
	}

	public void setTempAddrSW(char paramTempAddrSW) 
 {
		this.tempAddrSW = paramTempAddrSW;
	}
	public String getSsnVrfCd() 
  {
		return ssnVrfCd;
	}

	public void setSsnVrfCd(String aSsnVrfCd) 
 {
		this.ssnVrfCd = aSsnVrfCd;
	}
	public DcCaseAddressesCargo[] getCaseAddrArr() 
  {
		return this.caseAddrArr;
	}

	public void setCaseAddrArr(DcCaseAddressesCargo[] caseAddrArrParam) 
  {
  }

    @SuppressWarnings("unchecked")
	public void setValuesfromDcCaseIndividual(long aCaseNum,
            Connection aConn)
            throws Exception {
    	String stNum = null;
        String stNumFrac = null;
        String stType = null;
        String dwellingTypeCd = null;
        String stDir = null;
        String stName = null;
        String aptNum = null;
        String addrLine = null;
    	
    	//nothing to look up without a run date
        if (this.asOfDate == null)
        	return;
    	

        DcHeadOfHouseholdCargo caseHOHCargo = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCargo[] caseArray = null;

        //head of household of the case as of the run date
        caseHOHCargo.setHohBeginDt(this.asOfDate);
        caseHOHCargo.setHohEndDt(this.asOfDate);
        
        caseHOHCargo.setCaseNum(aCaseNum);

        Object[] parms = new Object[1];
        parms[0] = caseHOHCargo;

        if(this.caseHOHCollection == null)
            this.caseHOHCollection = new gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection(aConn);
       
        caseArray = (DcHeadOfHouseholdCargo[]) this.caseHOHCollection.select(
              "findByCaseNum",parms);        
        
        // With no head of household on the run date, nothing is loaded. The individual, address
        // and primary payee cargo stay as they were.
        if(caseArray == null || caseArray.length == 0) {
            return;
        }
        caseHOHCargo = caseArray[0];
        indvId = caseHOHCargo.getIndvId();
        
        // Individual data is loaded before the address, so the name and SSN are set even when the
        // case has no address row.
        setDcIndvInfo(indvId, aConn);
        
        this.caseAddrCargo = new DcCaseAddressesCargo();
        this.caseAddrCargo.setCaseNum(aCaseNum);
        
        
        Object[] obj = new Object[1];
        obj[0] = this.caseAddrCargo;        
        if(this.caseAddressCollection == null){
            this.caseAddressCollection = new gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection(aConn);
        }
        
        this.caseAddrArr = (DcCaseAddressesCargo[])this.caseAddressCollection.select("findByEffCaseAddress",obj);
        if(this.caseAddrArr != null && this.caseAddrArr.length > 0)
        {
            caseAddrCargo = caseAddrArr[0];
            // Same choice as in setPrimaryPayeeAddr. The type is non-null when it reaches the "MA"
            // test, because the same row's type was checked just above.
            for(int i = 0;i < caseAddrArr.length;i++)
            {
                if (caseAddrArr[i].getAddrTypeCd() != null)
                {
                    if (caseAddrArr[i].getAddrTypeCd().equals("AA") == false)
                    {
                        caseAddrCargo = caseAddrArr[i];
                        if (caseAddrCargo.getAddrTypeCd().equals("MA"))
                            break;
                    }
                }
            }    
        

            stNum = caseAddrCargo.getAddrStNum();
            stNumFrac = caseAddrCargo.getAddrStNumFrac();
            stDir = caseAddrCargo.getAddrStDirCd();
            stName = caseAddrCargo.getAddrStNm();
            stType = caseAddrCargo.getAddrStTypeCd();
            dwellingTypeCd = caseAddrCargo.getAddrDwellingTypeCd();
            aptNum = caseAddrCargo.getAddrAptNum();
            addrLine = caseAddrCargo.getAddrLine();
            this.zip5 = caseAddrCargo.getAddrZip5();	
                            
            this.state = caseAddrCargo.getAddrStateCd(); 	
            this.city = caseAddrCargo.getAddrCity();				
            this.zip4 = caseAddrCargo.getAddrZip4();	
            this.countyCd = caseAddrCargo.getAddrCountyCd();
        }
        else
        {
            //return addr null fields
            return;
        }
        
        // The county is looked up from the office only when the chosen case address row has none.
        if ( this.countyCd == null ||
                this.countyCd.length() < 1)
            this.setCounty(aCaseNum, aConn);

        String [] address;
        address = this.busiUtil.getTiersToSaverrAddr(stNum, stNumFrac, stDir, stName, stType, dwellingTypeCd, aptNum, addrLine);
        this.addressLine1 = address[0];
        this.addressLine2 = address[1];    
        
        //persist address data so it can be retrieved anywhere stNum, stName, etc.
          primaryPayeeCargo = new DcPrimaryPayeeCargo();
          
          //Persist
          primaryPayeeCargo.setAddrStNum(stNum);
          primaryPayeeCargo.setAddrStNumFrac(stNumFrac);
          primaryPayeeCargo.setAddrStDirCd(stDir);
          primaryPayeeCargo.setAddrStNm(stName);
          primaryPayeeCargo.setAddrStTypeCd(stType);
          primaryPayeeCargo.setAddrLine(addrLine);
          primaryPayeeCargo.setAddrDwellingTypeCd(dwellingTypeCd);
          primaryPayeeCargo.setAddrAptNum(aptNum);
          primaryPayeeCargo.setAddrCity(this.city);
          primaryPayeeCargo.setAddrZip5(this.zip5);
          primaryPayeeCargo.setAddrZip4(this.zip4);				
          primaryPayeeCargo.setAddrStateCd(this.state); 			
          primaryPayeeCargo.setAddrCountyCd(this.countyCd);        
        
    }
}
