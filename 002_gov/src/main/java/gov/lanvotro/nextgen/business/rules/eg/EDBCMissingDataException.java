package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

/**
 * Eligibility data missing that cannot be handled or defaulted.  
 *
 */
public class EDBCMissingDataException  extends EDBCException {
	/**
	 * No parameter constructor
	 * 
	 */
	public EDBCMissingDataException()	{
		super();
	}
	/**
	 * Parameter constructor
	 * @param iServerityCode
	 * @param sModuleOfOrigin
	 * @param sMethodOfOrigin
	 * @param sExceptionDescription
	 */
	public EDBCMissingDataException(int iServerityCode, 
			String sModuleOfOrigin, 
			String sMethodOfOrigin, 
			String sExceptionDescription){
		
		// Inherited fields are assigned directly here rather than passed to a superclass
		// constructor, so the implicit no-argument super() runs first.
		this.iSeverityCode = iServerityCode;
		this.sModuleOfOrigin = sModuleOfOrigin;
		this.sMethodOfOrigin = sMethodOfOrigin;
		this.sExceptionDescription = sExceptionDescription;

	}
}
