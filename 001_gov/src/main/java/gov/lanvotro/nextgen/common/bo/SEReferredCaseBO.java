/*
 * Looks up referred cases by running named queries through VCiRefCaseDtlsCollection, and checks
 * whether a user has one business function mapped. The four lookup methods share one pattern: the
 * criteria cargo becomes the only element of a parameter collection, select runs the named query,
 * and a non-empty result array is set on a new result collection. They differ only in the query
 * name. A null criteria cargo or no matches yields a result collection with no results set, never
 * null.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VCiRefCaseDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCiRefCaseDtlsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;

/**
 * This Class is the BO for the Referred Cases view.
 *
 */
public class SEReferredCaseBO{

	/**
	 * Business Object is executed and the collection
	 * containing the IV-A referred cases is returned
	 * 
	 * @param vCiRefCaseDtlsCargo search criteria
	 * @return the matching referred cases, empty if none
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public VCiRefCaseDtlsCollection getReferredCases(VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo) throws ApplicationException, FrameworkException{
		
		// Stays null unless criteria are given; the emptiness check below relies on that to skip
		// setResults.
		VCiRefCaseDtlsCargo vCiRefCaseDtlsCargoList[] = null;
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionParam = new VCiRefCaseDtlsCollection();
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionResult = new VCiRefCaseDtlsCollection();
        
       
        if(vCiRefCaseDtlsCargo != null){
        	// The criteria reach select as the single element of this parameter collection.
        	vCiRefCaseDtlsCollectionParam.add(vCiRefCaseDtlsCargo);       	        	
        	// The query name must match the name select looks up exactly, spelling included; the
        	// cast requires that select return a VCiRefCaseDtlsCargo array.
        	vCiRefCaseDtlsCargoList = (VCiRefCaseDtlsCargo[])vCiRefCaseDtlsCollectionParam.select("findIVARefferedCases");        	
        }  
        
        // A null array and a zero-length array are treated alike: setResults is skipped, so
        // callers always receive the freshly created result collection rather than null.
        if((vCiRefCaseDtlsCargoList != null) && ( vCiRefCaseDtlsCargoList.length != 0)){
        	vCiRefCaseDtlsCollectionResult.setResults(vCiRefCaseDtlsCargoList);
        	
		}
		return vCiRefCaseDtlsCollectionResult;	
		
	}
	
	/**
	 * Same flow as getReferredCases, differing only in that it runs findIVERefferedCases.
	 */
	public VCiRefCaseDtlsCollection getIVEReferredCases(VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo) throws ApplicationException, FrameworkException{		
		VCiRefCaseDtlsCargo vCiRefCaseDtlsCargoList[] = null;
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionParam = new VCiRefCaseDtlsCollection();
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionResult = new VCiRefCaseDtlsCollection();
        
       
        if(vCiRefCaseDtlsCargo != null){
        	vCiRefCaseDtlsCollectionParam.add(vCiRefCaseDtlsCargo);       	        	
        	vCiRefCaseDtlsCargoList = (VCiRefCaseDtlsCargo[])vCiRefCaseDtlsCollectionParam.select("findIVERefferedCases");        	
        }
        
        
        if((vCiRefCaseDtlsCargoList != null) && ( vCiRefCaseDtlsCargoList.length != 0)){
        	vCiRefCaseDtlsCollectionResult.setResults(vCiRefCaseDtlsCargoList);
        	
		}
		return vCiRefCaseDtlsCollectionResult;
		
		
	}
	
	/**
	 * Same flow as getReferredCases, differing only in that it runs findCSNetRefferedCases.
	 */
	public VCiRefCaseDtlsCollection getCSNetReferredCases(VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo) throws ApplicationException, FrameworkException{
		
		VCiRefCaseDtlsCargo vCiRefCaseDtlsCargoList[] = null;
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionParam = new VCiRefCaseDtlsCollection();
		VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionResult = new VCiRefCaseDtlsCollection();
        
       
        if(vCiRefCaseDtlsCargo != null){
        	vCiRefCaseDtlsCollectionParam.add(vCiRefCaseDtlsCargo);
        	
        	vCiRefCaseDtlsCargoList = (VCiRefCaseDtlsCargo[])vCiRefCaseDtlsCollectionParam.select("findCSNetRefferedCases");        	
        }
        
      
        if((vCiRefCaseDtlsCargoList != null) && ( vCiRefCaseDtlsCargoList.length != 0)){
        	vCiRefCaseDtlsCollectionResult.setResults(vCiRefCaseDtlsCargoList);
        	
		}
		return vCiRefCaseDtlsCollectionResult;
		
	
   }
	
    /**
     * Same flow as getReferredCases, differing only in that it runs findMedicaidRefferedCases.
     */
    public VCiRefCaseDtlsCollection getMedicaidReferredCases(VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo) throws ApplicationException, FrameworkException{
	
			VCiRefCaseDtlsCargo vCiRefCaseDtlsCargoList[] = null;
			VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionParam = new VCiRefCaseDtlsCollection();
			VCiRefCaseDtlsCollection vCiRefCaseDtlsCollectionResult = new VCiRefCaseDtlsCollection();
	        
	       
	        if(vCiRefCaseDtlsCargo != null){
	        	vCiRefCaseDtlsCollectionParam.add(vCiRefCaseDtlsCargo);
	        	
	        	vCiRefCaseDtlsCargoList = (VCiRefCaseDtlsCargo[])vCiRefCaseDtlsCollectionParam.select("findMedicaidRefferedCases");        	
	        }
	        
	        
	        if((vCiRefCaseDtlsCargoList != null) && ( vCiRefCaseDtlsCargoList.length != 0)){
        	vCiRefCaseDtlsCollectionResult.setResults(vCiRefCaseDtlsCargoList);
        	
		}
		return vCiRefCaseDtlsCollectionResult;
			
		
    }
	/*
	   * This method is used to check if the user has access to the Child Support Business Functions
	   */
	  public boolean checkChildSupportBusinessFunctionMappedToUser(User userInfo) throws Exception
	  {
		// Delegates to CiCommonFunctionBO with the fixed business function ID 7860L and returns
		// its answer unchanged; any exception from that call propagates to the caller.
		return CiCommonFunctionBO.isBusFuncIDPresent(
					7860L, userInfo);			
		
	  }

}
