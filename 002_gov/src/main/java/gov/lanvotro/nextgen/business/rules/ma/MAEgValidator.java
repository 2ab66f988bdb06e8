package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;

/**
 * Validates MA program requests and raises validation errors.
 */
public class MAEgValidator
{
	private long caseNum = 0;
	private MAEgDataReader maEgDataReader = null;

	public MAEgValidator(long _caseNum, MAEgDataReader _maEgDataReader)
	{
		caseNum = _caseNum;
		maEgDataReader = _maEgDataReader;
	}

	/** validateProgramRequestsMA - throws error 3001 when every program request of the case is denied,
	 *  unless other programs in the case are not closed.
	 *  @param dcCasePrograms - array of DcCaseProgramCargo - program data
	 *  @param isOtherProgramsInCaseNotClosed - true if other programs in the case are still open
	 *  @throws GenericValidationException
	 */
	public void validateProgramRequestsMA(DcCaseProgramCargo[] dcCasePrograms, boolean isOtherProgramsInCaseNotClosed)
		throws GenericValidationException
	{
		EDBCLogger.debug("validateProgramRequestsMA START");

		// Returns at the first program not in DN, so the error needs every program denied. An
		// empty array reaches the error, and a null array throws NullPointerException.
		for(DcCaseProgramCargo dcCaseProgramsObj : dcCasePrograms)
		{
			if(!"DN".equals(dcCaseProgramsObj.getProgStatusCd()))
			{
				EDBCLogger.debug("validateProgramRequestsMA END");
				return;
			}
		}

		EDBCLogger.debug("validateProgramRequestsMA About to throw Exception");
		
		// Open programs elsewhere in the case suppress the error.
		if(isOtherProgramsInCaseNotClosed)
		{
			return;
		}
		else
		{
			throwExceptionMA("3001", "LOW");
		}
		

	}

	/**
	 * The severity travels in the fields list, and the places list stays empty.
	 */
	public void throwExceptionMA(String sErrorMsg, String severity)
		throws GenericValidationException
	{
		EDBCLogger.debug("throwExceptionMA START");
		ArrayList<String> alError = new ArrayList<String>();
		ArrayList<String> alPlaces = new ArrayList<String>();
		ArrayList<String> alFields = new ArrayList<String>();
		alError.add(sErrorMsg);
		alFields.add(severity);

		EDBCLogger.debug("throwExceptionMA END");
		throw new GenericValidationException(alError, alPlaces, alFields);
	}

	/** throwExceptionMA
	 *  @param sErrorMsg - error code
	 *  @throws GenericValidationException
	 */
	public void throwExceptionMA(String sErrorMsg)
		throws GenericValidationException
	{
		EDBCLogger.debug("throwExceptionMA START");
		ArrayList<String> alError = new ArrayList<String>();
		ArrayList<String> alPlaces = new ArrayList<String>();
		alError.add(sErrorMsg);
		EDBCLogger.debug("throwExceptionMA END");
		throw new GenericValidationException(alError, alPlaces);
	}


}
