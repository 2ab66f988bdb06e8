/*
 * Looks up an individual's record by id, turns it into a birth registry search parameter, sends
 * that search to the birth registry service and converts each returned record into a display
 * cargo. getBRSearchForIndv selects the individual and passes the first row to mapDcIndvToBRInput.
 * getBirthRegResults takes such a parameter and a process code, calls BirthRegistryServiceDelegate
 * and returns the raw output array. changeToCargo maps one output element at a time. Dates go out
 * with '-' separators and come back with '/' separators.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BirthRegistryOutPutCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BirthRegistryParameter;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RequestSourceIndicator;
import gov.lanvotro.nextgen.common.cargo.generated.BRData;
import gov.lanvotro.nextgen.common.cargo.generated.BROutput;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.exception.BRServiceException;
import gov.lanvotro.nextgen.common.util.BirthRegistryServiceDelegate;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public class IqBirthRegistryBO extends AbstractBO 
{
	/**
	 * Method to fill all the attributes of BRSearch class from the DcIndv object
	 * 
	 * @param indvId
	 * @return
	 * @throws Exception
	 */
	public BirthRegistryParameter getBRSearchForIndv(long indvId) throws Exception
	{
		DcIndvCargo indvCargo = null;
		DcIndvCargo cargo = new DcIndvCargo();
		DcIndvCollection coll = new DcIndvCollection();
		// get the DcIndv for the indv Id
		try
		{
			cargo.setIndvId(indvId);
			coll.setCargo(cargo);
			// The id is set on a cargo attached to the collection, and the collection selects with
			// the "findByIndvId" query; only the first matching row is used.
			DcIndvCargo[] results = (DcIndvCargo[]) coll.select("findByIndvId");
			// A null or empty result raises ApplicationException. The catch block below logs it
			// and rethrows it unchanged.
			if (results == null || results.length <= 0)
			{
				throw new ApplicationException("Invalid IndvId passed to getBRSearchForIndv: " + indvId);
			}
			
			indvCargo = results[0];
			return this.mapDcIndvToBRInput(indvCargo);
		}	
		catch (Exception ex)
		{
			// Every failure, including the invalid-id case, is logged at level 7 and rethrown as
			// the same exception object.
			log (7,"Exception in getBRSearchForIndv: " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Method to fill all the attributes of BRSearch class from the DcIndv object
	 * 
	 * @param indvCargo
	 * @return
	 * @throws Exception
	 */
	public BirthRegistryParameter mapDcIndvToBRInput (DcIndvCargo indvCargo) throws Exception
	{
		BirthRegistryParameter brInput = new BirthRegistryParameter();
		
		//Setting the individual fields into a BRSearch object to do a lookup.
		brInput.setRecipFirstName (indvCargo.getFirstName());
		brInput.setRecipLastName  (indvCargo.getLastName());
		
		// The service expects '-' separators, so "01/02/2000" is sent as "01-02-2000".
		String dob = indvCargo.getDob().replace('/', '-');		
		brInput.setRecipDOB (dob);
		
		brInput.setRecipMiddleName(indvCargo.getMidName());
		
		// The stored suffix code is replaced by its DESCRIPTION column from the NAMESUFFIX
		// reference table before it is sent.
		brInput.setRecipSuffix    (FwReferenceTableManager.getValueByColumn (true, "NAMESUFFIX", indvCargo.getSufxName(), "DESCRIPTION"));
		
		// Only 'M' maps to "1"; every other code, including 'F', maps to "2". These are the same
		// codes that changeToCargo reads back as Male and Female.
		if (indvCargo.getGenderCd() == 'M')
		{
			brInput.setRecipGender ("1");
		} 
		else
		{
			brInput.setRecipGender ("2");
		}
		
		// An SSN that prints as "0" is treated as absent, so the search then carries no SSN.
		String SSN = String.valueOf((indvCargo.getSsn()));
		
		if (SSN != null && !SSN.equals("0") && SSN.length() > 0)
		{
			brInput.setRecipSSN (SSN);
		}
		return brInput;
	}	
	
	
	/* Method to get Birth Registry service results
	 * @param: BRInput data type
	 * 		   processId
	 * 		 - 'D' - Data Collection 
	 *       - 'I' - inquiry
	 * @return: BROutput object with Birth Registry fields
	 */
	public BROutput[] getBirthRegResults(BirthRegistryParameter brInput, char processId) throws GenericValidationException, Exception
	{
		try
		{
			BirthRegistryServiceDelegate brs = new BirthRegistryServiceDelegate();
			BRData brData = null;
			
		    // 'D' tags the request as data collection and 'I' tags it as inquiry; the same
		    // converted input is sent in both cases.
		    if ('D' == processId)
		    {
		        brData = brs.getBirthVerificationInformation(brInput.createBRInput(), RequestSourceIndicator.DATA_COLLECTION);
		    }
		    else if ('I' == processId)
		    {
		    	brData = brs.getBirthVerificationInformation(brInput.createBRInput(), RequestSourceIndicator.INQUIRY);
		    }
		    
		    // The message combines code and text, e.g. code 5 with text "No match" gives "5: No
		    // match".
		    String errMessage = brData.getErrCd() + ": " + brData.getErrMessage();

		    // Codes 0 and 3 both count as success and return the output array. Any other code
		    // raises GenericValidationException with the combined message.
		    if (brData.getErrCd() != 0 && brData.getErrCd() != 3) 
		    {
		    	throw new GenericValidationException (errMessage);
		    }
		    else
		    {
		    	return brData.getBrOutput();
		    }
		} 
		catch (BRServiceException bre)
		{
			log(7, "Exception in getBirthRegResults: " + bre);
		    throw new GenericValidationException(bre.getMessage());
		} 
		catch (Exception ex) 
		{
		    throw ex;
		}
	}	

	/* Method to change an object of BROutput Type to an object of BirthRegistryOutPutCargo.
	 * This method does a one to one mapping of fields.
	 */	
	public BirthRegistryOutPutCargo changeToCargo(BROutput brOutput) throws Exception
	{
		// Most fields are copied unchanged. Each date is copied only when it is non-null, with '-'
		// replaced by '/': "2000-01-02" becomes "2000/01/02", which reverses the conversion made
		// for the request.
		BirthRegistryOutPutCargo birthCargo  = new BirthRegistryOutPutCargo();
		birthCargo.setTierMismatch(brOutput.getTierMismatch ());
		birthCargo.setChildFirstName(brOutput.getChildFirstName ());
		birthCargo.setMotherBirthState(brOutput.getMotherBirthState ());
		birthCargo.setFatherSuffix(brOutput.getFatherSuffix ());
		String dob = brOutput.getChildDOB();
		if(dob!= null)
		{
			birthCargo.setChildDOB(dob.replaceAll("-","/"));
		}
		String motherDOB = brOutput.getMotherDOB();
		if(motherDOB != null)
		{
			birthCargo.setMotherDOB(motherDOB.replaceAll("-","/"));
		}
		birthCargo.setChildBirthCounty(brOutput.getChildBirthCounty ());
		birthCargo.setNumOfMatches(brOutput.getNumOfMatches ());
		birthCargo.setChildMiddleName(brOutput.getChildMiddleName ());
		birthCargo.setMotherFirstName(brOutput.getMotherFirstName ());
		birthCargo.setMotherSuffix(brOutput.getMotherSuffix ());
		birthCargo.setFatherFirstName(brOutput.getFatherFirstName ());
		birthCargo.setChildLastName(brOutput.getChildLastName ());
		birthCargo.setRecordId(brOutput.getRecordId ());
		birthCargo.setMotherBirthCountry(brOutput.getMotherBirthCountry ());
		birthCargo.setMotherMiddleName(brOutput.getMotherMiddleName ());
		birthCargo.setFatherSSN(brOutput.getFatherSSN ());
		String fatherDOB = brOutput.getFatherDOB();
		if(fatherDOB!= null)
		{
			birthCargo.setFatherDOB(fatherDOB.replaceAll("-","/"));
		}		
		birthCargo.setMotherSSN(brOutput.getMotherSSN ());
		birthCargo.setPrintable(brOutput.getPrintable ());
		birthCargo.setMotherMaidenMName(brOutput.getMotherMaidenMName ());
		birthCargo.setMotherMaidenFName(brOutput.getMotherMaidenFName ());
		birthCargo.setMotherLastName(brOutput.getMotherLastName ());

		// "1", "2" and "9" become Male, Female and Unknown. A null or any other code leaves the
		// child gender unset.
		String gender = brOutput.getChildGender ();
		if (gender != null)
		{
			if (gender.equals("1"))
			{
				birthCargo.setChildGender("Male");
			}
			else if (gender.equals("2"))
			{
				birthCargo.setChildGender("Female");
			}
			else if (gender.equals("9"))
			{
				birthCargo.setChildGender("Unknown");
			}
		}
		
		birthCargo.setFatherBirthState(brOutput.getFatherBirthState ());
		birthCargo.setFatherBirthCountry(brOutput.getFatherBirthCountry ());
		birthCargo.setFatherMiddleName(brOutput.getFatherMiddleName ());
		birthCargo.setChildSuffix(brOutput.getChildSuffix ());
		birthCargo.setChildBirthCity(brOutput.getChildBirthCity ());
		String dOfDeath = brOutput.getDateOfDeath ();
		if(dOfDeath != null)
		{
			birthCargo.setDateOfDeath(dOfDeath.replaceAll("-","/"));
		}		
		birthCargo.setFatherLastName(brOutput.getFatherLastName ());
		birthCargo.setMotherMaidenLName(brOutput.getMotherMaidenLName ());
		return birthCargo;
	}
}
