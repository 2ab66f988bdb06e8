package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class MedicareClaimEntity extends EgEntity
{
	private char medicarePart = '\0';
	private boolean eligibleForMBenefit = false;
	public void populate(Person person) throws RulesException, EDBCException
	{
		DcMedicareClaimCargo[] medicareCargo = null;
		// These fields are reused across calls and must be cleared first; with no cargo the method
		// returns before any person flag is touched.
		medicarePart = '\0';
		eligibleForMBenefit = false;
		medicareCargo = indivEdgInfoMonthly.getDcMedicareClaimDetails();
		if( medicareCargo == null || medicareCargo.length == 0)
			return;
		
		medicarePart = isEntitledForMedicare(medicareCargo);
		if(medicarePart != '\0') {
			person.setEntitledForMedicare(true);
		}
		else {
			person.setEntitledForMedicare(false);
		}
		person.setEligibleForMedicarePartA(eligibleForMedicare(medicareCargo, 'A'));
		person.setEligibleForMedicarePartB(eligibleForMedicare(medicareCargo, 'B'));
		// Reads the flag set by the part B check above, so that call must come first.
		person.setEligibleForMBenifit(eligibleForMBenefit);
		
		// 'C' means both parts and sets both entitlements.
		if(medicarePart == 'A' || medicarePart == 'C') {
			person.setEntitledForMedicarePartA(true);
		}
		else {
			person.setEntitledForMedicarePartA(false);
		}
		if(medicarePart == 'B' || medicarePart == 'C') {
			person.setEntitledForMedicarePartB(true);
		}
		else {
			person.setEntitledForMedicarePartB(false);
		}

		// Only ever sets true; otherwise the person's earlier value stays.
		if(partAPremiumCharged(medicareCargo, indvID, indivEdgInfoMonthly))
		{
			person.setPartAPremiumCharged(true);
		}
		return;
	}
	
	/**
     * Determines which medicare parts the individual is entitled to.
     * @param medicareCargo  - DcMedicareClaimCargo-This Cargo has information regarding the type 
	 * of medicare the entity is eligible for and some other information.
     * @return 'A', 'B', 'C' for both parts, or '\0' for none
     * @throws EDBCException
     */

	private char isEntitledForMedicare(DcMedicareClaimCargo[] medicareCargo) throws EDBCException
	{
		int len;
		char part = '\0';
		boolean bPartA = false;
		boolean bPartB = false;

		len = medicareCargo.length;
		for( int i=0; i<len; i++)
		{
			if(medicareCargo[i].getIndvId() == indvID) 
			{
				if(medicareCargo[i].getMedicareType()=='A' || medicareCargo[i].getMedicareType()=='a')
				{
					if(medicareCargo[i].getMedicareBeginDt() == null)
					{
						// Without a begin date the enrollment switch decides, and a later such
						// record can reset an earlier true to false.
						if(medicareCargo[i].getEnrollSw()=='Y')
						{
							bPartA=true;
						}
						else
						{
							bPartA=false;
						}
					}
					else if(DateComparisons.dateGTEQDateInTimestamp(tsEDM, medicareCargo[i].getMedicareBeginDt()) )
					{
						bPartA = true;
					}
				}
				// Part B needs a begin date; end dates are not checked for entitlement.
				if((medicareCargo[i].getMedicareType()=='B' || medicareCargo[i].getMedicareType()=='b') && (medicareCargo[i].getMedicareBeginDt()!=null) && DateComparisons.dateGTEQDateInTimestamp(tsEDM, medicareCargo[i].getMedicareBeginDt()) )
				{
						bPartB = true;
				}
			}
		}
		if(bPartA)
		{
			part = 'A';
			if(bPartB)
				part = 'C';
		}
		else if (bPartB)
		{
			part = 'B';
		}
		return part;
	}
	
	/**
     * Checks whether the individual has an active medicare record of the given type
     * for the eligibility month. For part B the claim number must contain 'M',
     * which also sets the M benefit flag.
     * @param medicareCargo  - DcMedicareClaimCargo-This Cargo has information regarding the type 
	 * of medicare the entity is eligible for and some other information.
     * @param type  - Char with Medicare Type A or B .
     * @throws EDBCException
     */
	private boolean eligibleForMedicare(DcMedicareClaimCargo[] medicareCargo, char type) throws EDBCException
	{
		boolean bRetVal = false;
		int len = medicareCargo.length;
		String sscn;
		for( int i=0; i<len; i++)
		{
			// Type is compared exactly, so lowercase 'a' or 'b' records never count here.
			if(medicareCargo[i].getIndvId() == indvID && medicareCargo[i].getMedicareType() == type 
				&& (medicareCargo[i].getMedicareBeginDt() != null)  )
			{
				// Active when begin <= month < end; a null end date is open-ended.
				if(	DateComparisons.dateGTEQDateInTimestamp(tsEDM, medicareCargo[i].getMedicareBeginDt()) && 
					((medicareCargo[i].getMedicareEndDt() == null) || 
					((medicareCargo[i].getMedicareEndDt() != null) && DateComparisons.dateLTDateInTimestamp(tsEDM, medicareCargo[i].getMedicareEndDt()))))
					{
						if(type == 'B')
						{			
							
							sscn = medicareCargo[i].getMedicareClaimNum();
							// A part B record without 'M' in its claim number does not count, and
							// the search moves on.
							if(sscn != null && sscn.indexOf('M')!= -1)
							{
								eligibleForMBenefit = true;
								bRetVal = true;
								return bRetVal;
							}
						}
						else if(type == 'A')
						{
        					bRetVal = true;
        					return bRetVal;
						}
				}
			}
		}
		return bRetVal;
	}

	public boolean partAPremiumCharged(DcMedicareClaimCargo[]medicareCargo, long individualId, IndivEdgInfoMonthly indvEdgInfoMonthly)
	{
		boolean bRetVal = false;
		int len = medicareCargo.length;
		for(int i=0; i<len; i++)
		{
			// Dates are not checked; any part A record plus an "MA" deduction with a positive
			// amount for this individual is enough.
			if(medicareCargo[i].getIndvId() == individualId && (medicareCargo[i].getMedicareType()=='A' || medicareCargo[i].getMedicareType()=='a'))
			{
				DcMedicalDeductionsCargo[] dcMedicalDedCargos = null;
				if(indvEdgInfoMonthly != null)
					dcMedicalDedCargos = indvEdgInfoMonthly.getDcMedicalDeductionsCargo();
				if(dcMedicalDedCargos != null) {
					int medDedLen = dcMedicalDedCargos.length;
					for(int j=0; j<medDedLen; j++) {
						if(dcMedicalDedCargos[j].getIndvId() == individualId && dcMedicalDedCargos[j].getDeductionTypeCd().equals("MA") && dcMedicalDedCargos[j].getAmountPerFreq()>0)
						{
							bRetVal = true;
							// Leaves only the inner loop; the result stays true.
							break;
						}
					}
				}
			}
		}
		return bRetVal;
	}
}
