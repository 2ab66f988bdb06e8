package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvRelationshipsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

/**
 * This BO class will contain the logic for looking up the relationships of individuals.
  */  
public class VDcIndvRelationshipsBO {

    /**
     * Fetches the details of all the relations for the individual specified.
     * @param indvId
     * @return VDcIndvRelationshipsCargo[] contains the details of all the relations for the individual specified.
     * @throws Exception 
     */
    public  VDcIndvRelationshipsCargo [] getIndividualRelationss(long indvId) throws Exception{
    	// Holds the result of the relations query; a query failure is logged and rethrown.
    	VDcIndvRelationshipsCargo [] vDcIndvRelationshipsCargo=null;
    	VDcIndvRelationshipsCargo vDcIndvCargo = new VDcIndvRelationshipsCargo();
    	VDcIndvRelationshipsCollection vIndvCol = new VDcIndvRelationshipsCollection();
    	try{
	    	vDcIndvCargo.setIndvId(indvId);
	    	vIndvCol.setCargo(vDcIndvCargo);
	    	vDcIndvRelationshipsCargo =(VDcIndvRelationshipsCargo[]) vIndvCol.select("findAllRelations");
    	}catch(Exception e){
    		Debug.println(" Error in VDcIndvRelationshipsBO " +
    				"in method getIndividualRelationss ");
    		throw e;
    	}
    	return vDcIndvRelationshipsCargo;
    	
    }
    
    /**
     * Fetches the mother, father and spouse first names of each referenced individual.
     * @param vDcIndvRelationshipsCargos
     * @return ArrayList of String[] rows: referenced individual id, mother, father, spouse.
     * @throws Exception 
     */
   public ArrayList getRelationType(VDcIndvRelationshipsCargo[] vDcIndvRelationshipsCargos ) throws Exception{
	   // Builds one row per input cargo, in input order. A missing relation leaves an empty
	   // string, and only the first match of each query is used. A failure stops the loop, and is
	   // logged and rethrown.
	   ArrayList arrList = new ArrayList();
    	try{
    		VDcIndvRelationshipsCargo caEle = new VDcIndvRelationshipsCargo();
    		VDcIndvRelationshipsCargo vDcIndvCargo = new VDcIndvRelationshipsCargo();
	    	VDcIndvRelationshipsCollection vIndvCol = new VDcIndvRelationshipsCollection();
	    	VDcIndvRelationshipsCargo[] vDcIndvRelationshipsCargo = null;
    		long indv=0;
    		String Father="";
    		String mother="";
    		String Spouse="";
    		
    		for(int i=0; i<vDcIndvRelationshipsCargos.length;i++){
    			caEle = vDcIndvRelationshipsCargos[i];
    		    indv= caEle.getRefIndvId();
    		    
    		    // The same cargo and collection are reused for every individual, so the id is
    		    // reset on each pass.
    		    vDcIndvCargo.setIndvId(indv);
	    		
	    		vIndvCol.setCargo(vDcIndvCargo);
    		    
    		    // Reset so that a name found for the previous individual does not carry over.
    		    Father="";
    	    	mother="";
    	    	Spouse="";
	    		    	
	    	     /* making call to findMotherName
	    	      *  
	    	      *  
	    	      */
    		     vDcIndvRelationshipsCargo = (VDcIndvRelationshipsCargo[])vIndvCol.select("findMotherName");
    	    	 if(vDcIndvRelationshipsCargo!= null &&  vDcIndvRelationshipsCargo.length>0){
    	    		 mother=vDcIndvRelationshipsCargo[0].getRelationshipFirstName();
    	    	 }
    	    
    	    	vDcIndvRelationshipsCargo = (VDcIndvRelationshipsCargo[])vIndvCol.select("findfatherName");
    	    	 if(vDcIndvRelationshipsCargo!= null &&  vDcIndvRelationshipsCargo.length>0){
    	    		 Father=vDcIndvRelationshipsCargo[0].getRelationshipFirstName();
    	    	 }
    	    
    	    	vDcIndvRelationshipsCargo = (VDcIndvRelationshipsCargo[])vIndvCol.select("findSpouseName");
    	    	 if(vDcIndvRelationshipsCargo!= null &&  vDcIndvRelationshipsCargo.length>0){
    	    		 Spouse=vDcIndvRelationshipsCargo[0].getRelationshipFirstName();
    	    	 }
    	    	 
    	    	 String [] row = new String[4];
    	    	 // Referenced individual id as a decimal string, for example 1024 becomes "1024".
    	    	 row[0]=indv+""; 
    	    	 row[1]=mother;
    	    	 row[2]=Father;
    	    	 row[3]=Spouse;
    	    	 // Index i equals the current list size here, so this appends.
    	    	 arrList.add(i,row);
	    	 }
    	} catch(Exception e){
    		Debug.println(" Error in VDcIndvRelationshipsBO " +
					"in method getIndividualRelationss ");
    		throw e;
    	}
    	return arrList;
   }
}
