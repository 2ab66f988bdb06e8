package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseCrossRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvHohCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This business object class encapsulates things necessary
 * to lookup Legacy Cases.
 */

public class IQLegacyBenefitMismatchBO {

    /**
     * Property group and key that getCIMSWebServiceUrl passes to FwPropertyLoader.
     */
    private final String CIMS_WEBSERVICE = "CIMSWebService";
	private final String CIMS_WEBSERVICE_URL  = "CIMS_WEBSERVICE_URL";

	//Declaring constants
	public static final char LEGACY_CASE_TYPE = 'L';
	/**
	 * These chars are the case labels that isInBenefitMismatch switches on; any other type char
	 * makes it throw.
	 */
	public static final char BRIDGES_CASE_TYPE = 'B';
	public static final char INDIVIDUAL_TYPE = 'I';

	public IQLegacyBenefitMismatchBO(){

	}
	
	/**
	 * Retrieve the collection of Legacy Cases stored in the request.
	 *@param request HashMap from the uiCargo
     *@return CvCaseCrossRefCollection - collection of Legacy Cases
	 */
    private CvCaseCrossRefCollection getLegacyCases(Map request) {
        // Returns null if "legacyCases" was never put in the map, and getNumLegacyCases would then
        // throw NullPointerException. populateInclude puts it on both of its paths.
        return (CvCaseCrossRefCollection)request.get("legacyCases");

    }//End of the getLegacyCases(HashMap request)

	/**
	 * Retrieve number of Legacy Cases for Benefit Mismatch
	 *@param request HashMap from the uiCargo
     *@return Integer - Number of Legacy Cases
	 */
    public int getNumLegacyCases(Map request) {
        // Precondition: populateInclude has already stored "legacyCases" in the request.
        return getLegacyCases(request).size();
	}//End of the getNumLegacyCases(HashMap request)

	/**
	 * Retrieve the Legacy Case ID
	 *@param request HashMap from the uiCargo
     *@return String - Legacy Case ID
	 */
    public String getLegacyCaseNum(Map request) {
        // Only the first cross-ref's id is returned, even when several legacy cases exist. With
        // none, the result is an empty string.
        if (getNumLegacyCases(request) > 0) {
			return String.valueOf(getLegacyCases(request).getResults(0).getChimesCaseId());
        } else {
			return "";
        }
    }//End of the getLegacyCaseNum(HashMap request)

	/**
	 * Determine if the UI should render the Include button and collection table
	 *@param request HashMap from the uiCargo
     *@return void
	 */
    public void hideInclude(Map request) {
        // The flag is cleared only when no link is present; with a link, any existing showInclude
        // value is kept.
        if (request.get("link") == null) {
            request.put("showInclude", null);
        }
    }//End of the hideInclude(HashMap request)

	/**
	 * Displays a collection of Legacy Cases that exists Case Program table.
	 *@param request HashMap from the uiCargo
	 *@exception Exception
     *@return void
	 */
    public void populateInclude(Map request) throws Exception {
        String applyTo = (String)request.get("applyTo");
        CvCaseCrossRefCollection crossRefCaseColl = null;
        long bridgesCaseNum = 0;
        String legacyCaseNum = null;
		String link = (String)request.get("link"); 
		
		
        // applyTo may still be null when the request comes directly from a link.
        // applyTo "B" wins over link.
        if ("B".equals(applyTo) || link != null) {

            if("B".equals(applyTo))
			{
				// caseNumber must parse as a long; a NumberFormatException propagates to the
				// caller.
				bridgesCaseNum = Long.parseLong((String)request.get("caseNumber"));
			}
			else
			{
				bridgesCaseNum = Long.parseLong(link);
				// Writing both values back lets later reads of the map see a Bridges case chosen
				// by number, the same as the "B" path.
				request.put("caseNumber", link);  //coming directly from a link, so the caseNumber and applyTo
				request.put("applyTo","B"); 	//values are not set yet
			}
				
            crossRefCaseColl = getLegacyCaseCollection(bridgesCaseNum);
            request.put("legacyCases", crossRefCaseColl);

            // With no cross-refs, legacyCases holds an empty collection, and showInclude and
            // hohIndv keep whatever the map already had.
            if (crossRefCaseColl.size() > 0) {
                request.put("showInclude", "true");
				// May store null when no head-of-household row matches the case.
				request.put("hohIndv", getHOH(bridgesCaseNum));
				
				
            }	
        } else {
            // Legacy path does no lookup: the entered number is wrapped as a single cross-ref, so
            // Include is always shown. A non-numeric number throws NumberFormatException from
            // Long.valueOf.
            legacyCaseNum = (String)request.get("caseNumber");
            crossRefCaseColl = new CvCaseCrossRefCollection();

            CvCaseCrossRefCargo cargo = new CvCaseCrossRefCargo();

			//Convert the string value of legacyCaseNum to a long
			cargo.setChimesCaseId(Long.valueOf(legacyCaseNum));
            crossRefCaseColl.add(cargo);
            request.put("legacyCases", crossRefCaseColl);
            request.put("showInclude", "true");
        }


    }//End of the populateInclude(HashMap request)

