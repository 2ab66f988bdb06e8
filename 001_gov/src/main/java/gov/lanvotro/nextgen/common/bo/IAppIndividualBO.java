/*
 * Declares the operations on application individuals: saving and selecting an individual for a
 * case, fetching, adding and deleting individuals, and updating household and program data. It
 * also declares trigger creation from old and new states, checks of prior SSNs, choice of the
 * oldest head of household, and an SSN check. Most methods take raw Map parameters, and their keys
 * are set by the implementation.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSecondarySsnCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Map;

public interface IAppIndividualBO {
	
	/**
	 * Like most methods here, it declares plain Exception besides the framework exceptions, so
	 * callers must handle any checked exception.
	 */
	public boolean saveAppIndv(Map dataElementValueMap, String userName, String caseNumber) throws ApplicationException, FrameworkException, Exception;
	
	public Map selectAppIndv(String caseId, long appIndividualId) throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * Selects individuals by an array of boxed ids, filtered by a single status character.
	 */
	public IndividualCollection getIndividuals(Long[] individualIds, char statusCode)
																	   throws ApplicationException, FrameworkException, Exception;
	
	public boolean deleteAppIndividuals(Map params)
																				   throws ApplicationException, FrameworkException, Exception;
	
	public void updateHousehold(Map params) throws ApplicationException, FrameworkException, Exception;
	
	public boolean addIndividuals(Map params)   
					  throws ApplicationException, FrameworkException, Exception;
	
	public void updateProgIndv(Map params) throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * Takes the new and old cargo of one individual plus the acting user, so an implementation can
	 * compare the two states.
	 */
	public void indvTrigger(DcIndvCargo newIndv, DcIndvCargo oldIndv, String user) 
			                                        throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * Works like indvTrigger, but on whole SSN collections before and after a change.
	 */
	public void sscnTrigger(DcIndvSscnCollection newSscns, DcIndvSscnCollection oldSscns, String user) 
			                                                      throws ApplicationException, FrameworkException, Exception;
	
	public boolean addAppIndvs(Map params)   
			  throws ApplicationException, FrameworkException, Exception;

	/**
	 * Returns an array of secondary SSN cargos for the given individual.
	 */
	public DcSecondarySsnCargo[] validatePriorSSN(DcIndvCargo indvCargo)   
	  		                             throws ApplicationException, FrameworkException, Exception;
	/**
	 * Receives both the individual collection and the app-case link collection, together with the
	 * acting user.
	 */
	public void setOldestHoH(IndividualCollection indvColl, ArDcAppCaseIndvCollection appCaseIndvColl, String user) 
			                                                      throws ApplicationException, FrameworkException, Exception;
   
    /**
     * The only method here that declares just GenericRunTimeException, and the only one that
     * returns a String.
     */
    public String checkSSN(Long ssn, Long caseId, String user) throws GenericRunTimeException;

	
}
