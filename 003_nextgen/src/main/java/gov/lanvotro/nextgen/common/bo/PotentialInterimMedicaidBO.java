/*
 * Reads an individual's interim Medicaid data through collection queries and can create a case for
 * an individual; two of the reads try an IB lookup first and run an MCI lookup only when the IB
 * one returns no rows. Each read method sets a criteria cargo on a fresh collection, runs a named
 * select and returns the collection with the rows placed as its results. checkAndGenerateCase
 * chains getIbIndvDetails, a case-individual lookup and fetchNewCaseNum, then writes a case row
 * and a case-individual row that share the new number. No state is kept between calls, since every
 * method builds its own collections.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbInterimSessionVO;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvExtendCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

/**
 *<pre>
 * Package Name    : gov.lanvotro.nextgen.common.bo
 * DESCRIPTION     :PotentialInterimMedicaidBO.java:
 *  Business logic class for the Potential Interim Medicaid screen
 *  @see AbstractBO
 * </pre>
 */
public class PotentialInterimMedicaidBO extends AbstractBO
{
    /**
    * Fetches the medicaid details of the individual from IB, falling back to MCI when none are found<br> 
    */
    public IbIndvExtendCollection getIndvMedicaidDetails(IbIndvExtendCargo cargo) throws Exception
    {
        IbIndvExtendCollection ibColl = new IbIndvExtendCollection();
        try
        {
            ibColl.setCargo(cargo);
            // The cargo set above is the criteria for the named query; the MCI query runs on the
            // same collection and cargo only when this one yields no rows.
            IbIndvExtendCargo[] cargosIB = (IbIndvExtendCargo[])ibColl.select("findByIndvIdIB");       
            if (null != cargosIB && cargosIB.length > 0)
            {
            	ibColl.setResults(cargosIB);
            }
            else
            {
            	IbIndvExtendCargo[] cargosMCI = (IbIndvExtendCargo[])ibColl.select("findByIndvIdMCI");
            	// The MCI result is stored as it comes back, so a null or empty array becomes the
            	// collection's results with no further check.
            	ibColl.setResults(cargosMCI);
            }
                                    
        }
        catch (Exception e)
        {
            // Exceptions pass through unchanged, with no logging or wrapping here.
            throw e;
        }
        
        return ibColl;
        
    }
    
    /**
    * Checks and returns if the individual has a corresponding merged individual
    * 
    */
    public long isExistsMergeSeparateIndv(IbIndvExtendCargo cargo) throws Exception
    {
        DcMergeSeparateIndvCollection megColl = new DcMergeSeparateIndvCollection();
        long newIndvID = 0;
        try
        {
        	DcMergeSeparateIndvCargo megCargo = new DcMergeSeparateIndvCargo();
        	// The caller's individual id is used as the old id, so the query finds rows where this
        	// individual was merged into another.
        	megCargo.setOldIndvId(cargo.getIndvId());
        	megColl.setCargo(megCargo);
            DcMergeSeparateIndvCargo[] mergeCargos = (DcMergeSeparateIndvCargo[])megColl.select("findByOldIndvIDForIB");       
            if (null != mergeCargos && mergeCargos.length > 0)
            {
            	// Only the first matching row is used: old id 100 merged into 250 returns 250, and
            	// no match leaves the return at 0, which callers can read as no merge.
            	newIndvID = mergeCargos[0].getIndvId();
            }
                                    
        }
        catch (Exception e)
        {
        	throw e;
        }
        
        return newIndvID;
    }
    
