/*
 * Holds the data handlers and the Person for one individual, and reads the type of assistance code
 * from the first cargo of the current unauthorized eligibility detail. populateCrtkr looks up the
 * individual's monthly counter records for the program code of the edgdetail argument and returns
 * the same Person it was given.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class NfLoadCrtkrHandler 
{
	
	NFDataHandler nfDataHandler =null;
	EgDataHandler egDataHandler = null;
	FilingUnitPerson edg_Individual = null;
	Person individual = null;
	long lIndvId;
	EligDetail aEligDetail = null;
	EdEligibilityCargo edgdetail = null;
	 String sTOA = null;
	
	public NfLoadCrtkrHandler(NFDataHandler nfDataHandler,EgDataHandler egDataHandler,Person individual,long lIndvId,EdEligibilityCargo edgdetail )
	{
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.edgdetail = edgdetail;
		this.lIndvId = lIndvId;
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
		edgdetail = aEligDetail.getEdEligibilityCargo()[0];
		sTOA = edgdetail.getTypeOfAssistanceCd() ;
	}
	
	
	public Person populateCrtkr() throws EDBCException,RulesException 
	{
		// The program code comes from the cargo passed in, which the field holds, because the
		// reassignment in the constructor changes only its parameter.
		EdDcIndvCountersCargo[] arrEdDcIndvCounter = (EdDcIndvCountersCargo[])NFUtil.detEdDcIndvCountersInfoMonthlyHM(
		egDataHandler,nfDataHandler,edgdetail.getProgramCd()).get(new Long(lIndvId));
		
		aEligDetail.getEdIndvCountersCargo() ;
		
		
		return individual;
	}
		
}
