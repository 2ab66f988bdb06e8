/*
 * Derives alien and sponsor facts for one individual from the monthly data the entity holds,
 * indivEdgInfoMonthly, and writes them either as named attributes through setIndvAttribute
 * (populate, isSponsorAlive) or onto a Person object (populateIL, isSponsorAliveIL). Each populate
 * method reads the individual's alien record, sets status and sponsor flags, checks that a listed
 * sponsor exists and belongs to the case, and then calls its sponsor-alive check. The boolean
 * helpers answer sponsor questions by scanning the same sponsor and relationship arrays.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AlienEntity extends EgEntity
{
    /**
     * Each constructor call copies these codes into refugeTypeCodeSet, one set entry per code.
     */
    private static final String[] refugeTypeCodes =
    {
        "RE", "R2", "R3", "PA", "AS", "A2",
        "A3", "CH", "IF", "A4", "A5", "I4", "I5"
    };
    
    private Set refugeTypeCodeSet = new HashSet();
    /**
     * Written and read only through setAlienStatusSw and getAlienStatusSw; neither populate method
     * touches it.
     */
    private boolean bFailedAlienStatusSw = false;

    public AlienEntity()
    {
        for(int i=0; i<refugeTypeCodes.length; i++)
        {
            refugeTypeCodeSet.add(refugeTypeCodes[i]);
        }
    }
    
    
	/**
	 * Sets alienStatusCode, alienTypeCode and hasSponsor. When a sponsor is flagged it also sets
	 * sponsorIsGroup and runs isSponsorAlive. It throws a validation error when an individual
	 * sponsor has no sponsor record or is not in the case's individual list.
	 */
	public void populate() throws DataException,
			 									RulesException, EDBCException, GenericValidationException {
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();

		DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo)indivEdgInfoMonthly.getDcAlien(indvID);

		String alienStatusCode = null;

		// With no alien record the status attributes are blank and hasSponsor is false;
		// sponsorIsGroup and sponsorAlive are left unset.
		if (dcIndvAlienCargo == null)
		{
			setIndvAttribute("alienStatusCode", "");
			setIndvAttribute("alienTypeCode", "");
			setIndvAttribute("hasSponsor", false);
		}
		else
		{
			alienStatusCode = dcIndvAlienCargo.getImmigrationStatusCd();
			// A null status code leaves both status attributes unset. Otherwise " Re " is stored
			// as "re" for alienStatusCode and as "Re" for alienTypeCode.
			if (null != alienStatusCode)
			{
				setIndvAttribute("alienStatusCode",
										alienStatusCode.trim().toLowerCase());
				setIndvAttribute("alienTypeCode", alienStatusCode.trim());
			}

			// Only 'Y' or 'y' counts as sponsored; any other character, blank included, takes the
			// else branch and sets hasSponsor to false.
			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();

			/**
			 * Rule states that sponsor must exist in DCI individual
			 * Alien Sponsor View.  The alien may be sponsored
			 * without his SPONSOR_DCI_INDV_IDNs
			 */

			if (hasSponsor == 'Y' || hasSponsor == 'y')
			{
                setIndvAttribute("hasSponsor", true);
                
                boolean bSponsorRecFound = false;
                boolean bSponsorInCase = false;
                
                long sponsorIndvId = 0;

                // A null sponsor organisation name means the sponsor is a person, so the sponsor
                // record is looked up by this individual's id.
                if(dcIndvAlienCargo.getSponsorOrgNameCd() == null)
                {
    				for (int i = 0; arrAlienSponsorCargo != null && i < arrAlienSponsorCargo.length; i++)
    				{
    					if (arrAlienSponsorCargo[i].getIndvId() == this.indvID)
    					{
    						bSponsorRecFound = true;
    						// The first matching record wins. If none matches, sponsorIndvId stays
    						// 0 and bSponsorRecFound stays false.
    						sponsorIndvId = arrAlienSponsorCargo[i].getSponsorIndvId();
    						setIndvAttribute("sponsorIsGroup", false);
    						break;
    					}
    				}
                    
                    //Check to see if the Sponsor found above is in the case
                    Long[] indvIdList = indivEdgInfoMonthly.getIndvIdList();
                    
                    // The individual list must be non-null here. The sponsor counts as in the case
                    // only when its id equals one of the listed ids.
                    for(int k=0; k<indvIdList.length; k++)
                    {
                        if(indvIdList[k].longValue() == sponsorIndvId)
                        {
                            bSponsorInCase = true;
                            break;
                        }
                    }

                }
                else // IND419 is not an alien sponsor, it is a group
                {
                    // When an organisation name is present the sponsor is a group, so both checks
                    // count as passed without scanning any records.
                    setIndvAttribute("sponsorIsGroup", true);
                    bSponsorRecFound = true;
                    bSponsorInCase   = true;
                }
                
                // The error carries code 3012 and the place "|" plus the id, so indvID 42 gives
                // "|42". Throwing here skips isSponsorAlive, so sponsorAlive is not set.
                if(!bSponsorRecFound || !bSponsorInCase)
                {
                    ArrayList alError  = new ArrayList();
                    ArrayList alPlaces = new ArrayList();
                    
                    alError.add("3012");
                    alPlaces.add("|"+String.valueOf(indvID));
                    throw new GenericValidationException(alError, alPlaces);
                }

                //Check if sponsor has expired
                isSponsorAlive();
			}       
			else
			{
				setIndvAttribute("hasSponsor", false);
			}	
		}
	} //populate
    
	/**
	 * Mirrors populate but writes to the given Person and looks records up by
	 * person.getPersonID(). A group sponsor is recognised by the sponsor type code, not by the
	 * organisation name.
	 */
	public void populateIL(Person person) throws Exception {
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();

		DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo)indivEdgInfoMonthly.getDcAlien(person.getPersonID());

		String alienStatusCode = null;

		if (dcIndvAlienCargo == null)
		{
			// No alien record gives immigration status NULL and hasSponsor N, with no dates or
			// sponsor flags set.
			person.setImmigrationStatus(EnumTypes.EnumAlienStatus.NULL);
			person.setHasSponsor(EnumTypes.EnumYesNo.N);
		}
		else
		{
			String alienTypeCd = dcIndvAlienCargo.getImmigrationStatusCd();
			alienStatusCode = dcIndvAlienCargo.getImmigrationStatusCd();
            
            if(alienStatusCode != null &&  !alienStatusCode.isEmpty())
            {
             // The code is trimmed but not lowercased here, unlike populate, and it must name an
             // EnumAlienStatus constant. A null or empty code maps to NULL instead.
             person.setImmigrationStatus( EnumTypes.EnumAlienStatus.valueOf(alienStatusCode.trim()));
           }else {
        	   person.setImmigrationStatus(EnumTypes.EnumAlienStatus.NULL); 
           }
			
			//Record the asylum grant date and the legal date of entry
			if(alienTypeCd!=null) {
				Timestamp legalDtOfEntry = null;
				Timestamp asylumGrantDate = null;
				if(dcIndvAlienCargo.getImmigrationStatusDt()!=null) {
					asylumGrantDate = dcIndvAlienCargo.getImmigrationStatusDt();
					person.setPersonAsylumGrantedDate(new Date(asylumGrantDate.getTime()));
				}

				if(legalDtOfEntry==null) {
					// The legal entry date comes from the US entry date on the alien record.
					legalDtOfEntry = dcIndvAlienCargo.getUsEntryDt();
				}
				if( legalDtOfEntry != null ) {
					 person.setLegalDateOfEntry(new Date(legalDtOfEntry.getTime()));
				}
			}
			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();

			/**
			 * Rule states that sponsor must exist in DCI individual
			 * Alien Sponsor View.  The alien may be sponsored
			 * without his SPONSOR_DCI_INDV_IDNs
			 */

			if (hasSponsor == 'Y' || hasSponsor == 'y')
			{
                person.setHasSponsor(EnumTypes.EnumYesNo.Y);
                
                boolean bSponsorRecFound = false;
                boolean bSponsorInCase = false;
                
                long sponsorIndvId = 0;

                // Sponsor type "SA" or "OG" marks a group sponsor, and both checks then pass. Any
                // other type, null included, goes through the record and case lookups.
                if(("SA".equals(dcIndvAlienCargo.getSponsorTypeCd()))||("OG".equals(dcIndvAlienCargo.getSponsorTypeCd())))
                 {
                // Sponsor is a group, not an individual
                person.setSponsorIsGroup(true);
                bSponsorRecFound = true;
                bSponsorInCase   = true;
                 }
                else
                {
    				// This is the same first-match search as in populate, but matched on the
    				// person's id. sponsorIsGroup is not set on this path.
    				for (int i = 0; arrAlienSponsorCargo != null && i < arrAlienSponsorCargo.length; i++)
    				{
    					if (arrAlienSponsorCargo[i].getIndvId() == person.getPersonID())
    					{
    						bSponsorRecFound = true;
    						sponsorIndvId = arrAlienSponsorCargo[i].getSponsorIndvId();
    						break;
    					}
    				}
                    
                    //Check to see if the Sponsor found above is in the case
                    Long[] indvIdList = indivEdgInfoMonthly.getIndvIdList();
                    
                    for(int k=0; k<indvIdList.length; k++)
                    {
                        if(indvIdList[k].longValue() == sponsorIndvId)
                        {
                            bSponsorInCase = true;
                            break;
                        }
                    }

                }
                
                // This raises the same 3012 error as populate. The place string is built from
                // indvID, not from the person's id.
                if(!bSponsorRecFound || !bSponsorInCase)
                {
                    ArrayList alError  = new ArrayList();
                    ArrayList alPlaces = new ArrayList();
                    
                    alError.add("3012");
                    alPlaces.add("|"+String.valueOf(indvID));
                    throw new GenericValidationException(alError, alPlaces);
                }

                //Check if sponsor has expired
                isSponsorAliveIL(person);
			}       
			else
			{
				person.setHasSponsor(EnumTypes.EnumYesNo.N);
			}	
		}
		
	} //populateIL
	
    //Determine if the Individual is holding the Alien Sponsor position at any time this month
	public boolean isAlienSponsor() throws Exception
	{
		// Returns true as soon as any sponsor record names this individual as the sponsor; a null
		// array gives false.
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		if(arrAlienSponsorCargo != null)
		{
			for (int i = 0; i < arrAlienSponsorCargo.length; i++)
			{
				if (arrAlienSponsorCargo[i].getSponsorIndvId() == this.indvID)
				{
					return true;
				}
			}
		}
        
		return false;    
	}
    
	/**
	 * Reads only the sponsor switch, 'Y' or 'y'. It does not check that a sponsor record exists or
	 * that the sponsor is in the case.
	 */
	public boolean isSponsored()
	{
        DcIndividualAlienCargo dcIndvAlienCargo = 
            (DcIndividualAlienCargo)indivEdgInfoMonthly.getDcAlien(indvID);
        if(dcIndvAlienCargo != null)
        {
            char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();
            if(hasSponsor == 'Y' || hasSponsor == 'y')
            {
                return true;
            }
        }
        
	    return false;
	}
    
	/**
	 * Finds this individual's first relationship row whose type code is in
	 * EDGConstants.SPOUSEARRAY and takes its referenced id as the spouse. It then returns true if
	 * any sponsor record names that spouse as sponsor. The relationships array must be non-null,
	 * and matching rows need a non-null type code.
	 */
	public boolean isAlienSponsorSpouse() 
	{
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		DcRelationshipsCargo[] arrRelationships = 
			indivEdgInfoMonthly.getDcRelationships();

		boolean bRetVal = false;
		long spouseId = 0;
		DcIndvAlienSponsorCargo dcIndvASCargo = null;
		DcRelationshipsCargo dcRelCargo = null;


		//Determine if IND419 is spouse of an alien sponsor
		for (int i = 0; i < arrRelationships.length; i++)
		{
			dcRelCargo = arrRelationships[i];

			if (indvID == dcRelCargo.getIndvId())
			{
    			for(int j=0; j<EDGConstants.SPOUSEARRAY.length; j++)
    			{
        			if (dcRelCargo.getRelationshipTypeCd().equals(
                               EDGConstants.SPOUSEARRAY[j]))
        			{
            			spouseId = dcRelCargo.getRefIndvId();
            			break;
        			}
    			}
			}
			// The search stops at the first spouse found, so any later spouse rows for the same
			// individual are ignored. A spouse id of 0 reads as no spouse.
			if(spouseId != 0)
			{
				break;
			}
		}


		if(spouseId != 0 && arrAlienSponsorCargo != null)
		{
			for (int i = 0; i < arrAlienSponsorCargo.length; i++)
			{
				dcIndvASCargo = arrAlienSponsorCargo[i];
				if (dcIndvASCargo.getSponsorIndvId() == 
				    spouseId)
				{
					bRetVal = true;
					break;
				}
			}
		}

		return bRetVal;

	} //isAlienSponsorSpouse
    
    /**
     * Same spouse-sponsor check as isAlienSponsorSpouse(), keyed by person.getPersonID() instead
     * of indvID.
     */
    public boolean isAlienSponsorSpouseIL(Person person) 
    {
        DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
            indivEdgInfoMonthly.getDcIndvAlienSponsor();
        
        DcRelationshipsCargo[] arrRelationships = 
            indivEdgInfoMonthly.getDcRelationships();

        boolean bRetVal = false;
        long spouseId = 0;
        DcIndvAlienSponsorCargo dcIndvASCargo = null;
        DcRelationshipsCargo dcRelCargo = null;


        //Determine if IND419 is spouse of an alien sponsor
        for (int i = 0; i < arrRelationships.length; i++)
        {
            dcRelCargo = arrRelationships[i];

            if (person.getPersonID() == dcRelCargo.getIndvId())
            {
                for(int j=0; j<EDGConstants.SPOUSEARRAY.length; j++)
                {
                    if (dcRelCargo.getRelationshipTypeCd().equals(
                               EDGConstants.SPOUSEARRAY[j]))
                    {
                        spouseId = dcRelCargo.getRefIndvId();
                        break;
                    }
                }
            }
            if(spouseId != 0)
            {
                break;
            }
        }


        if(spouseId != 0 && arrAlienSponsorCargo != null)
        {
            for (int i = 0; i < arrAlienSponsorCargo.length; i++)
            {
                dcIndvASCargo = arrAlienSponsorCargo[i];
                if (dcIndvASCargo.getSponsorIndvId() == 
                    spouseId)
                {
                    bRetVal = true;
                    break;
                }
            }
        }

        return bRetVal;

    } //isAlienSponsorSpouseIL


	/**
	 * Takes the referenced id from this individual's first relationship row with tax dependent
	 * switch 'Y', uppercase only. It then asks isAlienSponsorSpouse(long) whether that person's
	 * spouse is a sponsor, and returns false when no such row exists.
	 */
	public boolean isAlienSponsorSpouseTD() throws Exception
	{
		DcRelationshipsCargo[] arrRelationships = 
			indivEdgInfoMonthly.getDcRelationships();

		boolean bRetVal = false;
		long tempId= 0;
		DcRelationshipsCargo dcRelCargo = null;


		//Find the related individual flagged as tax dependent for IND419
		for (int i = 0; i < arrRelationships.length; i++)
		{
			dcRelCargo = arrRelationships[i];

			if (indvID == dcRelCargo.getIndvId() &&
               dcRelCargo.getTaxDependentSw() == 'Y')
			{
				tempId = dcRelCargo.getRefIndvId();
				break;
			}

			if(tempId != 0)
			{
				break;
			}
		}

		if(tempId != 0)
		{
			bRetVal = isAlienSponsorSpouse(tempId);
		}

		return bRetVal;
	}

	/**
	 * Same search as isAlienSponsorSpouse(), but for the given id, so indvID 7 with tax-dependent
	 * ref 9 checks whether the spouse of 9 sponsors anyone.
	 */
	public boolean isAlienSponsorSpouse(long aTempId)

	{
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		DcRelationshipsCargo[] arrRelationships = 
			indivEdgInfoMonthly.getDcRelationships();

		boolean bRetVal = false;
		long spouseId = 0;
		DcIndvAlienSponsorCargo dcIndvASCargo = null;
		DcRelationshipsCargo dcRelCargo = null;


		//Determine if the given individual is spouse of an alien sponsor
		for (int i = 0; i < arrRelationships.length; i++)
		{
			dcRelCargo = arrRelationships[i];

			if (aTempId == dcRelCargo.getIndvId())
			{
    			for(int j=0; j<EDGConstants.SPOUSEARRAY.length; j++)
    			{
        			if (dcRelCargo.getRelationshipTypeCd().equals(
                               EDGConstants.SPOUSEARRAY[j]))
        			{
            			spouseId = dcRelCargo.getRefIndvId();
            			break;
        			}
    			}
			}
			if(spouseId != 0)
			{
				break;
			}
		}


		if(spouseId != 0 && arrAlienSponsorCargo != null)
		{
			for (int i = 0; i < arrAlienSponsorCargo.length; i++)
			{
				dcIndvASCargo = arrAlienSponsorCargo[i];
				if (dcIndvASCargo.getSponsorIndvId() == 
				    spouseId)
				{
					bRetVal = true;
					break;
				}
			}
		}

		return bRetVal;

	} //isAlienSponsorSpouse

	/**
	 * Returns true when the individual in this individual's first tax-dependent relationship row
	 * is itself named as a sponsor in any sponsor record.
	 */
	public boolean isAlienSponsorTD()
	{
		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		DcRelationshipsCargo[] arrRelationships = 
			indivEdgInfoMonthly.getDcRelationships();

		boolean bRetVal = false;
		long tempId= 0;
		DcIndvAlienSponsorCargo dcIndvASCargo = null;
		DcRelationshipsCargo dcRelCargo = null;


		//Find the related individual flagged as tax dependent for IND419
		for (int i = 0; i < arrRelationships.length; i++)
		{
			dcRelCargo = arrRelationships[i];

			if (indvID == dcRelCargo.getIndvId() && 
				dcRelCargo.getTaxDependentSw() == 'Y')
			{
				tempId = dcRelCargo.getRefIndvId();
				break;
			}

			if(tempId != 0)
			{
				break;
			}
		}

		if(tempId != 0 && arrAlienSponsorCargo != null)
		{
			for (int i = 0; i < arrAlienSponsorCargo.length; i++)
			{
				dcIndvASCargo = arrAlienSponsorCargo[i];
				if (dcIndvASCargo.getSponsorIndvId() == 
				    tempId)
				{
					bRetVal = true;
					break;
				}
			}
		}

		return bRetVal;

	} //isAlienSponsorTD

	/**
	 * Sets sponsorAlive for this individual. A group sponsor gives true at once, and a switch
	 * other than Y or y returns without setting the attribute. With no alien record the method
	 * falls through to the sponsor-record lookup.
	 */
	public void isSponsorAlive() throws EDBCException, RulesException
	{
		DcIndividualAlienCargo dcIndvAlienCargo = 
			(DcIndividualAlienCargo)indivEdgInfoMonthly.getDcAlien(indvID);

		if (dcIndvAlienCargo != null)
		{
			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();
			if (hasSponsor == 'Y' || hasSponsor == 'y')
			{
				if (dcIndvAlienCargo.getSponsorOrgNameCd() != null)
				{
					setIndvAttribute("sponsorAlive", true);
					return;
				}
			}
			else
			{
				return;
			}
		}

		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		// A null sponsor array returns without setting sponsorAlive at all.
		if(arrAlienSponsorCargo == null)
		{
			return;
		}

		boolean bRetVal = false;
		boolean bSponsorFound = false;
		DcIndvAlienSponsorCargo dcIndvASCargo = null;
		long alienSponsorId = 0;

		// The first record whose indvId matches supplies the sponsor's id, and later matches are
		// ignored.
		for (int i = 0; i < arrAlienSponsorCargo.length; i++)
		{
			dcIndvASCargo = arrAlienSponsorCargo[i];

			if (dcIndvASCargo.getIndvId() == indvID)
			{
				bSponsorFound = true;
				alienSponsorId = dcIndvASCargo.getSponsorIndvId();
				break;
			}
		}


		if (bSponsorFound)
		{
			Timestamp sponsorDeceasedDt = null;
			DcIndvCargo dcIndvCargo = (DcIndvCargo)indivEdgInfoMonthly.getDcIndv(
				alienSponsorId);

			if (dcIndvCargo != null)
			{
				sponsorDeceasedDt = dcIndvCargo.getDeathDt();
			}
			// The sponsor counts as dead when it has a death date and
			// DateComparisons.dateLTEQDateInTimestamp(deathDt, tsEDM) holds. A missing individual
			// record or a null death date counts as alive.
			if (sponsorDeceasedDt != null && 
			    DateComparisons.dateLTEQDateInTimestamp(sponsorDeceasedDt,
			                                            tsEDM))
			{
				bRetVal = false;
			}
			else
			{
				bRetVal = true;
			}
		}

		// When no sponsor record exists for this individual, bRetVal stays false, so sponsorAlive
		// is set to false.
		setIndvAttribute("sponsorAlive", bRetVal);
	}

	/**
	 * Same logic as isSponsorAlive, keyed by the person's id and storing the result with
	 * person.setSponsorAlive.
	 */
	public void isSponsorAliveIL(Person person) throws EDBCException, RulesException
	{
		DcIndividualAlienCargo dcIndvAlienCargo = 
			(DcIndividualAlienCargo)indivEdgInfoMonthly.getDcAlien(person.getPersonID());

		if (dcIndvAlienCargo != null)
		{
			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();
			if (hasSponsor == 'Y' || hasSponsor == 'y')
			{
				if (dcIndvAlienCargo.getSponsorOrgNameCd() != null)
				{
					person.setSponsorAlive(true);
					return;
				}
			}
			else
			{
				return;
			}
		}

		DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = 
			indivEdgInfoMonthly.getDcIndvAlienSponsor();
		
		if(arrAlienSponsorCargo == null)
		{
			return;
		}

		boolean bRetVal = false;
		boolean bSponsorFound = false;
		DcIndvAlienSponsorCargo dcIndvASCargo = null;
		long alienSponsorId = 0;

		for (int i = 0; i < arrAlienSponsorCargo.length; i++)
		{
			dcIndvASCargo = arrAlienSponsorCargo[i];

			if (dcIndvASCargo.getIndvId() == person.getPersonID())
			{
				bSponsorFound = true;
				alienSponsorId = dcIndvASCargo.getSponsorIndvId();
				break;
			}
		}


		if (bSponsorFound)
		{
			Timestamp sponsorDeceasedDt = null;
			DcIndvCargo dcIndvCargo = (DcIndvCargo)indivEdgInfoMonthly.getDcIndv(
				alienSponsorId);

			if (dcIndvCargo != null)
			{
				sponsorDeceasedDt = dcIndvCargo.getDeathDt();
			}
			if (sponsorDeceasedDt != null && 
			    DateComparisons.dateLTEQDateInTimestamp(sponsorDeceasedDt,
			                                            tsEDM))
			{
				bRetVal = false;
			}
			else
			{
				bRetVal = true;
			}
		}

		person.setSponsorAlive(bRetVal);
	}

	/**
	 * This setter and getAlienStatusSw are the only shown code that touch bFailedAlienStatusSw.
	 */
	public void setAlienStatusSw(boolean bResult)
	{
	    bFailedAlienStatusSw = bResult;
	}
	
	public boolean getAlienStatusSw()
	{
	    return bFailedAlienStatusSw;    
	}
}
