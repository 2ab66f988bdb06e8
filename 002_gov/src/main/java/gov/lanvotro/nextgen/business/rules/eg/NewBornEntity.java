/*
 * Copies a newborn's record, looked up by individual ID, into the rules engine as individual
 * attributes through populate() or onto a Person through populateIL(). A mother MA eligibility
 * switch of 'Y' sets both the mother-eligible and the received-MA-for-birth-month flags, and any
 * other value sets neither.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class NewBornEntity extends EgEntity
{
	/**
	 * Populate newborn information.
	 * 
	 * @throws EDBCException 
	 * @throws RulesException
	 */
	public void populate() throws EDBCException, RulesException
	{
		DcNewBornCargo dcNewBorn=(DcNewBornCargo)indivEdgInfoMonthly.getDcNewBorn(indvID);

		if(dcNewBorn!=null)
		{
			char livedWithMother=dcNewBorn.getLivedWithMotherSw();
			if (livedWithMother !='\0') setIndvAttribute("livedWithMother", livedWithMother);
			char maEligSw=dcNewBorn.getMotherMaEligibSw();
			if(maEligSw=='Y')
			{
				setIndvAttribute("mtrMAEligible", true);
				setIndvAttribute("mtrRecvdMAForBirthMonth", true);
			}	
		}

	}
	public void populateIL(Person person) throws EDBCException, RulesException
	{
		DcNewBornCargo dcNewBorn=(DcNewBornCargo)indivEdgInfoMonthly.getDcNewBorn(person.getPersonID());

		if(dcNewBorn!=null)
		{
			char livedWithMother=dcNewBorn.getLivedWithMotherSw();
			// A blank '\0' switch leaves the field unset, and any other value is converted through
			// EdConvertUtil.setCodeToBoolean.
			if (livedWithMother !='\0') person.setLivedWithMother(EdConvertUtil.setCodeToBoolean(livedWithMother));
			char maEligSw=dcNewBorn.getMotherMaEligibSw();
			if(maEligSw=='Y')
			{
				person.setMtrMAEligible(true);
				person.setMtrRecvdMAForBirthMonth(true);
			}	
		}

	}
	
	private boolean isIndvEligible(long traceId, EdIndvEligibilityCargo[] edIndvCargos) {
		if (edIndvCargos == null) return false;
		for (int j=0; j < edIndvCargos.length; j++) {
			// Matches on the given trace ID, this entity's individual and group indicator 'C'. A
			// null array gives false.
			if (edIndvCargos[j].getEdgTraceId()==traceId 
							&& 
				edIndvCargos[j].getIndvId() == indvID && edIndvCargos[j].getGroupInd()=='C') {
				return true;
			}
		}
		return false;
	}
	
	private boolean isRightMonth(EdEligibilityCargo edCargo) throws EDBCException {
		boolean bRightMonth=false;
		// The check is widened to whole months. tsEDM must fall on or after the first day of the
		// payment begin month and, when an end date exists, on or before the last day of its
		// month. With a begin date of 15 March and an end date of 10 May, any tsEDM from 1 March
		// through 31 May is accepted.
		if (DateComparisons.dateGTEQDateInTimestamp(tsEDM, DateComparisons.getFirstDayOfDate(edCargo.getPaymentBegDt()))) {
			if (edCargo.getPaymentEndDt() == null) bRightMonth=true;
			else if (DateComparisons.dateLTEQDateInTimestamp(tsEDM, DateComparisons.getLastDayOfDate(edCargo.getPaymentEndDt())))
				bRightMonth = true;
		}
		return bRightMonth;
	}
}