    /**
     * Fetches the details from IB_INDV table
     * 
     */
    public IbIndvCollection getIbIndvDetails(IbIndvCargo cargo) throws Exception
    {
        IbIndvCollection ibColl = new IbIndvCollection();
        try
        {
            ibColl.setCargo(cargo);
            IbIndvCargo[] cargosIB = (IbIndvCargo[])ibColl.select("findByIndvId");       
            // When the query returns nothing, the collection is returned without clear or
            // setResults, so callers check size() as checkAndGenerateCase does.
            if (null != cargosIB && cargosIB.length > 0)
            {
            	ibColl.clear();
            	ibColl.setResults(cargosIB);
            }
                                    
        }
        catch (Exception e)
        {
        	throw e;
        }
        
        return ibColl;
        
    }
    
    
    public IbIndvCollection getIbIndvDetailsSearchCriteria(IbIndvCargo cargo) throws Exception
    {
        IbIndvCollection ibColl = new IbIndvCollection();
        IbIndvCollection ibCollMci = new IbIndvCollection();
        try
        {
            ibColl.setCargo(cargo);
            IbIndvCargo[] cargosIB = (IbIndvCargo[])ibColl.select("findByIndvIdSearchCriteria");  
            // Clearing right after the select means the collection holds only the rows set below;
            // if both lookups are empty it is returned empty.
            ibColl.clear();
            if (null != cargosIB && cargosIB.length > 0)
            {            	
            	ibColl.setResults(cargosIB);
            }
            else
            {
            	// A second collection runs the MCI variant with the same criteria cargo, leaving
            	// ibColl free to receive the final results.
            	ibCollMci.setCargo(cargo);
            	IbIndvCargo[] cargosIBMci = (IbIndvCargo[])ibCollMci.select("findByIndvIdSearchCriteriaMCI");  
            	ibColl.clear();
            	if (null != cargosIBMci && cargosIBMci.length > 0)
            	{
                	ibColl.setResults(cargosIBMci);
            	}
            }
        }
        catch (Exception e)
        {
            throw e;
        }   
        return ibColl;        
    }
    
    /**
     * Runs the single case-level query for the individual in the cargo, with no MCI fallback; when
     * nothing matches, results are never set.
     */
    public IbIndvExtendCollection getIndvMedicaidCaseDetails(IbIndvExtendCargo cargo) throws Exception
    {
        IbIndvExtendCollection ibColl = new IbIndvExtendCollection();
        try
        {
            ibColl.setCargo(cargo);
            IbIndvExtendCargo[] cargosIB = (IbIndvExtendCargo[])ibColl.select("findByIndvIdCase");       
            if (null != cargosIB && cargosIB.length > 0)
            {
            	ibColl.setResults(cargosIB);
            }
            
        }
        catch (Exception e)
        {
            throw e;
        }
        
        return ibColl;
        
    }
    
    /**
     * Looks up the individual through the MCI collection; it is cleared after the select, so an
     * empty result returns an empty collection.
     */
    public CvDcMciIndvCollection getCvDcMciIndvDetails(CvDcMciIndvCargo cargo) throws Exception {
    	 CvDcMciIndvCollection cvMciColl = new CvDcMciIndvCollection();
         try
         {
        	 cvMciColl.setCargo(cargo);
        	 CvDcMciIndvCargo[] mciCargos = (CvDcMciIndvCargo[])cvMciColl.select("findByIndvId");  
        	 cvMciColl.clear();
             if (null != mciCargos && mciCargos.length > 0)
             {            	
            	 cvMciColl.setResults(mciCargos);
             }
            
         }
         catch (Exception e)
         {
             throw e;
         }
         
         return cvMciColl;
	}
    
    
    
    /**
    * Generates a new case number from the database
    * 
    */
    
