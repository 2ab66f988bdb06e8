/*
 * Keeps one shared instance, created when the class loads, and two static program-code lists
 * filled from fixed three-element arrays, then looks up an individual's case program rows. The
 * static block calls getInstance, whose private constructor runs loadProgramList. The arrays are
 * declared above the static block, so they are set before the lists are filled. Because class
 * initialization assigns the instance, later getInstance calls always find it already set.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

public class DcSelfEmploymentBudgetSessionBO 
{
 
 public static DcSelfEmploymentBudgetSessionBO selfEmpBudgetBo = null; 
 private static List twPgmList                                  = null;
 private static List ltcPgmList                                 = null;
 private static String[] twPgmArr                               ={"TF","FS","MA"};
 private static String[] ltcPgmArr                              ={"CC","ME","MC"};

 // The instance is created eagerly when the class is loaded
 static
 	{
 		selfEmpBudgetBo = getInstance();
 	}

 private DcSelfEmploymentBudgetSessionBO()
 	{
 		loadProgramList();
 	}
 
 public static DcSelfEmploymentBudgetSessionBO getInstance()
 	{
	    // Create the object if it has not yet been created
	    if (selfEmpBudgetBo == null) 
	    {
	    	selfEmpBudgetBo = new DcSelfEmploymentBudgetSessionBO();	       
	    }

	    return selfEmpBudgetBo;
	}

    private static void loadProgramList()
    {
        twPgmList = new ArrayList();
        ltcPgmList = new ArrayList();
        // The loop bound comes from twPgmArr but also indexes ltcPgmArr, so the two arrays must be
        // the same length.
        for (int v=0;v<twPgmArr.length;v++)
        { 
	         twPgmList.add(twPgmArr[v]);
	         ltcPgmList.add(ltcPgmArr[v]);
		}
    }
	 
	  // Returns the case program rows of the given individual
	  public DcCaseProgramIndvCargo[] getCaseProgramIndvDetails(long indvId) throws GenericRunTimeException, Exception 
	  {
	    DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
	    DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
	    
	    cargo.setIndvId(indvId);
	    coll.setCargo(cargo);
	    DcCaseProgramIndvCargo[] retrievedList = (DcCaseProgramIndvCargo[])coll.select("findByIndvId");
	    
	    return retrievedList;
	  }
	  
}
