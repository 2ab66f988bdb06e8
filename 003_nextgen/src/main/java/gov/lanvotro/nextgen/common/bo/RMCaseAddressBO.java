/*
 * Reads a case's current addresses and maps them into an RMCaseAddress with dates as MM/dd/yyyy
 * strings, and records address change requests as database rows. getCaseAddr validates the case
 * number, runs two lookups and copies each current address row into an RMAddressDetails.
 * insertCaseAddr first writes a request, a sub-request and a request-case row, then turns each
 * submitted address into an RmAddrDtlsCargo through setHouseHoldCargo, checks it for a duplicate
 * and inserts it. The insert path stores the track id, sequence number, case number and office
 * values in instance fields that each call overwrites. When a Connection is given, it is handed to
 * the utility and collection used for the inserts.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMAddressDetails;
import gov.lanvotro.nextgen.common.cargo.custom.RMCaseAddress;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmAddrDtlsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;

public class RMCaseAddressBO extends AbstractBO
{
  /**
   * Case number from the last insertCaseAddr request that supplied a non-empty one; getCaseAddr
   * uses its own local long of the same name instead.
   */
  private String caseNum = null;
  /**
   * Taken from the request when it is positive, then replaced by the id that insertRequest
   * returns; it starts at 0 and otherwise keeps the value left by an earlier call on this
   * instance.
   */
  private long rmcTrackId = 0;
  /**
   * Sub-request number from insertSubRequest; it is stamped on every address row of one call and
   * is part of the duplicate lookup key.
   */
  private long changeSeqNum = 0;
  private long officeNum = 0;
  /**
   * Overwritten on each insert from the request's getSsRmcSW before it is passed to
   * insertRqstCase.
   */
  private char rmcOfficeSw = 'N';
  /**
   * Null after the no-argument constructor, in which case insertCaseAddr builds its utility and
   * collection without a connection.
   */
  private Connection connection = null;
  RMCBusinessUtility rmcBusUtil = new RMCBusinessUtility();
  /**
   * Replaced on each insertCaseAddr call, so setHouseHoldCargo works through the utility built for
   * that call's connection.
   */
  RMCUtility rmcUtil = new RMCUtility();
  
  public RMCaseAddressBO()
  {
  }
  
  public RMCaseAddressBO(Connection connection)
  {
    this.connection = connection;
  }

  /**
   * Blank input returns error code "2" without throwing, non-numeric input throws ER020 and a
   * failed lookup throws ER006; otherwise the code is "0". A case number of zero or less skips
   * both queries and still reports success, and address details stay null when no current rows are
   * found. Example: " 123 " is trimmed to 123, and the case number is set through
   * formatNumber(123, 10).
   */
  public RMCaseAddress getCaseAddr(String aCaseNum) throws Exception
  {
    RMCaseAddress rmcResult = new RMCaseAddress();
    RMAddressDetails[] caseAddrDtls = null;
    long caseNum = 0;

    DcCasesCargo dcCaseCargo = new DcCasesCargo();
    DcCasesCargo[] dcCaseResults = null;
    DcCasesCollection dcCaseColl = new DcCasesCollection();

    DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
    DcCaseAddressesCargo[] dcCaseAddressRslts = null;
    DcCaseAddressesCollection dcCaseAddressColl = new DcCaseAddressesCollection();
    // Blank or null input does not throw; the error is returned at once with code 2.
    if (aCaseNum == null || (aCaseNum != null && aCaseNum.trim().equalsIgnoreCase("")))
    {
      rmcResult.setErrorMsg("Invalid Indv ID and Case Number");
      rmcResult.setErrorCode("2");
      return rmcResult;
      
    }

    if (aCaseNum != null && aCaseNum.trim().length() > 0)
    {
      try
      {
        // Trimming lets " 42 " parse; input such as "4a" raises NumberFormatException, which is
        // caught below.
        caseNum = Long.parseLong(aCaseNum.trim());
      }
      catch (Exception ex)
      {
        // The result object is not returned on this path; callers see only the exception carrying
        // ER020, with the raw input as its place value.
        rmcResult.setErrorMsg("Invalid Case Number");
        ArrayList messageCode = new ArrayList();
        messageCode.add("ER020");
        ArrayList placeValues = new ArrayList();
        placeValues.add(aCaseNum);
        throw new GenericValidationException(messageCode, placeValues);
      }
    }
    try
    {
      if (caseNum > 0)
      {
        dcCaseCargo.setCaseNum(caseNum);
        rmcResult.setCaseNum(rmcUtil.formatNumber(caseNum, 10));
        dcCaseColl.setCargo(dcCaseCargo);
        dcCaseResults = (DcCasesCargo[]) dcCaseColl.select("findByCaseNum");

        dcCaseAddressCargo.setCaseNum(caseNum);
        rmcResult.setCaseNum(rmcUtil.formatNumber(caseNum, 10));
        dcCaseAddressColl.setCargo(dcCaseAddressCargo);
        // Only rows that the findCurrentAddressesEffEndDate query returns are mapped; an empty or
        // null result leaves address details unset.
        dcCaseAddressRslts = (DcCaseAddressesCargo[]) dcCaseAddressColl.select("findCurrentAddressesEffEndDate");
        if (dcCaseAddressRslts != null && dcCaseAddressRslts.length > 0)
        {
          // One RMAddressDetails per returned row, kept in the query's order.
          caseAddrDtls = new RMAddressDetails[dcCaseAddressRslts.length];
          for (int i = 0; i < dcCaseAddressRslts.length; i++)
          {
            dcCaseAddressCargo = dcCaseAddressRslts[i];
            caseAddrDtls[i] = new RMAddressDetails();
            caseAddrDtls[i].setCaseNum(RMCUtility.formatNumber(dcCaseAddressRslts[i].getCaseNum()));
            caseAddrDtls[i].setAddrStNum(dcCaseAddressRslts[i].getAddrStNum());
            caseAddrDtls[i].setAddrStNumFrac(dcCaseAddressRslts[i].getAddrStNumFrac());
            caseAddrDtls[i].setAddrStNm(dcCaseAddressRslts[i].getAddrStNm());
            caseAddrDtls[i].setAddrAptNum(dcCaseAddressRslts[i].getAddrAptNum());
            caseAddrDtls[i].setAddrLine(dcCaseAddressRslts[i].getAddrLine());
            caseAddrDtls[i].setAddrCity(dcCaseAddressRslts[i].getAddrCity());
            caseAddrDtls[i].setAddrZip5(dcCaseAddressRslts[i].getAddrZip5());
            caseAddrDtls[i].setAddrZip4(dcCaseAddressRslts[i].getAddrZip4());
            // Timestamps become MM/dd/yyyy strings here; the insert path parses strings back
            // through formatStringToTimestamp.
            caseAddrDtls[i].setReportDt(rmcUtil.formatTimeStamp(dcCaseAddressRslts[i].getReportDt(), "MM/dd/yyyy"));
            caseAddrDtls[i].setDiscoveryDt(
              rmcUtil.formatTimeStamp(dcCaseAddressRslts[i].getDiscoveryDt(), "MM/dd/yyyy"));
            caseAddrDtls[i].setTimelySw(rmcUtil.toString(dcCaseAddressRslts[i].getTimelySw()));
            caseAddrDtls[i].setAddrTypeCd(dcCaseAddressRslts[i].getAddrTypeCd());
            caseAddrDtls[i].setAddrDwellingTypeCd(dcCaseAddressRslts[i].getAddrDwellingTypeCd());
            caseAddrDtls[i].setAddrStDirCd(dcCaseAddressRslts[i].getAddrStDirCd());
            caseAddrDtls[i].setAddrStTypeCd(dcCaseAddressRslts[i].getAddrStTypeCd());
            caseAddrDtls[i].setAddrCountyCd(dcCaseAddressRslts[i].getAddrCountyCd());
            caseAddrDtls[i].setAddrStateCd(dcCaseAddressRslts[i].getAddrStateCd());
            caseAddrDtls[i].setEffBeginDt(rmcUtil.formatTimeStamp(dcCaseAddressRslts[i].getEffBeginDt(), "MM/dd/yyyy"));
            caseAddrDtls[i].setEffEndDt(rmcUtil.formatTimeStamp(dcCaseAddressRslts[i].getEffEndDt(), "MM/dd/yyyy"));
            caseAddrDtls[i].setAddrPostDirCd(dcCaseAddressRslts[i].getAddrPostDirCd());
            caseAddrDtls[i].setAddrCareOfLine(dcCaseAddressRslts[i].getAddrCareOfLine());
          }
          rmcResult.setAddressDetails(caseAddrDtls);
        }
        
      }
    }
    catch (Exception ex)
    {
      // Any failure in either lookup or in the mapping, including a formatting error, ends here
      // and is rethrown as ER006 with the exception message and the raw case number.
      rmcResult.setErrorCode("0");
      rmcResult.setErrorMsg("ERROR:" + ex.getMessage());
      ArrayList messageCode = new ArrayList();
      messageCode.add("ER006");
      ArrayList placeValues = new ArrayList();
      placeValues.add(ex.getMessage());
      placeValues.add(aCaseNum);
      throw new GenericValidationException(messageCode, placeValues);
    }
    rmcResult.setErrorCode("0");
    rmcResult.setErrorMsg("SUCESS");
    return rmcResult;
  }
 


  /**
   * Delegates to insertCaseAddr with RMCConstants.ADDRESS_OR_PHONE_CHANGE as the change type.
   */
  public RMTransactionDetail insertCaseAdressDetails(RMCaseAddress rmcCaseAddr )
			throws GenericRunTimeException, GenericValidationException, Exception
	{
		    RMTransactionDetail transactionDetail = new RMTransactionDetail();
			transactionDetail = insertCaseAddr(rmcCaseAddr, RMCConstants.ADDRESS_OR_PHONE_CHANGE );
		return transactionDetail;
	}
  
  
  /**
   * Writes, in order, the request, the sub-request for chngTyp and the request-case row, then one
   * address row per entry in getAddressDetails. A duplicate throws GenericValidationException; any
   * other checked or unchecked failure, except GenericRunTimeException, is wrapped in a new
   * GenericRunTimeException.
   */
  public RMTransactionDetail insertCaseAddr(RMCaseAddress rmcCaseAddr, String chngTyp )
			throws GenericRunTimeException, GenericValidationException, Exception
	{
	  RMTransactionDetail transactionDetail = new RMTransactionDetail();
		
		  try
	  {
			  RmAddrDtlsCargo rmCaseAddCargo = null;
			   RmAddrDtlsCargo[] rmcaseAddrResults = null;
			   RmAddrDtlsCollection rmCaseAddColl = null;
		      RMAddressDetails rmCaseAddrDtls = null;
	    if (rmcCaseAddr.getRmcTrackId() > 0)
	    {
	      rmcTrackId = rmcCaseAddr.getRmcTrackId();
	    }
	    if (rmcCaseAddr.getCaseNum() != null && rmcCaseAddr.getCaseNum().length() > 0)
	    {
	      caseNum = rmcCaseAddr.getCaseNum();
	    }
	    if (connection != null)
	    {
	      rmcUtil = new RMCUtility(connection);
	      rmCaseAddColl = new RmAddrDtlsCollection(connection);
	    }
	    else
	    {
	      rmcUtil = new RMCUtility();
	      rmCaseAddColl = new RmAddrDtlsCollection();
	    }
	    // insertRequest receives the existing id, which may be 0, and the id it returns keys every
	    // row written later in this call.
	    rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
	    changeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, chngTyp);
	    officeNum = rmcCaseAddr.getOfficeNumber();
	    rmcOfficeSw = rmcCaseAddr.getSsRmcSW();
	    // The request-case row is written once, before any address rows, using the office number
	    // and switch copied just above.
	    rmcUtil.insertRqstCase(rmcTrackId, caseNum, officeNum, rmcOfficeSw, rmcCaseAddr.getSsRmcOfficeNumber());
	    RMAddressDetails[] rmAddrArray = rmcCaseAddr.getAddressDetails();
	    // An empty or null address array still leaves the request rows written and returns the
	    // success codes.
	    if (rmAddrArray != null && rmAddrArray.length > 0)
	    {
	      for (int i = 0; i < rmAddrArray.length; i++)
	      {
	    	  rmCaseAddCargo = new RmAddrDtlsCargo();
	        rmCaseAddrDtls = rmAddrArray[i];
	     
	        // Track id and case number reach the result only inside this loop, so they stay unset
	        // when no addresses are supplied.
	        transactionDetail.setRmcTrackId(rmcTrackId);
	       
	        transactionDetail.setCaseNum(caseNum);
	        String addrTypCd = rmCaseAddrDtls.getAddrTypeCd();
	        // Address fields come from the single detail entry, while the phone, email and
	        // contact-preference values come from the request level, so every row gets the same
	        // contact data.
	        setHouseHoldCargo(rmCaseAddrDtls, rmCaseAddCargo);
	        rmCaseAddCargo.setCellPhNum(rmcCaseAddr.getOtherPhoneNum());
	        rmCaseAddCargo.setMessagePhNum(rmcCaseAddr.getMessagePhNum());
	        rmCaseAddCargo.setEmail(rmcCaseAddr.getEmail());
	        rmCaseAddCargo.setPrfrdContactInd(rmcCaseAddr.getPrefCntactInd());
	        rmCaseAddCargo.setPrfrdCntcTmTxt(rmcCaseAddr.getPrefCntactTmTxt());
	        rmCaseAddCargo.setPrfrdCntcPhnNumTyp(rmcCaseAddr.getPrefCntactPhNumTyp());
	        rmCaseAddCargo.setHomePhNum(rmcCaseAddr.getPhoneNum());
	        rmCaseAddCargo.setWorkPhNum(rmcCaseAddr.getWorkOtherPhoneNum());
	        rmCaseAddCargo.setRmcChangeSeqNum(changeSeqNum);
            rmCaseAddCargo.setRmcTrackId(rmcTrackId);
              // A non-numeric case number throws NumberFormatException here, which the generic
              // catch wraps in GenericRunTimeException.
              rmCaseAddCargo.setCaseNum(Long.parseLong(caseNum));
              
           

            // map the self service change type to the action code
            if ("RN".equalsIgnoreCase(rmCaseAddrDtls.getSelfServiceChangeType()))
            {
              // Any other change type, including null, leaves the action code unset by this code.
              rmCaseAddCargo.setActionCd('N');
            }
            else if ("RM".equalsIgnoreCase(rmCaseAddrDtls.getSelfServiceChangeType()))
            {
              rmCaseAddCargo.setActionCd('M');
            }
            else if ("RE".equalsIgnoreCase(rmCaseAddrDtls.getSelfServiceChangeType()))
            {
              rmCaseAddCargo.setActionCd('E');
            }
	        
	        rmCaseAddColl.setCargo(rmCaseAddCargo);
	        // The lookup key is track id, sequence number and address type, so two entries of the
	        // same type in one call find each other. For example, with two entries of the same
	        // type, the first is inserted and the second throws the duplicate error.
	        Object[] methodArgs = {new Long(rmcTrackId), new Long(changeSeqNum), new String(addrTypCd)};
	        rmcaseAddrResults = (RmAddrDtlsCargo[]) rmCaseAddColl.select("findByTrackIdAndSeqNum",methodArgs);
	        if (rmcaseAddrResults == null || rmcaseAddrResults.length == 0)
	        {
	          // The collection passes itself to insert, carrying the cargo set just above.
	          rmCaseAddColl.insert(rmCaseAddColl);
	        }
	        else
	        {
	          throw new GenericValidationException("Duplicate Record : track id "+rmcTrackId+"  case num "+caseNum);
          }
	      }
	    }
	    transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
	    transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
	    return transactionDetail;
	  }
	  catch (GenericValidationException val)
	  {
		  throw val;
	  }
	  catch (GenericRunTimeException rt)
	  {
		  throw rt;
	  }

	  catch (Exception ex)
	  {
	    transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
	    transactionDetail.setTransactionMsg(RMCConstants.EXCEPTION_FOUND);
	    transactionDetail.setErrorCode("ERROR insertCaseAddr()");
	  	   transactionDetail.setErrorMsg("ERROR insertCaseAddr() :"+ex.getMessage());
	    // The new exception carries the original's class, cause and message as text only; the
	    // original exception is not attached as its cause.
	    throw new GenericRunTimeException("Exception Occured"+ ex.getClass() +" Caused by "+ex.getCause()+" Message: "+ex.getMessage());
	  }
	}
  /**
   * Copies one address detail onto a new address cargo. String dates become timestamps, switch
   * strings become chars and the days-to-stay value becomes a long. Switches and days that are
   * null or blank after trimming leave their cargo fields unset. Parse failures propagate to
   * insertCaseAddr, which wraps them.
   */
  private void setHouseHoldCargo(RMAddressDetails rmcAddressDetail, RmAddrDtlsCargo rmCaseAddCargo)
    throws Exception
  {
    if (rmcAddressDetail.getEffBeginDt() != null && rmcAddressDetail.getEffBeginDt().length() > 0)
    {
      rmCaseAddCargo.setBeginDt(rmcUtil.formatStringToTimestamp(rmcAddressDetail.getEffBeginDt()));
    }
    if (rmcAddressDetail.getEffEndDt() != null && rmcAddressDetail.getEffEndDt().trim().length() > 0)
    {
      rmCaseAddCargo.setEndDt(rmcUtil.formatStringToTimestamp(rmcAddressDetail.getEffEndDt()));
    }
    if (rmcAddressDetail.getHomelessSwitch() != null && rmcAddressDetail.getHomelessSwitch().trim().length() > 0)
    {
      rmCaseAddCargo.setHomelessSw(rmcUtil.toChar(rmcAddressDetail.getHomelessSwitch()));
    }
    if (rmcAddressDetail.getDaysExpectedToStayNum() != null && rmcAddressDetail.getDaysExpectedToStayNum().trim().length() > 0)
    {
      // A value such as "30" becomes 30; " 30" or "thirty" throws NumberFormatException, because
      // only the blank check trims the string.
      rmCaseAddCargo.setDaysExpectedStayNum(Long.parseLong(rmcAddressDetail.getDaysExpectedToStayNum()));
    }
    rmCaseAddCargo.setAddrTypeCd(rmcAddressDetail.getAddrTypeCd());
    rmCaseAddCargo.setAddrStNum(rmcAddressDetail.getAddrStNum());
    rmCaseAddCargo.setAddrStNumFrac(rmcAddressDetail.getAddrStNumFrac());
    rmCaseAddCargo.setAddrStNm(rmcAddressDetail.getAddrStNm());
    rmCaseAddCargo.setAddrAptNum(rmcAddressDetail.getAddrAptNum());
    rmCaseAddCargo.setAddrLine(rmcAddressDetail.getAddrLine());
    rmCaseAddCargo.setAddrLine2(rmcAddressDetail.getAddrLine2());
    rmCaseAddCargo.setAddrCity(rmcAddressDetail.getAddrCity());
    rmCaseAddCargo.setAddrZip5(rmcAddressDetail.getAddrZip5());
    rmCaseAddCargo.setAddrZip4(rmcAddressDetail.getAddrZip4());
    rmCaseAddCargo.setAddrDwellingTypeCd(rmcAddressDetail.getAddrDwellingTypeCd());
    if (rmcAddressDetail.getAddressTempSw() != null && rmcAddressDetail.getAddressTempSw().trim().length() > 0)
    {
      rmCaseAddCargo.setAddressTempSw(rmcUtil.toChar(rmcAddressDetail.getAddressTempSw()));
    }
    rmCaseAddCargo.setAddrStDirCd(rmcAddressDetail.getAddrStDirCd());
    rmCaseAddCargo.setAddrStTypeCd(rmcAddressDetail.getAddrStTypeCd());
    rmCaseAddCargo.setAddrCountyCd(rmcAddressDetail.getAddrCountyCd());
    rmCaseAddCargo.setAddrStateCd(rmcAddressDetail.getAddrStateCd());
    rmCaseAddCargo.setAddrRegionCd(rmcAddressDetail.getAddrRegionCd());
    if (rmcAddressDetail.getAddressChangeSw() != null && rmcAddressDetail.getAddressChangeSw().trim().length() > 0)
    {
      rmCaseAddCargo.setAddressChangeSw(rmcUtil.toChar(rmcAddressDetail.getAddressChangeSw()));
    }
    if (rmcAddressDetail.getPhysicalAddrChangeSw() != null && rmcAddressDetail.getPhysicalAddrChangeSw().trim().length() > 0)
    {
      rmCaseAddCargo.setPhysicalAddrChangeSw(rmcUtil.toChar(rmcAddressDetail.getPhysicalAddrChangeSw()));
    }
    rmCaseAddCargo.setAddrPostDirCd(rmcAddressDetail.getAddrPostDirCd());
    rmCaseAddCargo.setAddrCareOfLine(rmcAddressDetail.getAddrCareOfLine());
    // Every address row is created with completion status 'N'.
    rmCaseAddCargo.setCompletionStatusCd('N');
  }
}
