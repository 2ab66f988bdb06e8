/*
 * Builds the demographic data a manual EBT issuance needs for one case, and records the request in
 * a trigger table. The case's primary payee rows are read once per call and scanned. The first
 * food-stamp row and the first cash row each supply an EDG number and say whether an alternate
 * payee exists. getClientInfo turns these into grantee, authorized representative and protective
 * payee names. getDmgRecordsForFile turns them into one to three file records, built by
 * writeDemographicsRecord. createDmgTriggerForManualIssuance calls getClientInfo and then
 * createManualDemograhicsTrigger. All database access goes through the shared dbAccessBO, using
 * the collections the constructor creates.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiEBTDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiManualEBTDemographicsVO;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BiEBTHelper;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class BiManualEBTDemographicsBO
{
	   //Declarations
	  private Connection connection = null;
	  /**
	   * Used by every method for its reads and for the trigger insert; both constructors build it
	   * without a connection.
	   */
	  private BiDBAccessBO dbAccessBO = null;
	  private DcPrimaryPayeeCollection primaryPayeeColl = null;
	  private DcIndvCollection indvColl = null;
	  private DcPayeeCollection altPayeeColl = null;
	  private InTriggerTableCollection inTriggerTableColl = null;
	  private DcHeadOfHouseholdCollection hohColl = null;
	  /**
	   * Program type codes that mark a primary payee row as cash (six codes) or food stamp (one
	   * code); both constructors fill them with the same values.
	   */
	  private List cashPrgList = null;
	  private List fsPrgList = null;
	  /**
	   * Finder used for both the authorized representative lookup and the protective payee lookup;
	   * they differ only in the EDG number passed.
	   */
	  private static final String FINDER_ALT_PAYEE = "findByCaseEdgCurrRec";
	  
	  //Constants
	  private static final String PRIMARY_PAYEE_RECORD = "PP";
	  private static final String FS_ALT_RECORD = "FS_ALT";
	  private static final String CASH_PROTECTIVE_RECORD = "CASH_PROT";
	  
	  private BiPayeeInfoBO payeeInfoBO = null;
	  private BiPayeeDemographicsBO payeeDemographicsBO = null;

	  /**
	   * Finder behind createDmgTriggerForManualIssuance, distinct from the one getClientInfo and
	   * getDmgRecordsForFile use.
	   */
	  private static final String FINDER_PRIMARY_PAYEE = "findPrimaryPayeeRecsForDmgBI";

	  private EdEligibilityCollection eligibilityColl = null;
	  /**
	   * Finder whose result decides isEdgOpen: any row returned means the EDG counts as open.
	   */
	  private static final String OPEN_CASE_FINDER = "findOpenCaseForEbtDemographics";


	/**
	 * Builds the collaborators and collections without a connection, so the connection field stays
	 * null.
	 */
	public BiManualEBTDemographicsBO() 
	{
		super();
		dbAccessBO = new BiDBAccessBO();
		payeeInfoBO  = new BiPayeeInfoBO(); 
		payeeDemographicsBO = new BiPayeeDemographicsBO();
		primaryPayeeColl = new DcPrimaryPayeeCollection();
	    indvColl = new DcIndvCollection();
	    altPayeeColl = new DcPayeeCollection();
	    inTriggerTableColl = new InTriggerTableCollection();
	    hohColl  = new DcHeadOfHouseholdCollection();
		eligibilityColl = new EdEligibilityCollection();


	    cashPrgList = new ArrayList();
	    cashPrgList.add("TP01");
	    cashPrgList.add("TP71");
	    cashPrgList.add("DRPC");
		cashPrgList.add("SDAC");
		cashPrgList.add("RAPC");
		cashPrgList.add("REPC");
		
		fsPrgList = new ArrayList();
		fsPrgList.add("TP09");
	    
	    
	}

	/**
	 * @param conn
	 */
	public BiManualEBTDemographicsBO(Connection conn) 
	{
		super();
	    // Every collection and helper BO except dbAccessBO gets this same connection.
	    connection	= conn;
		dbAccessBO = new BiDBAccessBO();
		payeeInfoBO  = new BiPayeeInfoBO(connection); 
		payeeDemographicsBO = new BiPayeeDemographicsBO(connection);
		primaryPayeeColl = new DcPrimaryPayeeCollection(connection);
	    indvColl = new DcIndvCollection(connection);
	    altPayeeColl = new DcPayeeCollection(connection);
	    inTriggerTableColl = new InTriggerTableCollection(connection);
	    hohColl  = new DcHeadOfHouseholdCollection(connection);
		eligibilityColl = new EdEligibilityCollection(connection);

	    cashPrgList = new ArrayList();
	    cashPrgList.add("TP01");
	    cashPrgList.add("TP71");
	    cashPrgList.add("DRPC");
		cashPrgList.add("SDAC");
		cashPrgList.add("RAPC");
		cashPrgList.add("REPC");
		
		fsPrgList = new ArrayList();
		fsPrgList.add("TP09");
	    
	}

	/**
	 * Gets the grantee info.
	 * @param caseNum
	 * @return BiManualEBTDemographicsVO
	 * @throws IssuanceException
	 */
	public BiManualEBTDemographicsVO getClientInfo(long caseNum) throws IssuanceException
	{
		// Resolves the grantee, then the two EDG numbers, then the optional representative names;
		// each failed required lookup throws IssuanceException and stops the method. currentDt is
		// not set here, so a caller that passes the result to createManualDemograhicsTrigger must
		// set it first.
		long granteeId = 0;
		BiManualEBTDemographicsVO caseInfo = new BiManualEBTDemographicsVO();
		caseInfo.setCaseNum(caseNum);

		DcPrimaryPayeeCargo primaryPayeeParams = new DcPrimaryPayeeCargo();
	    primaryPayeeParams.setCaseNum(caseNum);
	    DcPrimaryPayeeCargo[] primaryPayeeResults = null;
	    
		primaryPayeeResults = dbAccessBO.readPrimaryPayeeTable("findPrimaryPayeeRecsForManualDmgBI",primaryPayeeParams,primaryPayeeColl);
	    
		// With no primary payee rows, the grantee comes from the first head-of-household row for
		// the case instead; if that lookup is also empty the case cannot be resolved.
		if(primaryPayeeResults == null || primaryPayeeResults.length==0)
		{
			// Get Grantee id from DC_HEAD_OF_HOUSEHOLD
			DcHeadOfHouseholdCargo hohParams= new DcHeadOfHouseholdCargo();
			hohParams.setCaseNum(caseNum);

			DcHeadOfHouseholdCargo[] hohResults = null;
			hohResults = dbAccessBO.readDCHOHTable("findByCaseNum",hohParams,hohColl);
			if(hohResults == null || hohResults.length==0)
		    {
		    	throw new IssuanceException("No records found for this combination.");
		    }
			granteeId = hohResults[0].getIndvId();
		}
		else
		{
			// Only the first primary payee row supplies the grantee, even when several rows exist.
			granteeId = primaryPayeeResults[0].getIndvId();
		}
		caseInfo.setGranteeId(granteeId);
		
		//Get Name of grantee
		DcIndvCargo indvParams = new DcIndvCargo();
		indvParams.setIndvId(granteeId);

		DcIndvCargo[] indvResults = null;
		// The grantee name is required; an empty individual lookup aborts with an exception.
		indvResults = dbAccessBO.readDCIndvTable("findByIndvIdCurRow",indvParams,indvColl);

		if(indvResults == null || indvResults.length==0)
		{
			throw new IssuanceException("Grantee info not found.");
		}
		caseInfo.setGranteeNm(BiUtils.formatClientNmForRemittanceFile(indvResults[0].getFirstName(),indvResults[0].getLastName(),true));
		
		//Get EdgNum
		long fapEdg = 0;
		boolean authRepExists = false;
		
		long cashEdg = 0;
		boolean protectivePayeeExists = false;
		
		// Only the first row of each program type counts, because the EDG stays fixed once it is
		// non-zero. Example: rows TP09 at EDG 5, TP01 at EDG 7 and TP09 at EDG 9 give fapEdg 5 and
		// cashEdg 7. With an empty result both stay 0.
		for(int i=0;i<primaryPayeeResults.length;i++)
		{
			// A row may match both lists only if its code appears in both; the two checks are
			// independent, so the one row can set both EDGs.
			if(fsPrgList.contains(primaryPayeeResults[i].getTypeOfAssistanceCd()) && fapEdg==0)
			{
				fapEdg = primaryPayeeResults[i].getEdgNum();
				if(primaryPayeeResults[i].getAltPayeeExistsSw() == 'Y')
				{
					authRepExists = true;
				}
			}
			
			if(cashPrgList.contains(primaryPayeeResults[i].getTypeOfAssistanceCd()) && cashEdg==0)
			{
				cashEdg = primaryPayeeResults[i].getEdgNum();
				if(primaryPayeeResults[i].getAltPayeeExistsSw() == 'Y')
				{
					protectivePayeeExists = true;
				}
			}
		}
		// A zero here means the case had no row of that program type.
		caseInfo.setFapEdgNum(fapEdg);
		caseInfo.setCashEdgNum(cashEdg);

		
		//Get Auth. Representative
		if(authRepExists)
		{
			// The authorized representative is looked up under the food-stamp EDG; the switch said
			// one exists, so an empty result is treated as an error.
			DcPayeeCargo altPayeeParams = new DcPayeeCargo();
			altPayeeParams.setCaseNum(caseNum);
			altPayeeParams.setEdgNum(fapEdg);
			
			DcPayeeCargo[] altPayeeResults = null;
			altPayeeResults = dbAccessBO.readDCPayeeTable(FINDER_ALT_PAYEE,altPayeeParams,altPayeeColl);

			if(altPayeeResults == null || altPayeeResults.length==0)
			{
				throw new IssuanceException("Auth. Rep. info not found.");
			}
			caseInfo.setAuthRepNm(BiUtils.formatClientNmForRemittanceFile(altPayeeResults[0].getFirstName(),altPayeeResults[0].getLastName(),true));
		}
		
		if(protectivePayeeExists)
		{
			// Same lookup as above but under the cash EDG, giving the protective payee name.
			DcPayeeCargo altPayeeParams = new DcPayeeCargo();
			altPayeeParams.setCaseNum(caseNum);
			altPayeeParams.setEdgNum(cashEdg);
			
			DcPayeeCargo[] altPayeeResults = null;
			altPayeeResults = dbAccessBO.readDCPayeeTable(FINDER_ALT_PAYEE,altPayeeParams,altPayeeColl);

			if(altPayeeResults == null || altPayeeResults.length==0)
			{
				throw new IssuanceException("Protective Payee info not found.");
			}
			
			caseInfo.setProtectivePayeeNm(BiUtils.formatClientNmForRemittanceFile(altPayeeResults[0].getFirstName(),altPayeeResults[0].getLastName(),true));
			 
		}

		return caseInfo;
	}

	/**
	 * Writes a Manual EBT demographics trigger into the database.
	 * @param caseInfo
	 * @throws IssuanceException
	 */
	public void createManualDemograhicsTrigger(BiManualEBTDemographicsVO caseInfo) throws IssuanceException
	{
		  //Trigger Insert
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();

		// The trigger code, the 'N' process flag and the interface code are fixed for every manual
		// demographics trigger.
		triggerCargo.setTriggerCd("BTE20");
		triggerCargo.setCaseNum(caseInfo.getCaseNum());
		triggerCargo.setIndvId(caseInfo.getGranteeId());
		triggerCargo.setProcessFlag('N');
		triggerCargo.setInterfaceNameCd("RPDL");
		// Taken as given from the VO; getClientInfo does not fill it, so callers must.
		triggerCargo.setBeginDt(caseInfo.getCurrentDt());

		//Use FS EDG num, but if not present, then use cash edg
		if(caseInfo.getFapEdgNum() >0)
		{
			// The food-stamp EDG wins when positive. Example: FAP 0 and cash 7 store 7; if both
			// are 0, the trigger carries 0.
			triggerCargo.setEdgNum(caseInfo.getFapEdgNum());
		}
		else
		{
			triggerCargo.setEdgNum(caseInfo.getCashEdgNum());
		}
		
		// Written through the shared trigger collection; insert failures come from dbAccessBO.
		dbAccessBO.insertIntoINTriggerTable(triggerCargo,inTriggerTableColl);
	}
	
	/**
	 * Gets all demographics records for file formatting
	 * @param caseNum
	 * @param currentDt
	 * @return List
	 * @throws IssuanceException
	 */
	public List getDmgRecordsForFile(long caseNum, Timestamp currentDt) throws IssuanceException
	{
		// Returns the primary payee record first, then an FS alternate and a cash protective
		// record when their switches are set, so the list holds one to three records.
		List dmgRecList = new ArrayList();
		char primaryFsSw = 'N';
		char primaryCashSw = 'N';
		char altFsSw = 'N';
		char altCashSw = 'N';
		
		long fapEdg = 0;
		long cashEdg = 0;
		
		BiPayeeDemographicsCargo payeeDmg = null;

		
		DcPrimaryPayeeCargo primaryPayeeParams = new DcPrimaryPayeeCargo();
	    primaryPayeeParams.setCaseNum(caseNum);
	    DcPrimaryPayeeCargo[] primaryPayeeResults = null;
	    
		primaryPayeeResults = dbAccessBO.readPrimaryPayeeTable("findPrimaryPayeeRecsForManualDmgBI",primaryPayeeParams,primaryPayeeColl);
		// No primary payee rows means both programs are marked primary with no alternates, and
		// both EDGs stay 0.
		if(primaryPayeeResults == null || primaryPayeeResults.length==0)
		{
			//Primary Payee not available so all are primary
			primaryFsSw = 'Y';
			primaryCashSw = 'Y';
			altFsSw = 'N';
			altCashSw = 'N';
		}
		else
		{
			//Lookup primary payee present flags
			for(int i=0;i<primaryPayeeResults.length;i++)
			{
				// Same first-row-wins scan as in getClientInfo, but it also records which programs
				// have a primary payee.
				if(fsPrgList.contains(primaryPayeeResults[i].getTypeOfAssistanceCd()) && fapEdg==0)
				{
					fapEdg = primaryPayeeResults[i].getEdgNum();
					primaryFsSw = 'Y';

					if(primaryPayeeResults[i].getAltPayeeExistsSw() == 'Y')
					{
						altFsSw = 'Y';
					}
				}
				
				if(cashPrgList.contains(primaryPayeeResults[i].getTypeOfAssistanceCd()) && cashEdg==0)
				{
					cashEdg = primaryPayeeResults[i].getEdgNum();
					primaryCashSw = 'Y';
					
					if(primaryPayeeResults[i].getAltPayeeExistsSw() == 'Y')
					{
						altCashSw = 'Y';
					}
				}
			}
			
		}
		
		//Write Primary Payee Record
		if(fapEdg > 0)
		{
			// The record fetch takes one EDG: food stamp if present, else cash, else 0 when
			// nothing matched.
			payeeDmg = this.payeeDemographicsBO.getPayeeInfoForManualDmg(caseNum,fapEdg,currentDt);
		}
		else if(cashEdg> 0)
		{
			payeeDmg = this.payeeDemographicsBO.getPayeeInfoForManualDmg(caseNum,cashEdg,currentDt);
		}
		else
		{
			payeeDmg = this.payeeDemographicsBO.getPayeeInfoForManualDmg(caseNum,0,currentDt);
		}
		
		// The record type passed along decides whether writeDemographicsRecord reads the primary
		// or the alternate payee fields of the fetched cargo. All four switches go into every
		// record.
		dmgRecList.add(writeDemographicsRecord(payeeDmg, PRIMARY_PAYEE_RECORD, primaryFsSw, primaryCashSw, altFsSw, altCashSw,currentDt));
		
		// Example: rows TP09 at EDG 5 with alternate 'Y' and TP01 at EDG 7 with 'N' give a PP
		// record plus an FS_ALT record, both fetched with EDG 5.
		if(altFsSw == 'Y')
		{
			payeeDmg = this.payeeDemographicsBO.getPayeeInfoForManualDmg(caseNum,fapEdg,currentDt);
			dmgRecList.add(writeDemographicsRecord(payeeDmg, FS_ALT_RECORD, primaryFsSw, primaryCashSw, altFsSw, altCashSw,currentDt));
		}
		
		// The cash protective record is fetched with the cash EDG, so its alternate fields come
		// from that group.
		if(altCashSw == 'Y')
		{
			payeeDmg = this.payeeDemographicsBO.getPayeeInfoForManualDmg(caseNum,cashEdg,currentDt);
			dmgRecList.add(writeDemographicsRecord(payeeDmg, CASH_PROTECTIVE_RECORD, primaryFsSw, primaryCashSw, altFsSw, altCashSw,currentDt));
		}
		
		// Callers get the records in the order added; no record is written to a file here.
		return dmgRecList;
	}
	
	/**
	 * Sets up the attributes for the demographic file record.
	 * @param payee
	 * @param recordType
	 * @param fsFlag
	 * @param cashFlag
	 * @param fsAltFlag
	 * @param cashAltFlag
	 * @param currentDt
	 * @return BiEBTDemographicsCargo
	 * @throws IssuanceException
	 */
	private BiEBTDemographicsCargo writeDemographicsRecord(BiPayeeDemographicsCargo payee,String recordType, char fsFlag, char cashFlag, char fsAltFlag, char cashAltFlag, Timestamp currentDt) throws IssuanceException
	{
			// Address formatting, the SSN default and the district lookup run outside the try, so
			// their IssuanceExceptions reach the caller unwrapped.
			String[] addr = null;
			String districtCd = null;

			//Format Address
			if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
			{
				// Only the PP type reads primary address fields; any other type string reads the
				// alternate ones.
				addr = getFormattedAddrLine(payee,true);
			}
			else 
			{
				addr = getFormattedAddrLine(payee,false);
			}
			
			//Format SSN
			if (payee.getGranteeSSN() == null || payee.getGranteeSSN().length() < 5)
			{
				// A missing SSN, or one shorter than five characters, is replaced on the passed
				// cargo itself, so the change is visible to the caller.
				payee.setGranteeSSN("000000000");
			}
			
			districtCd = payeeInfoBO.getServiceSiteDistrictCode(payee.getCaseNum());
			
			try 
			{
				BiEBTDemographicsCargo demoRec = new BiEBTDemographicsCargo();
				demoRec.setRecordType("DT");
				
				//Account Type
				if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
				{
					// FS_ALT and cash protective records share action code 05 but differ in
					// primary indicator and card access.
					demoRec.setActionCd("01");
				}
				else if(recordType.equalsIgnoreCase(FS_ALT_RECORD))
				{
					demoRec.setActionCd("05");
				}
				else
				{
					//Cash Protective Record
					demoRec.setActionCd("05");
				}
				
				demoRec.setIndvId(String.valueOf(payee.getIndvId()));
				
				//Primary Indicator
				if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
				{
					// Primary indicator is 01 for PP, 02 for FS_ALT, and 03 for any other type.
					demoRec.setPrimaryIndicator("01");
				}
				else if(recordType.equalsIgnoreCase(FS_ALT_RECORD))
				{
					demoRec.setPrimaryIndicator("02");
				}
				else
				{
					//Cash Protective Record
					demoRec.setPrimaryIndicator("03");
				}
				
				//Card Access
				if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
				{
					// A primary record gets access 1 when a cash alternate exists and 3 otherwise.
					// FS_ALT always gets 1 and cash protective gets 2.
					if(cashAltFlag == 'Y')
					{
						demoRec.setCardholderAccess("1");
					}
					else
					{
						demoRec.setCardholderAccess("3");
					}
				}
				else if(recordType.equalsIgnoreCase(FS_ALT_RECORD))
				{
					demoRec.setCardholderAccess("1");
				}
				else
				{
					//Cash Protective Record
					demoRec.setCardholderAccess("2");
				}
				
				
				demoRec.setAccountCloseFlag(" ");
				
				
				//Cash protective payee records carry a zero SSN
				if(recordType.equalsIgnoreCase(CASH_PROTECTIVE_RECORD))
				{
					demoRec.setSSN("000000000");
				}
				else
				{
					// Both PP and FS_ALT records use the cargo's grantee SSN, already defaulted
					// above if short.
					demoRec.setSSN(BiUtils.formatSSNForDemographicsFile(payee.getGranteeSSN()));
				}
	
				//PhoneNumber	
				demoRec.setPhoneNum("0000000000");

				// The full formatted name goes into the last name field, so first name and middle
				// initial are blanks.
				demoRec.setFirstName(" ");
				demoRec.setMiddleInitial(" ");
				if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
				{
					demoRec.setLastName(BiEBTHelper.formatName(payee.getPrimaryPayeeFirstName(),payee.getPrimaryPayeeLastNm(), payee.getPrimaryPayeeMidNm(), null,null));
				}
				else
				{
					// An alternate payee with an organization name is written as that name in
					// upper case, in place of a formatted person name.
					if(payee.getAltPayeeOrgNm() == null || payee.getAltPayeeOrgNm().length()==0)
					{
						demoRec.setLastName(BiEBTHelper.formatName(payee.getAltPayeeFirstName(),payee.getAltPayeeLastNm(), payee.getAltPayeeMidNm(), null,null));
					}
					else
					{
						demoRec.setLastName(payee.getAltPayeeOrgNm().toUpperCase());
					}
						
				}
				
				// Every record type carries the primary payee's name here, so alternate records
				// still identify the primary payee.
				demoRec.setOptionalName(BiEBTHelper.formatName(payee.getPrimaryPayeeFirstName(),payee.getPrimaryPayeeLastNm(), payee.getPrimaryPayeeMidNm(), null,null));
				
	
				// getFormattedAddrLine guarantees at least one line; a second line, when present,
				// becomes the optional address.
				if(addr.length>1)
				{
					demoRec.setOptionalAddress(addr[1]);
				}
				else
				{
					demoRec.setOptionalAddress(" ");
				}
				demoRec.setMailingAddress(addr[0]);
				
				if(recordType.equalsIgnoreCase(PRIMARY_PAYEE_RECORD))
				{
					demoRec.setCity(payee.getPrimaryPayeeAddrCity().toUpperCase());
					demoRec.setState(payee.getPrimaryPayeeAddrStateCd().toUpperCase());
					// A missing ZIP+4 is padded with four zeros. Example: zip5 12345 with no zip4
					// gives 123450000; zip4 6789 gives 123456789.
					if(payee.getPrimaryPayeeAddrZip4() == null || payee.getPrimaryPayeeAddrZip4().length()==0)
					{
						demoRec.setZipCd(payee.getPrimaryPayeeAddrZip5() + "0000");
					}
					else
					{
						demoRec.setZipCd(payee.getPrimaryPayeeAddrZip5() + payee.getPrimaryPayeeAddrZip4());
					}
				}
				else
				{
					demoRec.setCity(payee.getAltPayeeAddrCity().toUpperCase());
					// Only the alternate state code has a null guard, yielding two spaces; a null
					// city or primary state would throw and be wrapped below.
					if(payee.getAltPayeeAddrStateCd() == null)
					{
						demoRec.setState("  ");
					}
					else
					{
						demoRec.setState(payee.getAltPayeeAddrStateCd().toUpperCase());
					}
					if(payee.getAltPayeeAddrZip4() == null || payee.getAltPayeeAddrZip4().length()==0)
					{
						demoRec.setZipCd(payee.getAltPayeeAddrZip5() + "0000");
					}
					else
					{
						demoRec.setZipCd(payee.getAltPayeeAddrZip5() + payee.getAltPayeeAddrZip4());
					}
				}
					
				// The service site comes from the county code looked up here and the district code
				// fetched before the try.
				demoRec.setServiceSite(BiUtils.getServiceSite(payeeInfoBO.getServiceSiteCountyCode(payee.getCaseNum()),districtCd));
					
				// The date of birth is always the primary payee's, whatever the record type.
				demoRec.setDOB(BiUtils.getDate(payee.getPrimaryPayeeDOB(),"yyyymmdd"));
					
				demoRec.setCardIssuanceCd("1");
				demoRec.setDropShipIndicator("N");
				demoRec.setLanguageIndicator(" ");
				
				// Restaurant access is decided per case, so all records of one case get the same Y
				// or N.
				if(this.payeeDemographicsBO.determineRestuarentAccess(payee.getCaseNum()))
				{
					demoRec.setRestuarentAccessIndicator("Y");
				}
				else
				{
					demoRec.setRestuarentAccessIndicator("N");
				}			
	
				demoRec.setCaseNum(String.valueOf(payee.getCaseNum()));
				// The batch number is the three characters at positions 2 to 4 of the Julian date
				// string for currentDt.
				demoRec.setBatchNum(BiUtils.getJulianDate(currentDt).substring(2,5));
				// Case number followed by the first six characters of currentDt as formatted by
				// BiUtils.getDate.
				demoRec.setStateFiller(String.valueOf(payee.getCaseNum()) + BiUtils.getDate(currentDt,"yyyymmdd").substring(0,6));
				demoRec.setFiller(" "); 
				demoRec.setCITIBANKReserve(" ");
				demoRec.setResponseCd("0000"); 
				
				return demoRec;
				
			}
			catch(Exception e)
			{
				// Any exception while filling fields, including a null pointer from a missing
				// value, is logged and rethrown as IssuanceException with the case number.
				Debug.println("Error while building Manual EBT Demographic Record. Message: " + e.getMessage() + " Case # " + payee.getCaseNum());
				throw new IssuanceException("Error while building Manual EBT Demographic Record. " + "Message: " + e.getMessage() + " Case # " + payee.getCaseNum());
			}
	}


	/**
	 * Returns the address lines from BiEBTHelper.formatAddress for either the primary or the
	 * alternate payee. The first element is the mailing line.
	 */
	private String[] getFormattedAddrLine(BiPayeeDemographicsCargo payee,boolean primarySw) throws  IssuanceException
	{
		String[] addr = null;

		try
		{
			if(primarySw)
			{
				addr = BiEBTHelper.formatAddress(payee.getPrimaryPayeeAddrStNum(),	payee.getPrimaryPayeeAddrStNm(),
						payee.getPrimaryPayeeAddrStNumFrac(),payee.getPrimaryPayeeAddrStDirCd(),
						payee.getPrimaryPayeeAddrStTypeCd(),payee.getPrimaryPayeeAddrDwlngTypeCd(),payee.getPrimaryPayeeAddrAptNum(), payee.getPrimaryPayeeAddrLine(), payee.getPrimaryPayeeAddrPostDirCd());
			}
			else
			{
				addr = BiEBTHelper.formatAddress(payee.getAltPayeeAddrStNum(),	payee.getAltPayeeAddrStNm(),
							payee.getAltPayeeAddrStNumFrac(),payee.getAltPayeeAddrStDirCd(),
							payee.getAltPayeeAddrStTypeCd(),payee.getAltPayeeAddrDwlngTypeCd(),payee.getAltPayeeAddrAptNum(), payee.getAltPayeeAddrLine(), payee.getAltPayeeAddrPostDirCd());
			}

			// A null or empty result is turned into an exception, so callers can always read
			// addr[0].
			if(addr == null || addr.length == 0)
			{
				Debug.println("Error formatting Address for Case#" +  payee.getCaseNum());
				throw new IssuanceException("Error formatting Address for Case#" + payee.getCaseNum());
			}
			return addr;
		}
		catch(ApplicationException e)
		{
			// An ApplicationException from the formatter is logged and replaced by
			// IssuanceException, with the same message as the empty-result case.
			Debug.println("Error formatting Address for Case#" +  payee.getCaseNum());
			throw new IssuanceException("Error formatting Address for Case#" + payee.getCaseNum());
		}
		
			
	}	

	/**
	 * Writes the demographics Trigger if needed.
	 * @param caseNum
	 * @param edgNum
	 * @throws IssuanceException
	 */
	public void createDmgTriggerForManualIssuance(long caseNum, long edgNum) throws IssuanceException
	{
		// Defaults to writing a trigger; only an existing primary payee row for this EDG whose EDG
		// is also open turns it off.
		boolean generateDmgTrigger = true;
		long granteeId = 0;
		
		DcPrimaryPayeeCargo params = new DcPrimaryPayeeCargo();
		params.setCaseNum(caseNum);
		// The case number and the 'N' alternate-payee switch are both passed as finder parameters.
		params.setAltPayeeExistsSw('N');
		
		DcPrimaryPayeeCargo[] resultSet = null;
	    
		resultSet = dbAccessBO.readPrimaryPayeeTable(FINDER_PRIMARY_PAYEE,params,primaryPayeeColl);
	    
		if(resultSet != null && resultSet.length!=0)
	    {
			//Check for EDG in Result
			for(int i = 0; i < resultSet.length; i++)
			{
				// isEdgOpen runs only for rows whose EDG matches, and any single match is enough
				// to suppress the trigger.
				if(resultSet[i].getEdgNum()==edgNum && isEdgOpen(caseNum,edgNum))
				{
					//Demographic Trigger Exists for EDG
					generateDmgTrigger = false;
				}
			}
	    }
	    else
	    {
	    	generateDmgTrigger = true;
	    }
	    
	    if(generateDmgTrigger)
	    {
	    	// A fresh VO is used rather than the getClientInfo result, so only the grantee id is
	    	// taken from that lookup.
	    	BiManualEBTDemographicsVO caseInfo = new BiManualEBTDemographicsVO();
	    	caseInfo.setCaseNum(caseNum);
	    	// getClientInfo throws when no grantee or required representative is found, which
	    	// stops the trigger from being written.
	    	granteeId = getClientInfo(caseNum).getGranteeId();
	    	caseInfo.setGranteeId(granteeId);
	    	caseInfo.setFapEdgNum(edgNum);
	    	// Both EDG fields hold the requested EDG, so the trigger carries that EDG whenever it
	    	// is positive.
	    	caseInfo.setCashEdgNum(edgNum);
	    	// The system date becomes the trigger's begin date.
	    	caseInfo.setCurrentDt(BiUtils.getSystemDate());
	    	createManualDemograhicsTrigger(caseInfo);
	    }
	}
	
	/**
	 * Reports whether the open-case finder returns at least one eligibility row for this case and
	 * EDG; a null or empty result means not open.
	 */
	private boolean isEdgOpen(long aCaseNum, long anEdgNum) throws IssuanceException
	{
		EdEligibilityCargo params = new EdEligibilityCargo();
		params.setCaseNum(aCaseNum);
		params.setEdgNum(anEdgNum);
		
		EdEligibilityCargo[] resultSet = null;
		
		resultSet = dbAccessBO.readEligibilityTable(OPEN_CASE_FINDER,params,eligibilityColl);
		
		if(resultSet != null && resultSet.length!=0)
		{
			return true;
		}
		
		return false;
	}
}