	 /**
	  * Retrieve a collection of Legacy Cases that exists Case Cross Ref table.
	  *@param long inBridgesCaseNumber 
	  * -the id of the case for which Bridges case
	  *@exception Exception
	  *@return CvCaseCrossRefCollection Collection containing equivalent legacy case numbers
	  */

	private CvCaseCrossRefCollection getLegacyCaseCollection(
			long inBridgesCaseNumber) throws Exception {

		// Declaring local variables
		CvCaseCrossRefCollection CrossRefCaseColl = new CvCaseCrossRefCollection();
		CvCaseCrossRefCargo[] CrossRefCaseCargoArray = null;
		CvCaseCrossRefCargo BridgesCaseCargo = new CvCaseCrossRefCargo();

		try {
			//Debug statement.
			Debug.println("***** Begin process of getLegacyCaseCollection() from IQLegacyBenefitMismatchBO *****");
			//Start of try block

			//Set the Bridges Case Number in CrossRefCase cargo
			BridgesCaseCargo.setChimesEaCaseId(inBridgesCaseNumber);
			// The cargo carries the Bridges number as the criterion for findByNewCaseNum.
			CrossRefCaseColl.setCargo(BridgesCaseCargo);

			//Select the cases from CrossRefCase Collection for the selected Bridges Case
			if (CrossRefCaseColl != null)
				CrossRefCaseCargoArray = (CvCaseCrossRefCargo[]) CrossRefCaseColl
						.select("findByNewCaseNum");

			// A null or empty result leaves the collection empty, so callers see size 0 rather
			// than null.
			if (CrossRefCaseCargoArray == null
					|| CrossRefCaseCargoArray.length <= 0) {
				CrossRefCaseColl.clear();
			} else {
				//Debug statement
				Debug
						.println("The Length of CrossRefCaseCargoArray from CrossRefCaseColl() === "
								+ CrossRefCaseCargoArray.length);

				// The found rows become the results that getLegacyCaseNum reads with
				// getResults(0).
				CrossRefCaseColl.setResults(CrossRefCaseCargoArray);
			}

			Debug
					.println("***** End process of getLegacyCaseCollection() from IQLegacyBenefitMismatchBO *****");
			return CrossRefCaseColl;

		}
		//End of try block

		catch (Exception ex) {
			//Debug Statement
			Debug
					.println(
							"***** Exception occurred in getLegacyCaseCollection() from IQLegacyBenefitMismatchBO *****",
							ex);
			// Logged, then rethrown unchanged so the caller sees the original exception.
			throw ex;
		}
		//End of Exception block
		finally {
			// Nulling the locals here does not affect the returned collection, whose reference was
			// already taken by the return.
			CrossRefCaseColl = null;
			CrossRefCaseCargoArray = null;
			BridgesCaseCargo = null;
		}

	}//End of the getLegacyCaseCollection(long inBridgesCaseNumber)

	/**
	 * Retrieve the CIMS Web Service URL
	 *@param None
     *@return String - CIMS Web Service URL
	 */
	public String getCIMSWebServiceUrl()
	{
		return  FwPropertyLoader.getPropertyOf(CIMS_WEBSERVICE, CIMS_WEBSERVICE_URL);
	}
	
	/**
	 * The same current timestamp fills both date parameters of findByCaseNumBegDT. Returns the
	 * first matching row, or null when there is none.
	 */
	private VDcIndvHohCargo getHOH(long inBridgesCaseNumber)throws Exception
	{
	   	Timestamp sysDate = FwCalendar.getInstance().getDate().getTimestamp();
		Object key[] = new Object[3];
		key[0] = new Long(inBridgesCaseNumber);
		key[1] = sysDate;
		key[2] = sysDate;

		VDcIndvHohCollection hohColl = new VDcIndvHohCollection();
		VDcIndvHohCargo[] hohArray  = (VDcIndvHohCargo[])hohColl.select("findByCaseNumBegDT", key);
	    if (hohArray != null && hohArray.length > 0) {
	    	return hohArray[0];
	    } else {
	    	return null;
	    }		
	}
	
	/**
	 * Left-pad the Individual ID with zeros to 10 characters
	 *@param inIndvID - Individual ID
	 *@exception Exception
     *@return String - padded Individual ID
	 */
	public String fixIndividualID(String inIndvID) throws Exception {
		try {
			// Pads to at least 10 chars, for example "12345" becomes "0000012345". Longer input is
			// returned unchanged, not truncated. Null input throws NullPointerException, which is
			// logged and rethrown.
			while (inIndvID.length() < 10) {
				inIndvID = "0" + inIndvID;
			}
			return inIndvID;
		} catch (Exception ex) {
			Debug
					.println(
							"***** Exception occurred in fixIndividualID() from IQLegacyBenefitMismatchBO *****",
							ex);
			throw ex;
		}
	}
	