     public long fetchNewCaseNum() throws Exception {
        long caseNum = 0;
        IbCasesCollection ibCasesCollection = null;
        IbCasesCargo[] ibCasesCargos = null;

        try {
            ibCasesCollection = new IbCasesCollection();                
            // No cargo is set because the query takes no criteria; the first row's case number is
            // the generated value, and 0 is returned when no row comes back.
            ibCasesCargos = (IbCasesCargo[]) ibCasesCollection.select("findGenIbCaseNumFromDual");
            if (null != ibCasesCargos && ibCasesCargos.length > 0)
            {
            	caseNum = ibCasesCargos[0].getCaseNum();
            }
        } catch (Exception e) {
            log(4,"Error in PotentialInterimMedicaidBO.generatenewcaseNum(): Message: "+e.getMessage());
            // Only the message text of the original exception is carried into the new one, which
            // is logged at level 4 first.
            throw new Exception("Error in PotentialInterimMedicaidBO.generatenewcaseNum(): Message: "+e.getMessage());
        }
        return caseNum;
    }   
    
    
    /**
    * Check and generate case for the individual if he is inclusion code is "In" and individual is not part of any case
    *
    * INPUT 1: Indv_Id of the individual
    * INPUT 2: Inclusion Code in IB_INDV
    * INPUT 3: IbInterimSessionVO containing the Cargos from different tables  
    */
    public boolean checkAndGenerateCase(long indvId, String inclusionCode, IbInterimSessionVO ibVO) throws Exception{
        // The method returns true whenever it returns normally, including when nothing is created;
        // retVal turns false only just before an exception is thrown, so callers see failure as
        // the exception.
        boolean retVal = true;
        IbIndvCargo ibIndv = null;
        IbIndvCollection ibIndvColl = null;
    	IbCaseIndividualCargo ibCaseIndv = null;
    	IbCaseIndividualCollection ibCaseIndvColl = null;
    	IbCaseIndividualCargo[] resultIbCaseIndvs = null;
    	long newCaseNum = 0;
    	IbCasesCargo ibCase = null;
    	IbCasesCollection ibCasesColl = null;
        try {
        	// Exact, case-sensitive match; a null or any other code skips all work and the method
        	// returns true.
        	if("IN".equals(inclusionCode)){
                ibIndv = new IbIndvCargo();
                ibIndv.setIndvId(indvId);
                ibIndvColl=getIbIndvDetails(ibIndv);
                if(null != ibIndvColl && ibIndvColl.size() > 0){
                	ibIndv = ibIndvColl.getResults(0);
                	// Only the first stored row for the individual is examined, and a case is
                	// created only when its stored inclusion status is EX while the requested code
                	// is IN.
                	if("EX".equals(ibIndv.getInclusionStatusCd())){
                		
                		 ibCaseIndv = new IbCaseIndividualCargo();
                		 ibCaseIndv.setIndvId(indvId);
             	    	 ibCaseIndvColl= new IbCaseIndividualCollection();
             	    	 ibCaseIndvColl.setCargo(ibCaseIndv);
             	    	 resultIbCaseIndvs = (IbCaseIndividualCargo[])ibCaseIndvColl.select("findByIndvId"); 
             	    	 // Any existing case-individual row for this individual stops case
             	    	 // creation, so an individual already linked to a case is never given a
             	    	 // second one.
             	    	 if(null== resultIbCaseIndvs || resultIbCaseIndvs.length==0){
             	    		//Generate New Case number and Assign to Individual
                             newCaseNum= fetchNewCaseNum();
                             // The number fetched above is reused for the session cargo, the case
                             // row and the case-individual row so all three agree; a null session
                             // object only skips the first.
                             if(null != ibVO){
                             	ibVO.getIbIndvExtendCargo().setCaseNum(newCaseNum);
                             }
                             
                             ibCase = new IbCasesCargo();
                             ibCase.setCaseNum(newCaseNum);
                             ibCase.setCaseTypeCd("C");
                             //Generate new Case Insert the Row to IB_CASES
                             ibCasesColl = new IbCasesCollection();
                             ibCasesColl.setCargo(ibCase);
                             // The collection's update call writes the new case row, before the
                             // case-individual row, so the number exists in the cases table first.
                             ibCasesColl.update(ibCasesColl);
                             
                             //Insert the row into IB_CASE_INDV table
                             ibCaseIndvColl.clear();
                             // The cargo used as lookup criteria is reused as the row to write;
                             // the clear above leaves it as the only entry passed to update.
                             ibCaseIndv.setIndvId(indvId);
                             ibCaseIndv.setCaseNum(newCaseNum);
                             ibCaseIndvColl.add(ibCaseIndv);
                             ibCaseIndvColl.update(ibCaseIndvColl);
             	            
             	    	 }                	     	 
                	}                	
                }
        	}           
        } catch (Exception e) {
        	retVal = false;
            log(4,"Error in PotentialInterimMedicaidBO.checkAndGenerateCase Error: "+e.getMessage());
            throw new Exception("Error in PotentialInterimMedicaidBO.checkAndGenerateCase Error: "+e.getMessage());
        }
        return retVal;
    }    
}
