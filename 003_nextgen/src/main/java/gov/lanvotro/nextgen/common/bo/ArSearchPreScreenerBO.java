/*
 * Looks up pre-screener detail rows for a search request and returns them in a
 * VArPreScreenerDetailsCollection. If reqMap has no case or application number, it runs the
 * "findByVoidSw" finder on the supplied "preCargo" criteria and stamps each row with the
 * application number of its matching ArAppIndv record. A number starting with "T" is resolved to
 * individual ids through ArAppIndv records. Any other number is parsed as a case number and
 * resolved through DcCaseIndividual records. Those ids, with the criteria cargo, then drive the
 * "findBySearchCriteria" finder, whose rows become the collection's results.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArPreScreenerDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.HashMap;

public class ArSearchPreScreenerBO { 

  /**
   * reqMap must hold "caseAppNum" as a String, which may be null or empty, and "preCargo" as a
   * VArPreScreenerDetailsCargo. A number that resolves to no individuals returns the collection
   * without any results set here.
   */
  public VArPreScreenerDetailsCollection searchInfo(HashMap reqMap) throws ApplicationException, FrameworkException {

    VArPreScreenerDetailsCargo [] vPreScreenerDetailsCargoArray = null;
    VArPreScreenerDetailsCollection vPreScreenerDetailsCollection = null;
    long [] indvIdArray = null;
    
    ArAppIndvCollection appIndvCollection = null;
    ArAppIndvCargo appIndvCargo = null;
    ArAppIndvCargo [] appIndvCargoArray = null;
    
    DcCaseIndividualCollection caseIndvColl = null;
    DcCaseIndividualCargo caseIndvCargo = null;
    DcCaseIndividualCargo [] caseIndvCargoArray = null;
     
    long caseNum = 0;
    
    try{
      
      appIndvCollection = new ArAppIndvCollection();
      appIndvCargo = new ArAppIndvCargo();
      
      vPreScreenerDetailsCollection = new VArPreScreenerDetailsCollection();
      String caseAppNum = (String)reqMap.get("caseAppNum");
     
      VArPreScreenerDetailsCargo preScrCargo = (VArPreScreenerDetailsCargo)reqMap.get("preCargo");
    
      if(caseAppNum == null || caseAppNum.equals("")){
        
        vPreScreenerDetailsCollection.setCargo(preScrCargo);        
        vPreScreenerDetailsCargoArray = (VArPreScreenerDetailsCargo[])vPreScreenerDetailsCollection.select("findByVoidSw");
      
        if(vPreScreenerDetailsCargoArray != null && vPreScreenerDetailsCargoArray.length != 0){
          
          // Collects each row's T1 individual id in row order, so a single "findByIndividualsList"
          // query fetches all matching application-individual records at once.
          indvIdArray = new long[vPreScreenerDetailsCargoArray.length];
          
          for(int k=0;k<indvIdArray.length;k++){
            indvIdArray[k] = vPreScreenerDetailsCargoArray[k].getT1IndvId();
          }
          
          Object [] param = {indvIdArray};
          appIndvCargoArray = (ArAppIndvCargo[])appIndvCollection.select("findByIndividualsList",param);
          
          // The nested scan compares every row with every fetched record, so when several records
          // share an individual id the last one in array order wins; e.g. records for id 7 with
          // application numbers A then B leave B on the row.
          for(int t=0;t<vPreScreenerDetailsCargoArray.length;t++){
            
            for(int u=0;u<appIndvCargoArray.length;u++){
              
              if(vPreScreenerDetailsCargoArray[t].getT1IndvId() == appIndvCargoArray[u].getIndvId()){
                // The matched application number is carried back in the row's DobVrfCd field.
                vPreScreenerDetailsCargoArray[t].setDobVrfCd(appIndvCargoArray[u].getAppNum());
              }//end if
              
            }//end inner for loop
            
          }//end outer for loop
          
          vPreScreenerDetailsCollection.setResults(vPreScreenerDetailsCargoArray);
          
        }else{
          // With no matching rows the collection is cleared rather than given an empty result
          // array.
          vPreScreenerDetailsCollection.clear();
        }//end if
        
      }else{
                
        // Values beginning with "T" take the application-number route; everything else is treated
        // as a numeric case number.
        if(caseAppNum.startsWith("T")){
          
          appIndvCargo.setAppNum(caseAppNum);
          appIndvCollection.setCargo(appIndvCargo);
          appIndvCargoArray = (ArAppIndvCargo[])appIndvCollection.select("findByApplicationNum");
          
          if(appIndvCargoArray != null && appIndvCargoArray.length != 0){
            
            indvIdArray = new long[appIndvCargoArray.length];
            
          }//end if
          
          // indvIdArray stays null when the application has no individuals, which skips both this
          // block and the final search below.
          if(indvIdArray != null){
            
            for(int k=0;k<indvIdArray.length;k++){
            
              indvIdArray[k] = appIndvCargoArray[k].getIndvId();
            
            }//end for loop
            
            vPreScreenerDetailsCollection.setCargo(preScrCargo);
            // These results are replaced by the final search below, because indvIdArray is always
            // non-null inside this block.
            vPreScreenerDetailsCargoArray = (VArPreScreenerDetailsCargo[])vPreScreenerDetailsCollection.select("findByVoidSw");
            vPreScreenerDetailsCollection.setResults(vPreScreenerDetailsCargoArray);
            
          }//end if
          
        }else{
          
          if(caseAppNum != null){
            // A non-numeric value throws NumberFormatException from the Long constructor, and
            // neither catch clause below handles it.
            caseNum = new Long(caseAppNum).longValue();
          }//end if
                 
          caseIndvColl = new DcCaseIndividualCollection();
          caseIndvCargo = new DcCaseIndividualCargo();
             
          caseIndvCargo.setCaseNum(caseNum);
          caseIndvColl.setCargo(caseIndvCargo);
          
          caseIndvCargoArray = (DcCaseIndividualCargo[])caseIndvColl.select("findByCaseNumber");
          
          if(caseIndvCargoArray  != null && caseIndvCargoArray.length != 0){
            indvIdArray = new long[caseIndvCargoArray.length];
          }//end if
        
          if(indvIdArray != null){
          
            for(int k=0;k<indvIdArray.length;k++){
          
              indvIdArray[k] = caseIndvCargoArray[k].getIndvId();
          
            }//end for loop
          
          }//end if
          
        }//end if
        
        // Reached from both the "T" route and the case-number route; the id array and the criteria
        // cargo are passed together as finder parameters.
        if(indvIdArray != null){
          
          Object [] params = {indvIdArray,preScrCargo};
          vPreScreenerDetailsCollection.setCargo(preScrCargo);
          vPreScreenerDetailsCargoArray = (VArPreScreenerDetailsCargo[])vPreScreenerDetailsCollection.select("findBySearchCriteria",params);
          vPreScreenerDetailsCollection.setResults(vPreScreenerDetailsCargoArray);
          
        }//end if
        
      }//end if
        
      return vPreScreenerDetailsCollection;
      
    }catch(FrameworkException fe){
      
      throw fe;
      
    }catch(ApplicationException ae){
      
      throw ae;
    
    }//end try
    
  }//end method

}//end class