	/**
	 * Determines whether a Case/ Individual Number has a Benefit Mismatch
	 * record
	 *@param String inCaseOrIndv - Case or Individual Number
	 *@param char inType - type of inCaseOrIndv and table is referenced for search
	 *	-- B = Bridges Case Type
	 *		L = Legacy Case Type
	 * I = Individual Type
	 *@exception Exception
     *@return void
	 */
	public void isInBenefitMismatch(String inCaseOrIndv, char inType)
			throws Exception {
		try {

			DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
			Object[] args = new Object[3];
			String legacyCaseNumber = "";
			long bridgesCaseNumber = 0;
			long individualID = 0;

			// Only the field matching inType is filled; the others stay "" or 0 in the query
			// arguments.
			switch (inType) {
			case BRIDGES_CASE_TYPE:
				// A non-numeric value throws NumberFormatException, caught by the first catch
				// below and rethrown.
				bridgesCaseNumber = Long.parseLong(inCaseOrIndv);
				break;

			case INDIVIDUAL_TYPE:
				individualID = Long.parseLong(inCaseOrIndv);
				break;

			case LEGACY_CASE_TYPE:
				// Upper-cased so the match does not depend on how the legacy number was typed.
				legacyCaseNumber = inCaseOrIndv.toUpperCase();
				break;

			default:
				throw new Exception(
						"Invalid Data used in Benefit Mismatch Check."
								+ " Please contact system administrator");
			}

			// The argument order (legacy, Bridges, individual) must match the parameter order of
			// findNumberOfBenefitMismatch.
			args[0] = legacyCaseNumber;
			args[1] = new Long(bridgesCaseNumber);
			args[2] = new Long(individualID);
			DcCaseProgramCargo[] toaArray = (DcCaseProgramCargo[]) caseProgColl
					.select("findNumberOfBenefitMismatch", args);

			// No rows raises ER118 with no placeholder values. Returning normally means a mismatch
			// record exists. The exception also passes through the generic catch, which logs it
			// and rethrows it.
			if (toaArray == null || toaArray.length == 0) {
				ArrayList messageCode5 = new ArrayList();
				messageCode5.add("ER118");

				ArrayList placeValues5 = new ArrayList();
				throw new GenericValidationException(messageCode5, placeValues5);
			}

		} catch (NumberFormatException nfex) {

			Debug
					.println(
							"***** Number Format Exception occurred in isInBenefitMismatch() from IQLegacyBenefitMismatchBO *****",
							nfex);
			throw nfex;

		} catch (Exception ex) {

			Debug
					.println(
							"***** Exception occurred in isInBenefitMismatch() from IQLegacyBenefitMismatchBO *****",
							ex);
			throw ex;
		}

	}//End of Method
	
	/**
     * @method Use findByIndividualId.
     * @param indvId
     * @return true if the individual exists
     * @throws Exception
     */
    public boolean checkIndividual(long indvId) throws Exception 
    {
    		DcIndvCollection coll=new DcIndvCollection();
    		DcIndvCargo cargo=new DcIndvCargo();
    		cargo.setIndvId(indvId );
    		coll.setCargo(cargo );
    		// True when at least one individual row matches indvId.
    		DcIndvCargo[] array=(DcIndvCargo[])coll.select("findByIndividualId" );
    		if(array ==null || array.length==0)
    		return false;
    		return true;
    }

    /**
     * @method Use findByLegacyCaseNumber.
     * @param legacyCaseNum
     * @return true if the legacy case number exists
     * @throws Exception
     */
    public boolean checkLegacyCaseNum(String legacyCaseNum) throws Exception
    {
        // Declaring local variables
		
		CvCaseCrossRefCollection CrossRefCaseColl = new CvCaseCrossRefCollection();
		CvCaseCrossRefCargo[] CrossRefCaseCargoArray = null;
		CvCaseCrossRefCargo BridgesCaseCargo = new CvCaseCrossRefCargo();
		
		// A non-numeric legacyCaseNum throws NumberFormatException here; it is not caught in this
		// method.
		BridgesCaseCargo.setChimesCaseId(Long.valueOf(legacyCaseNum));
		
	
		//Set the Legacy Case Number in CrossRefCase cargo
		CrossRefCaseColl.setCargo(BridgesCaseCargo);
	
		CrossRefCaseCargoArray = (CvCaseCrossRefCargo[]) CrossRefCaseColl
				.select("findByLegacyCaseNumber");
		
		// True when at least one cross-ref row matches the legacy case number.
		if(CrossRefCaseCargoArray.length == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
    }
    
}//End of the class IQLegacyBenefitMismatchBO
