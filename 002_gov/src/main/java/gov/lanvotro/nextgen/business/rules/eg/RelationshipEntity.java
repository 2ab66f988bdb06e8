/*
 * Derives yes/no household facts for one individual from a matrix of directed relationship rows,
 * each with an individual id, a referenced individual id and a type code. populate reads the
 * applicant id and the matrix from the inherited monthly eligibility info. It then runs each check
 * in a fixed order and writes each result as a named attribute through setIndvAttribute for the
 * inherited indvID. populateIL runs the same sequence but writes onto a Person. The public helpers
 * that take a matrix argument work without populating the entity first, and missing
 * living-arrangement data for another parent aborts population with a validation exception.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.util.ArrayList;

public class RelationshipEntity extends EgEntity {
	
	/**
	 * Rows scanned by every check. When it is null no scan runs: doesPandPTogether then sets no
	 * attribute at all, while the other checks keep their default values.
	 */
	private DcRelationshipsCargo[] arrRelationshipMatrix = null;
	/**
	 * Reference point for the prepare-and-purchase check; populate and populateIL overwrite
	 * whatever setAppIndvId stored.
	 */
	private long appIndvID;
	
	public void setAppIndvId(long appIndvId){
		this.appIndvID= appIndvId;
	}
	
	/**
	 * Stores the FWUtils.arrayCopy result; a later populate or populateIL replaces it with the
	 * matrix taken from the monthly info.
	 */
	public void setRelationshipsCargo(DcRelationshipsCargo[] arrRel)
	{
		arrRelationshipMatrix = FWUtils.arrayCopy(arrRel);
	}
	
	/**
	 * The order matters for failures: isOnlyParentInHousehold can throw
	 * GenericValidationException, and then hasChild and every check after it set nothing.
	 */
	public void populate() throws Exception
	{
		appIndvID = indivEdgInfoMonthly.getApplicantsIndvId();
		arrRelationshipMatrix = indivEdgInfoMonthly.getDcRelationships();
		
		isUnderNoNParentParentalControl();
		isUnderParentalControl();
		isOnlyParentInHousehold();
		hasChild();
		hasParent();
		doesPandPTogether();
		isMarried();
		isReponsibleForAChild();
	}
	
	/**
	 * Same sequence as populate, but matching uses person.getPersonID() and results go onto
	 * person.
	 */
	public void populateIL(Person person) throws Exception{
        appIndvID = indivEdgInfoMonthly.getApplicantsIndvId();
        arrRelationshipMatrix = indivEdgInfoMonthly.getDcRelationships();
	    
        isUnderNoNParentParentalControl_IL(person);
        isUnderParentalControl_IL(person);
        isOnlyParentInHousehold_IL(person);
        hasChild_IL(person);
        hasParent_IL(person);
        doesPandPTogether_IL(person);
        isMarried_IL(person);
        isReponsibleForAChild_IL(person);
	}
	
	private void doesPandPTogether() throws Exception
	{
		boolean bRetVal = false;
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
	        
			// The applicant counts as preparing and purchasing with itself, so no row is needed
			// for it.
			bRetVal = indvID == appIndvID;
			
			if( !bRetVal )
			{
				for( i=0; i<iSize; i++ )
				{
					// Only the first row from this individual to the applicant decides: 'Y' gives
					// true and any other value gives false. Example: with applicant 1 and rows
					// (5→1,'N') then (5→1,'Y'), individual 5 gets false because the first row
					// stops the loop; with no such row the result stays false.
					if( indvID == arrRelationshipMatrix[i].getIndvId()  && arrRelationshipMatrix[i].getRefIndvId() == appIndvID)
					{
						if (arrRelationshipMatrix[i].getPreparesAndPurchasesSw() == 'Y')
						{
							bRetVal = true;
							break;
						}
						bRetVal = false;
						break;
					}
				}
			}
			
			// This sits inside the null check, so a null matrix leaves purchaseAndPrepareTogether
			// unset.
			setIndvAttribute("purchaseAndPrepareTogether", bRetVal);
		}
	}
	
	/**
	 * Same first-matching-row rule keyed on person.getPersonID(); the result is stored as
	 * EnumYesNo Y or N, and nothing is stored when the matrix is null.
	 */
	private void doesPandPTogether_IL(Person person) throws Exception
    {
        boolean bRetVal = false;
        int i = 0, iSize = 0;
        
        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;
            
            bRetVal = person.getPersonID() == appIndvID;
            
            if( !bRetVal )
            {
                for( i=0; i<iSize; i++ )
                {
                    if( person.getPersonID() == arrRelationshipMatrix[i].getIndvId()  && arrRelationshipMatrix[i].getRefIndvId() == appIndvID)
                    {
                        if (arrRelationshipMatrix[i].getPreparesAndPurchasesSw() == 'Y')
                        {
                            bRetVal = true;
                            break;
                        }
                        bRetVal = false;
                        break;
                    }
                }
            }
            
            if(bRetVal)
            {
                person.setPurchaseAndPrepareTogether(EnumTypes.EnumYesNo.Y);
            }
            else
            {
                person.setPurchaseAndPrepareTogether(EnumTypes.EnumYesNo.N);
            }
            
        }
    }

	
    /**
     * Returns the related individual ids for which the current individual has the given relationship code.
     * @param aRelCode
     * @return the related ids, or null if none are found
     */
	private Long[] getIndvIdForRelation(String aRelCode)
	{
		Long[] indvID = null;
		long tempId = 0;
    	String sTempRelCode = null;
		ArrayList alTemp = new ArrayList();
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				tempId =  arrRelationshipMatrix[i].getIndvId();
				// Stored codes are trimmed before comparing, so "PA " matches "PA"; aRelCode
				// itself is not trimmed, and each row needs a non-null code.
				sTempRelCode = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
				
				// this.indvID is required here because the local array named indvID shadows the
				// inherited field.
				if( this.indvID == tempId && sTempRelCode.equals(aRelCode))
					alTemp.add(new Long (arrRelationshipMatrix[i].getRefIndvId()));
			}
			
			// Returns null rather than an empty array when nothing matches, so callers test for
			// null.
			if( alTemp.size() > 0 )
			{
				indvID = (Long[])alTemp.toArray(new Long[0]);
			}
		}
		return indvID;
	}
	
	private void setMarriageDetailsForIndvId() throws Exception {
    }
	
	private void setMarriageDetailsForIndvId_IL(Person person) throws Exception {
    }
	
	/**
	 * Forward lookup on a caller-supplied id and matrix: it matches rows whose own individual is
	 * aIndvId and returns their referenced ids, or null when relMatrix is null or nothing matches.
	 */
	public Long[] getIndvIdForRelation(String aRelCode , long aIndvId, DcRelationshipsCargo[] relMatrix )
	{
		Long[] indvID = null;
		long tempId = 0;
    	String sTempRelCode = null;
		ArrayList alTemp = new ArrayList();
		int i = 0, iSize = 0;
		
		if( relMatrix != null )
		{
			iSize = relMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				tempId =  relMatrix[i].getIndvId();
				sTempRelCode = relMatrix[i].getRelationshipTypeCd().trim();
				
				if( aIndvId == tempId && sTempRelCode.equals(aRelCode))
					alTemp.add(new Long (relMatrix[i].getRefIndvId()));
			}
			
			if( alTemp.size() > 0 )
			{
				indvID = (Long[])alTemp.toArray(new Long[0]);
			}
		}
		return indvID;
	}

	/**
	 * Reverse lookup: it matches rows whose referenced id is aIndvId and returns each row's own
	 * individual id, meaning everyone who holds aRelCode toward aIndvId. Example: row (7→3,"PA")
	 * with aIndvId 3 and code "PA" returns [7].
	 */
	public Long[] getMotherForIndvId(String aRelCode , long aIndvId, DcRelationshipsCargo[] relMatrix )
	{
		Long[] indvID = null;
		long tempId = 0;
		String sTempRelCode = null;
		ArrayList alTemp = new ArrayList();
		int i = 0, iSize = 0;
		
		if( relMatrix != null )
		{
			iSize = relMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				tempId =  relMatrix[i].getRefIndvId();
				sTempRelCode = relMatrix[i].getRelationshipTypeCd().trim();
				
				if( aIndvId == tempId && sTempRelCode.equals(aRelCode))
					alTemp.add(new Long (relMatrix[i].getIndvId()));
			}
			
			if( alTemp.size() > 0 )
			{
				indvID = (Long[])alTemp.toArray(new Long[0]);
			}
		}
		return indvID;
	}	
	
	
    /**
     * Concatenates the forward lookups for each code in aRelCode order and keeps duplicates.
     * Unlike the single-code version, it returns an empty array, not null, when nothing matches.
     * Example: if code A yields [4] and code B yields [4,9], the result is [4,4,9].
     */
    public Long[] getIndvIdForRelation(String[] aRelCode , long aIndvId, DcRelationshipsCargo[] relMatrix) {
    	Long[] indvID = null;
    	Long[] indvIDList = null;
    	ArrayList alTemp = new ArrayList();
    	
    	for(int i =0 ; i<aRelCode.length;i++){
    		indvIDList = null;
    		indvID = getIndvIdForRelation(aRelCode[i], aIndvId, relMatrix);
    		if(indvID != null) {
    			for(int j=0;j<indvID.length;j++)
    				alTemp.add(indvID[j]);
    		}
    	}
    	
    	indvIDList = (Long[])alTemp.toArray(new Long[0]);
    	return indvIDList;
    }

    
    
    /**
     * Returns the relationship code from indvID to aIndvId, or null if there is none.
     * @param aIndvId
     * @param indvID
     * @return
     */
    public String getRelationForIndvId( long aIndvId, long indvID)
	{
		// Scans the entity's own matrix rather than a parameter, so it returns null until populate
		// or setRelationshipsCargo has supplied rows.
		String sRelCode = null;
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				// Only the first row from indvID to aIndvId counts; the parameter indvID shadows
				// the inherited field in this method.
				if( indvID == arrRelationshipMatrix[i].getIndvId()  && arrRelationshipMatrix[i].getRefIndvId() == aIndvId)
				{
					sRelCode = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					break;
				}
			}
		}
		return sRelCode;
	}
    
    /**
     * If an individual has a PA relationship, the “hasChild” attribute is true.
     */
	private void hasChild() throws Exception
	{
		boolean bRetVal = false;
		String sTempRelCd = null;
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				// Direction matters: only rows that start at this individual are checked, so a PA
				// row from someone else pointing at this individual does not set hasChild.
				if( indvID == arrRelationshipMatrix[i].getIndvId() )
				{
					sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					
					if( sTempRelCd.trim().equals("PA"))
					{
						bRetVal = true;
						break;
					}
				}
			}
		}
		
		setIndvAttribute("hasChild", bRetVal);
	}
	
	private void hasChild_IL(Person person) throws Exception
    {
        String sTempRelCd = null;
        int i = 0, iSize = 0;
        
        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;
            
            for( i=0; i<iSize; i++ )
            {
                if( person.getPersonID() == arrRelationshipMatrix[i].getIndvId() )
                {
                    sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
                    
                    if( sTempRelCd.trim().equals("PA"))
                    {
                        break;
                    }
                }
            }
        }
    }

    
    /**
     * If an individual has a CH relationship, the “hasParent” attribute is true.
     */
	private void hasParent() throws Exception
	{
		boolean bRetVal = false;
		String sTempRelCd = null;
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				// As in hasChild, only rows starting at this individual count, and the trimmed
				// code must equal CH exactly.
				if( indvID == arrRelationshipMatrix[i].getIndvId() )
				{
					sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					
					if( sTempRelCd.trim().equals("CH"))
					{
						bRetVal = true;
						break;
					}
				}
			}
		}

		setIndvAttribute("hasParent", bRetVal);
	}
	
	private void hasParent_IL(Person person) throws Exception
    {
        String sTempRelCd = null;
        int i = 0, iSize = 0;
        
        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;
            
            for( i=0; i<iSize; i++ )
            {
                if( person.getPersonID() == arrRelationshipMatrix[i].getIndvId() )
                {
                    sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
                    
                    if( sTempRelCd.trim().equals("CH"))
                    {
                        break;
                    }
                }
            }
        }
    }
	
    /**
     * The “married” attribute is true if the marital status is MA or a spouse relationship exists.
     */
	private void isMarried() throws Exception
	{
	    //check for marriage

		String maritalStatusCd = null;
		Long[] bdSpouseId = null;
		boolean bMarried = false;
		int i = 0;

		// Demographics are looked up by the inherited indvID; when none exist the decision falls
		// entirely to the spouse-row scan below.
		DcDemographicsCargo dcDemographics = (DcDemographicsCargo)indivEdgInfoMonthly.getDcDemographics(indvID);

		maritalStatusCd = (dcDemographics != null) ? dcDemographics.getMaritalStatusCd() : null;

		// maritalStatusCd is written only when a status code exists; with no demographics or no
		// code that attribute is not set.
		if (dcDemographics != null && maritalStatusCd != null) {
			setIndvAttribute("maritalStatusCd", maritalStatusCd);
			bMarried = maritalStatusCd.equals("MA");
		}

		// Falls back to relationship rows: any row from this individual carrying an
		// EDGConstants.SPOUSEARRAY code marks the individual married, even when a status code is
		// present but is not MA.
		if (!bMarried) {
			for (i = 0; i < EDGConstants.SPOUSEARRAY.length; i++) {
				bdSpouseId = getIndvIdForRelation(EDGConstants.SPOUSEARRAY[i]);
				if (bdSpouseId != null) {
					bMarried = true;
					break;
				}

			}

		}
		
    	if (bMarried){
	        setMarriageDetailsForIndvId();        
	    } 
	
		setIndvAttribute("married", bMarried);
	}
	
	private void isMarried_IL(Person person) throws Exception {
        //check for marriage

        String maritalStatusCd = null;
        Long[] bdSpouseId = null;
        boolean bMarried = false;
        int i = 0;

        DcDemographicsCargo dcDemographics = (DcDemographicsCargo)indivEdgInfoMonthly.getDcDemographics(person.getPersonID());

        maritalStatusCd = dcDemographics.getMaritalStatusCd();

        // A non-empty code is mapped by name through EnumMaritalStatus.valueOf, which throws
        // IllegalArgumentException for a code with no matching constant; a null or empty code
        // becomes EnumMaritalStatus.NULL.
        if (maritalStatusCd != null && !maritalStatusCd.isEmpty()) {
            person.setMaritalStatus(EnumTypes.EnumMaritalStatus.valueOf(maritalStatusCd));
            bMarried = maritalStatusCd.equals("MA");
        } else {
            person.setMaritalStatus(EnumTypes.EnumMaritalStatus.NULL);
        }

        if (!bMarried) {
            for (i = 0; i < EDGConstants.SPOUSEARRAY.length; i++) {
                // This scan uses getIndvIdForRelation(String), which matches rows for the
                // inherited indvID rather than person.getPersonID().
                bdSpouseId = getIndvIdForRelation(EDGConstants.SPOUSEARRAY[i]);
                if (bdSpouseId != null) {
                    bMarried = true;
                    break;
                }

            }

        }
        
        if (bMarried){
            setMarriageDetailsForIndvId_IL(person);        
        } 
        
        person.setMarried(bMarried);
    }
	
	
    /**
     * OnlyParentInHousehold is false only when another parent of one of the individual's children
     * is found and that parent's living arrangement type is HO.
     */
	private void isOnlyParentInHousehold() throws Exception
	{
		boolean bRetVal = false, bOtherParentFound = false;
		int i = 0, j = 0, k = 0 , iSize = 0, iLength = 0;
		String sTempRelCd = null;
		long childId = 0, otherParentId = 0;
		ArrayList aChildList = new ArrayList();
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
				// Step one collects every id this individual points to with a PARENTARRAY code;
				// the break adds one entry per row, but two rows to the same child add that child
				// twice.
				if( indvID == arrRelationshipMatrix[i].getIndvId() )
				{
					sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					
					for( j=0; j<EDGConstants.PARENTARRAY.length; j++ )
					{
						// Collect the individuals this individual is a parent of
						if( sTempRelCd.equals(EDGConstants.PARENTARRAY[j]))
						{
							aChildList.add(new Long (arrRelationshipMatrix[i].getRefIndvId()));
							break;
						}
					}
				}
			}
		}
		
		iLength = aChildList.size();
		
		if( iLength > 0 )
		{
			// Step two walks the children in list order, looking for a row from the child to
			// anyone other than this individual with a CHILDARRAY code. The first such row fixes
			// otherParentId, and the loop conditions stop all three loops. Example: individual 5
			// with rows (5→8, parent code), (8→5, child code) and (8→6, child code) gets
			// otherParentId 6, because the row back to 5 is skipped.
			for( i=0; i<iLength && !bOtherParentFound; i++ )
			{
				childId = ((Long)aChildList.get(i)).longValue();
				
				//Go through relationships again to find another parent of this child
				for( j=0; j<iSize && !bOtherParentFound; j++)
				{
					if( childId == arrRelationshipMatrix[j].getIndvId()
							&& indvID != arrRelationshipMatrix[j].getRefIndvId() 
								)
					{
						for( k=0; k<EDGConstants.CHILDARRAY.length && !bOtherParentFound; k++)
						{
							if( arrRelationshipMatrix[j].getRelationshipTypeCd().trim().equals(EDGConstants.CHILDARRAY[k]))
							{
								bOtherParentFound = true;
								otherParentId = arrRelationshipMatrix[j].getRefIndvId();
								break;
							}
						}
					}
				}
			}
		}
		
		if( bOtherParentFound )
		{
			 // Only the first other parent found is checked; parents of later children are never
			 // examined.
			 DcIndvLivingArngmntsCargo indvLivingArgCargo = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(otherParentId);
	          
			 // A missing living-arrangement record stops population with message code 3006. Its
			 // placeholder string joins "Living Arrangement", the other parent's name and tsEDM
			 // formatted by DateComparisons.getStringDate.
			 if (indvLivingArgCargo==null){
				 	ArrayList alError = new ArrayList();
				 	ArrayList alPlaces = new ArrayList();					
					
					StringBuffer sb = new StringBuffer("|Living Arrangement");
					sb.append("|"+indivEdgInfoMonthly.getIndvName(otherParentId));
					sb.append("|"+ DateComparisons.getStringDate(tsEDM));
					
					alError.add("3006");
					alPlaces.add(sb.toString());
					throw new GenericValidationException( alError, alPlaces);
			 }
				 
			 // An HO arrangement for the other parent means this individual is not the only
			 // parent; any other type, or finding no other parent, gives true.
			 if (indvLivingArgCargo.getLaTypeCd().equals("HO")){
					bRetVal = false;
			 } else bRetVal = true;
			 
		}
		else bRetVal = true;
		
		setIndvAttribute("onlyParentInHousehold", bRetVal);
	}
	
	/**
	 * Same two-step search keyed on person.getPersonID(), with the same exception when the other
	 * parent has no living arrangement; the result goes to setOnlyParentInHousehold.
	 */
	private void isOnlyParentInHousehold_IL(Person person) throws Exception
    {
        boolean bRetVal = false, bOtherParentFound = false;
        int i = 0, j = 0, k = 0 , iSize = 0, iLength = 0;
        String sTempRelCd = null;
        long childId = 0, otherParentId = 0;
        ArrayList aChildList = new ArrayList();
        
        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;
            
            for( i=0; i<iSize; i++ )
            {
                if( person.getPersonID() == arrRelationshipMatrix[i].getIndvId() )
                {
                    sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
                    
                    for( j=0; j<EDGConstants.PARENTARRAY.length; j++ )
                    {
                        // Collect the individuals this person is a parent of
                        if( sTempRelCd.equals(EDGConstants.PARENTARRAY[j]))
                        {
                            aChildList.add(new Long (arrRelationshipMatrix[i].getRefIndvId()));
                            break;
                        }
                    }
                }
            }
        }
        
        iLength = aChildList.size();
        
        if( iLength > 0 )
        {
            for( i=0; i<iLength && !bOtherParentFound; i++ )
            {
                childId = ((Long)aChildList.get(i)).longValue();
                
                //Go through relationships again to find another parent of this child
                for( j=0; j<iSize && !bOtherParentFound; j++)
                {
                    if( childId == arrRelationshipMatrix[j].getIndvId()
                            && person.getPersonID() != arrRelationshipMatrix[j].getRefIndvId() 
                                )
                    {
                        for( k=0; k<EDGConstants.CHILDARRAY.length && !bOtherParentFound; k++)
                        {
                            if( arrRelationshipMatrix[j].getRelationshipTypeCd().trim().equals(EDGConstants.CHILDARRAY[k]))
                            {
                                bOtherParentFound = true;
                                otherParentId = arrRelationshipMatrix[j].getRefIndvId();
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        if( bOtherParentFound )
        {
            DcIndvLivingArngmntsCargo indvLivingArgCargo = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(otherParentId);
             
             if (indvLivingArgCargo==null){
                 ArrayList alError = new ArrayList();
                 ArrayList alPlaces = new ArrayList();                 
                 
                 StringBuffer sb = new StringBuffer("|Living Arrangement");
                 sb.append("|"+indivEdgInfoMonthly.getIndvName(otherParentId));
                 sb.append("|"+ DateComparisons.getStringDate(tsEDM));
                 
                 alError.add("3006");
                 alPlaces.add(sb.toString());
                 throw new GenericValidationException( alError, alPlaces);
             }
                 
             if (indvLivingArgCargo.getLaTypeCd().equals("HO")){
                    bRetVal = false;
             } else bRetVal = true;
             
        }
        else bRetVal = true;
        
        person.setOnlyParentInHousehold(bRetVal);
    }
	
    /**
     * The relation type is never looked up, so “underNonParentalControl” is always set to false.
     */	
	private void isUnderNoNParentParentalControl() throws Exception
	{
		boolean bRetVal = false;
		String sRelationTypeCd = null;
		int i = 0, iSize = 0;
		
		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;
			
			for( i=0; i<iSize; i++ )
			{
			}
		}
		
		if( sRelationTypeCd != null )
		{
			for( i=0; i<EDGConstants.PARENTARRAY.length; i++ )
			{
				if( sRelationTypeCd.equals(EDGConstants.PARENTARRAY[i]) )
				{
					bRetVal = false;
					break;
				}
				else bRetVal = true;
			}
		}
		else bRetVal = false;
		
		setIndvAttribute("underNonParentalControl", bRetVal);
	}

	private void isUnderNoNParentParentalControl_IL(Person person) throws Exception
    {
        String sRelationTypeCd = null;
        int i = 0, iSize = 0;
        
        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;
            
            for( i=0; i<iSize; i++ )
            {
            }
        }
        
        if( sRelationTypeCd != null )
        {
            for( i=0; i<EDGConstants.PARENTARRAY.length; i++ )
            {
                if( sRelationTypeCd.equals(EDGConstants.PARENTARRAY[i]) )
                {
                    break;
                }
            }
        }
    }
    
    /**
     * Always sets “underParentalControl” to false.
     * @return
     */
	
	private boolean isUnderParentalControl() throws Exception
	{
		boolean bRetVal = false;
		int i = 0, iSize = 0;

		if( arrRelationshipMatrix != null )
		{
			iSize = arrRelationshipMatrix.length;

			for( i=0; i<iSize; i++ )
			{
				
			}
		}
		
		setIndvAttribute("underParentalControl", bRetVal);
		return bRetVal;
	}
	
	private boolean isUnderParentalControl_IL(Person person) throws Exception
    {
        boolean bRetVal = false;
        int i = 0, iSize = 0;

        if( arrRelationshipMatrix != null )
        {
            iSize = arrRelationshipMatrix.length;

            for( i=0; i<iSize; i++ )
            {
                
            }
        }
        
        return bRetVal;
    }

	public boolean isUnderParentalControl(long indvID, DcRelationshipsCargo[] relMatrix) {

		boolean bRetVal = false;

		if (relMatrix != null) {
			for (int i = 0; i < relMatrix.length; i++) {
			}
		}
		return bRetVal;
	}
	

	/**
	 * The responsibleForDependentChild attribute takes whatever providesCareAndControl returns.
	 */
	private void isReponsibleForAChild() throws Exception
	{
		boolean bRetVal = providesCareAndControl();
		
		setIndvAttribute("responsibleForDependentChild", bRetVal);
	}
	
	private void isReponsibleForAChild_IL(Person person) throws Exception
    {
    }
	
	
	private boolean providesCareAndControl()
	{
		boolean bRetVal = false;
		
		if(arrRelationshipMatrix != null ){
			
			int iSize = arrRelationshipMatrix.length;
			
			for( int i=0; i<iSize; i++ )
			{
			}
		}
		return bRetVal;
	}
	
}
