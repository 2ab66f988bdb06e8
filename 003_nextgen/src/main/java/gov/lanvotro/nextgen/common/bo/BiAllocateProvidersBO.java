/*
 * Looks up provider records linked to utility groups through named selects on
 * PmProviderUtilityGroupCollection. Each method puts a single key on a one-element parameter cargo
 * and runs the select on a new collection. Any failure is turned into an IssuanceException, and no
 * state is kept between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroupCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderUtilityGroupCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;

import java.sql.Connection;

/**
 * BO method to get Allocated providers from DB.
 *
 */
public class BiAllocateProvidersBO{

  public BiAllocateProvidersBO(){

  }

  /**
   * The connection is neither stored nor used; each query builds its own collection.
   */
  public BiAllocateProvidersBO(Connection conn){

  }

 /**
  * This method calls the PM select query to get the allocated providers.
  * @param utilityGroupCd
  * @return PmProviderUtilityGroupCargo[]
  */
   public PmProviderUtilityGroupCargo[] getAllocatedProviders(String utilityGroupCd) throws IssuanceException{

    PmProviderUtilityGroupCargo providerUtilityGroup[]=null;

    PmProviderUtilityGroupCollection providerUtilityColl= new PmProviderUtilityGroupCollection();

    // Only the utility group code is set on the parameter cargo, so it is the sole filter passed
    // to the select.
    PmProviderUtilityGroupCargo providerparamCargo[] = {new PmProviderUtilityGroupCargo()};

    providerparamCargo[0].setUtilityGroupCd(utilityGroupCd);

    try {
      providerUtilityGroup = (PmProviderUtilityGroupCargo[])providerUtilityColl.select("findByUtilityGroup", providerparamCargo);

    } catch (Exception e) {
        // Only the cause's message goes into the new exception; its stack trace is not attached.
        throw new IssuanceException("error while getting records "+e.getMessage());
                }
    // The array is returned as the select produced it, so callers should handle a null or empty
    // result.
    return providerUtilityGroup;

  }
   public PmProviderUtilityGroupCargo getexistingProviders(long provderId) throws IssuanceException{

       PmProviderUtilityGroupCargo providerUtilityGroup[]=null;

       PmProviderUtilityGroupCollection providerUtilityColl= new PmProviderUtilityGroupCollection();

       PmProviderUtilityGroupCargo providerparamCargo[] = {new PmProviderUtilityGroupCargo()};
       PmProviderUtilityGroupCargo returnCargo=null;

       providerparamCargo[0].setProviderId(provderId);

         try {
           providerUtilityGroup = (PmProviderUtilityGroupCargo[])providerUtilityColl.select("findByExistingProvider", providerparamCargo);

         } catch (Exception e) {
             throw new IssuanceException("error while getting records "+e.getMessage());
                         }
        
         // When several records match, only the first is returned; a null or empty result gives
         // null.
         if(providerUtilityGroup!=null && providerUtilityGroup.length>0)
        	 returnCargo=providerUtilityGroup[0];
    return returnCargo;

  }

}
