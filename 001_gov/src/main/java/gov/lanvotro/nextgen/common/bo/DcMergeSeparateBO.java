package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class DcMergeSeparateBO {


 /**
  * This method will take INDV-ID as Parameter
  * and checks if INDV-ID is valid
  * and return a boolean value of true if
  * INDV-ID is valid else false.
  */
  public List isIndvIdValid(long indvId)
  throws Exception{
   // Variable declaration
   ArrayList arBoolean = new ArrayList();
   // Create the logger reference
   DcLogger logger = new DcLogger();

   logger.debug("Start of method validateIndvId");
   DcIndvCargo cargo = new DcIndvCargo();
   cargo.setIndvId(indvId);
   // Create a Collection instance
   DcIndvCollection indvColl = new DcIndvCollection();
   indvColl.setCargo(cargo);
   DcIndvCargo cargos[] = (DcIndvCargo[])indvColl.select("findByValidIndvIdForMESE");
   // The result list is positional. When a row is found, index 0 is TRUE, index 1 tells whether an
   // SSN is present, and index 2 is the first matched cargo. When none is found, index 0 is FALSE
   // and index 1 is the conversion Character or null. Check index 0 before casting index 1.
   if(cargos != null && cargos.length >0){
      logger.debug("Matching individual found");
      arBoolean.add(0,new Boolean(true));
      // Only a positive SSN counts as present; zero or a negative value gives FALSE.
      if( cargos[0].getSsn()>0 )
        arBoolean.add(1,new Boolean(true));
      else
        arBoolean.add(1,new Boolean(false));
      arBoolean.add(2,cargos[0]);
    }
    else{
       logger.debug("No matching individual found");
    // Determine the conversion code, if any
       arBoolean.add(0,new Boolean(false));
       // The conversion lookup runs only when no valid individual row is found.
       arBoolean.add(1,getConversionCode(indvId));
      }

    return arBoolean;
  }

  /**
  * This method will check to see if contact is cycle to
  * a new mci record.
  * If record found (conversion code)  then return the
  * conversion code otherwise return null
  */
  private Character getConversionCode(long indvId)
  throws Exception{
   CvDcMciIndvCargo cvMciCargo = new CvDcMciIndvCargo();
   CvDcMciIndvCollection cvMciColl = new CvDcMciIndvCollection();
   cvMciCargo.setIndvId(indvId);
   cvMciColl.setCargo(cvMciCargo);
   CvDcMciIndvCargo cvCargos[] = (CvDcMciIndvCargo[])cvMciColl.select("findByIndvId");
   // Only the first row's code is used when several rows match.
   if ( cvCargos != null && cvCargos.length > 0){
     return new Character(cvCargos[0].getConversionCd());
   }
   else{
    return null;
   }
  }


  /**
  * This method will take IndvId
  * and the active in case switch
  * and output the case details
  * for the matched criteria.
  */
   public DcCaseIndividualCargo[] getCaseNumber(long indvId,char activeInCaseSw)
   throws Exception{
     Debug.println("DcMergeSeparateBO::In  getCaseNumber");
     try{
      DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
      DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
      cargo.setIndvId(indvId);
      cargo.setActiveInCaseSw(activeInCaseSw);
      coll.setCargo(cargo);

      // The result is returned as select gives it, so it may be null or empty.
      DcCaseIndividualCargo cargos[] = (DcCaseIndividualCargo[])coll.select("findByIndvIdForMergeIndvs");
      Debug.println("DcMergeSeparateBO::End of method getCaseNumber");

      return cargos;

    }catch(Exception e){
      Debug.println("Exception occured in DcMergeSeparateBO::getCaseNumber");
      throw e;
    }
  }


  /**
  * This method will take an indvId
  * and find out if the contact in in a potentially
  * merged state.
  * outputs true or false depending upon the merge status
  */
   public boolean isIndividualPotentiallyMerged(long indvId)
   throws ApplicationException, FrameworkException{
     try{
     Debug.println("DcMergeSeparateBO::In  isIndividualMerged");
     boolean result = false;
     DcMergeSeparateIndvCargo mergeIndvCargo = new DcMergeSeparateIndvCargo();
     DcMergeSeparateIndvCollection mergeIndvColl = new DcMergeSeparateIndvCollection();
     mergeIndvCargo.setIndvId(indvId);
     // Only rows with type code "PM" are counted, and one or more of them gives true.
     mergeIndvCargo.setTypeCd("PM");
     mergeIndvColl.setCargo(mergeIndvCargo);
     DcMergeSeparateIndvCargo[] mergeIndvCargoArray = (DcMergeSeparateIndvCargo[])mergeIndvColl.select("findByIndvIdTypeCd");

    if(mergeIndvCargoArray != null && mergeIndvCargoArray.length>0){
         result = true;
     }
    return result;

    }catch(ApplicationException e){
       Debug.println("ApplicationException occured in DcMergeSeparateBO::isIndividualMerged::"+e.getMessage());
       throw e;
    }catch(FrameworkException e){
       Debug.println("FrameworkException occured in DcMergeSeparateBO::isIndividualMerged"+e.getMessage());
       throw e;
    }
  }
}
