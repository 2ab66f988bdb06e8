package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediNonMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Reader methods that fetch eligibility, household, alert and trigger data from collections,
// logging each call and adding its elapsed time to the MA reader timer.
public class MAEgDataReader {

	/**
	 * When the select throws, this returns null rather than an empty array, and the failure is
	 * only logged at debug level. Callers must null-check. getChildSuppNonCoop,
	 * findByCaseIndvIdPrFlag, getListIndv, readNonMagiData, readMagiData and readMagiOne follow
	 * the same rule.
	 */
	public Dc3RdPrEligibleClientsCargo[] get3rdPrEligClients(String indiv){
        	
		EDBCLogger.debug("MAEgDataReader#get3rdPrEligClientsCargo STARTING for person" + indiv);
    	long time1 = System.currentTimeMillis();
    	Dc3RdPrEligibleClientsCargo[] iec = null;
		Dc3RdPrEligibleClientsCollection coll = new Dc3RdPrEligibleClientsCollection();
		Object ObjArr[] = new Object[1];
		ObjArr[0] = indiv;
		try {
    		iec = (Dc3RdPrEligibleClientsCargo[]) coll.select("findByIndvId",ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
    	long time2 = System.currentTimeMillis();
	    EDBCLogger.debug("MAEgDataReader#get3rdPrEligClientsCargo EXITING for person" + indiv + " time: " + (time2-time1));
	    // maReaderTime is a static total shared by every reader call. Methods that throw leave
	    // before this step, so a failed read adds no time to it.
	    MAEligibilityManager.maReaderTime += (time2-time1);
	    
		return iec;
	}
	
 public DcChildSuppNonCoopCargo[] getChildSuppNonCoop (String indv) {
	   
	   // Returns null when the select fails. The individual id is passed as a String, unlike the
	   // long ids used by most other readers.
	   EDBCLogger.debug("MAEgDataReader#getChildSuppNonCoop STARTING for person" + indv);
	   long time1 = System.currentTimeMillis();
	   DcChildSuppNonCoopCargo[] pc = null;
	   DcChildSuppNonCoopCollection coll = new DcChildSuppNonCoopCollection();
		Object ObjArr[] = new Object[1];
		ObjArr[0] = indv;
		try {
			pc = (DcChildSuppNonCoopCargo[])coll.select("findByIndvId", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
	   long time2 = System.currentTimeMillis();
       EDBCLogger.debug("MAEgDataReader#getChildSuppNonCoop EXITING for person" + indv + " time: " + (time2-time1));
       MAEligibilityManager.maReaderTime += (time2-time1);
			
	   return pc;
 }
 
 /**
  * Unlike the lookups that log and return null, this method throws a DataException when the select
  * fails.
  */
 public DcCaseAddressesCargo[] getCurrentDcCaseAddressesCargo(long caseNum, Timestamp edm) throws EDBCException,
	GenericValidationException {
        EDBCLogger.debug("Entering getCurrentDcCaseAddressesCargo");
        long time1 = System.currentTimeMillis();
        DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
        DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
        DcCaseAddressesCargo[] ca = null;
       
        cargo.setCaseNum(caseNum);
        cargo.setEffBeginDt(edm);
        // The cargo carries a window from the EDM to the last day of that same month. For an EDM
        // on the first of a month, the window covers that whole month.
        cargo.setEffEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime()));
        coll.setCargo(cargo);
        try {
            ca = (DcCaseAddressesCargo[]) coll.select("findByCaseNoCurrent");
        }catch (ApplicationException ae) {
            throw new DataException(3, "MaEgDataReader", "getCurrentDcCaseAddressesCargo",
                "Some ApplicationException from coll.select(..)", ae);
        } catch (FrameworkException fe) {
			throw new DataException(3, "MaEgDataReader", "getCurrentDcCaseAddressesCargo",
				"Some FrameworkException from coll.select(..)", fe);
        }
     
           long time2 = System.currentTimeMillis();
           EDBCLogger.debug("Exiting getDcCaseAddressesCargo time: " + (time2-time1));
           MAEligibilityManager.maReaderTime += (time2-time1);
           return ca;
    }
  
  
  /**getEmergencyServicesInfoForEDM
   * Given an IndvId, fetch the current records from DcEmergencyServices table for the EDM
   * @param edm
   * @param indvId
   * @return DcEmergencyServicesCargo[]
   */
  public DcEmergencyServicesCargo[] getEmergencyServicesInfoForEDM(Timestamp edm,long indvId) {
		// Failures are rethrown as DataException, so the method can fail even though it declares
		// no checked exceptions. Both dates placed in the cargo are derived from the EDM.
		EDBCLogger.debug ("Entering MAEgDataReader#getEmergencyServicesInfoForEDM for Indv Id: "+indvId + 
				" and Edm : "+edm);
		long time1=System.currentTimeMillis();
		DcEmergencyServicesCollection coll = null;
		DcEmergencyServicesCargo [] cargo = null;
		DcEmergencyServicesCargo dummyCargo = null;
		
		try {
			dummyCargo = new DcEmergencyServicesCargo();
			dummyCargo.setIndvId(indvId);
		    dummyCargo.setEffBeginDt(DateComparisons.getLastDayOfDate(edm));
			dummyCargo.setEffEndDt(edm);
			coll = new DcEmergencyServicesCollection();
			coll.setCargo(dummyCargo);
			cargo = (DcEmergencyServicesCargo []) coll.select("findByIndvIdCurRow");
			coll = null;
		   } catch (ApplicationException ae) {
		    	throw new DataException(3, 
		    			"MAEgDataReader", "getEmergencyServicesInfoForEDM : Error reading DcEmergencyServicesCargo" , ae.getMessage(), ae );
		    	
			} catch (FrameworkException fe) {
				 throw new DataException(3,"MAEgDataReader", "getEmergencyServicesInfoForEDM : Error reading DcEmergencyServicesCargo",
			        	     fe.getMessage(), fe);
			}finally{
				coll = null;
			}
		 
	        long time2=System.currentTimeMillis();
	        EDBCLogger.debug ("Exiting MAEgDataReader#getEmergencyServicesInfoForEDM for Indv Id: "+indvId + 
					" and Edm : "+edm + " time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
			return cargo;
	    
   }  	

   
   public InTriggerTableCargo[] findByCaseIndvIdPrFlag(long caseNum,long indvId){
	   // Returns null when the select fails, which is distinct from an empty result.
	   EDBCLogger.debug("MAEgDataReader#findByCaseIndvIdPrFlag STARTING for person" + indvId);
	   long time1 = System.currentTimeMillis();
	   InTriggerTableCargo[] trigCargo = null;
	   InTriggerTableCollection coll = new InTriggerTableCollection();
	   // The array is positional: the case number must stay first and the individual id second.
	   // Both longs are autoboxed to Long.
	   Object ObjArr[] = new Object[2];
		ObjArr[0] = caseNum;
		ObjArr[1] = indvId;
		try {
			trigCargo = (InTriggerTableCargo[]) coll.select("findByCaseIndvIdPrFlag", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
	   long time2 = System.currentTimeMillis();
       EDBCLogger.debug("MAEgDataReader#findByCaseIndvIdPrFlag EXITING for person" + indvId + " time: " + (time2-time1));
       MAEligibilityManager.maReaderTime += (time2-time1);
		return trigCargo;
   }
   
   
    /**
     * Returns the distinct EDG numbers on verification checklist rows for one case and person.
     */
    public List<Long> getListEdgNum(long caseNum,long indvId)
    {		
	    	EDBCLogger.debug("MAEgDataReader#getListEdgNum STARTING for person" + indvId);
	    	long time1 = System.currentTimeMillis();
	    	List<Long> returnList = new ArrayList<Long>();
	    	// A HashSet means an EDG number that appears on several checklist rows is returned
	    	// only once.
	    	Set<Long> useSet = new HashSet<Long>();
	    	  
	    	EdVerificationChecklistCargo[] edVerfCargo = null;
	    	EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
			Object ObjArr[] = new Object[2];
			ObjArr[0] = caseNum;
			ObjArr[1] = indvId;
			try {
				edVerfCargo = (EdVerificationChecklistCargo[]) coll.select("findByCasePersonEdgListMA", ObjArr);
				 
				// collect distinct EDG numbers
				if (null != edVerfCargo && edVerfCargo.length > 0) {
					 for(int i=0;i<edVerfCargo.length;i++){
				   useSet.add(edVerfCargo[i].getEdgNum());
					 }
				}
			}catch (ApplicationException ae){
				EDBCLogger.debug("Exception occured" + ae.toString());
			}catch (FrameworkException fe){
				EDBCLogger.debug("Exception occured" + fe.toString());
			}
		   long time2 = System.currentTimeMillis();
	       EDBCLogger.debug("MAEgDataReader#getListEdgNum EXITING for person" + indvId + " time: " + (time2-time1));
	       MAEligibilityManager.maReaderTime += (time2-time1);
	       // Copying from the set gives the EDG numbers in no defined order, so callers must not
	       // rely on checklist row order. When the select fails or finds no rows, the list is
	       // empty, never null.
	       returnList.addAll(useSet);
	       
	       return returnList;
	 }
    
    
    /**
     * Takes the EDG number as a String, although getListEdgNum returns Long values. Returns null
     * if the select fails.
     */
    public EdEligibilityCargo[] getListIndv(long caseNum,String edgNum)
    {		
	    	EDBCLogger.debug ("Entering MAEgDataReader#getListIndv ");
	    	long time1=System.currentTimeMillis();
	    	EdEligibilityCargo[] edEligCargo = null;
	    	EdEligibilityCollection  coll = new EdEligibilityCollection ();
	    	Object ObjArr[] = new Object[2];
			ObjArr[0] = caseNum;
			ObjArr[1] = edgNum;
			try {
				edEligCargo = (EdEligibilityCargo[]) coll.select("findByEdgNum",ObjArr);
		   
	        }catch (ApplicationException ae){
				EDBCLogger.debug("Exception occured" + ae.toString());
			}catch (FrameworkException fe){
				EDBCLogger.debug("Exception occured" + fe.toString());
			}
	        long time2=System.currentTimeMillis();
	        EDBCLogger.debug ("Exiting MAEgDataReader#getListIndv "+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
			
	        return edEligCargo;
	 }
    
    /**
     * Returns the head-of-household rows for a case inside the collection itself rather than as an
     * array. Read failures are rethrown as DataException, so a normal return always gives a
     * non-null collection.
     */
    public DcHeadOfHouseholdCollection getAllHeadHousehold(long caseNum)
    {
    	
	    	EDBCLogger.debug ("MAEgDataReader#getAllHeadHousehold STARTING for Case Num : "+caseNum);
	    	long time1=System.currentTimeMillis();
	    	DcHeadOfHouseholdCargo person = null;
	    	DcHeadOfHouseholdCargo[] personArray = null;
	    	DcHeadOfHouseholdCollection coll = null;
	    	
	    	try
	    	{
	    		// The case number is the only key set on the cargo, so every head-of-household row
	    		// for the case is returned.
	    		person = new DcHeadOfHouseholdCargo();
	    		person.setCaseNum(caseNum);
	    	
	    		coll = new DcHeadOfHouseholdCollection();
	    		coll.setCargo(person);
		    	personArray = (DcHeadOfHouseholdCargo[])coll.select("updateHohByCase");
		    	// Clearing before setResults leaves the returned collection holding only this
		    	// query's rows. When no rows match, it comes back empty rather than null.
		    	coll.clear();
		    	if (personArray != null && personArray.length>0){
		    		coll.setResults(personArray);
	    			
	    	     }
	    	} 
	    	catch (ApplicationException ae){		
	            EDBCLogger.debug(ae.toString());
	            throw new DataException(3, "DataReader", "getAllHeadHousehold",
	                "Some ApplicationException from coll.select(..)", ae);
	    	}
	    	catch (FrameworkException fe)
	    	{
	    		EDBCLogger.debug(fe.toString());
				throw new DataException(3, "DataReader", "getAllHeadHousehold",
					"Some FrameworkException from coll.select(..)", fe);
	    	}
	    	long time2=System.currentTimeMillis();
	    	EDBCLogger.debug ("MAEgDataReader#getAllHeadHousehold END for Case Num : "+caseNum+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
	    	return coll;
    }
    
    /**
	 * Description: The method retrieves the existing alerts based on caseNum and alert id.
	 * @param caseNum
	 * @param alertType
	 * @return AlEmployeeAlertCollection
	 */
    public AlEmployeeAlertCollection getExistingAlertsbyCasenum(long caseNum,long alertType)
    {
    	
	    	// Looks up alerts that match both the case number and the alert id; alertType is
	    	// stored as the alert id. Failures are rethrown as DataException rather than returned
	    	// as an empty result.
	    	EDBCLogger.debug ("MAEgDataReader#getExistingAlertsbyCasenum STARTING for Case Num : "+caseNum);
	    	long time1=System.currentTimeMillis();
	    	AlEmployeeAlertCargo alertsCargo = null;
	    	AlEmployeeAlertCargo[] alertsCargoArray = null;
	    	AlEmployeeAlertCollection coll = null;
	    	
	    	try
	    	{
	    		alertsCargo = new AlEmployeeAlertCargo();
	    		// Both the case number and the alert id are set, so alerts of other types on the
	    		// same case are excluded.
	    		alertsCargo.setCaseNum(caseNum);
	    		alertsCargo.setAlertId(alertType);
	    		coll = new AlEmployeeAlertCollection();
	    		coll.setCargo(alertsCargo);
	    		alertsCargoArray = (AlEmployeeAlertCargo[])coll.select("findExistingAlert");
		    	// As in getAllHeadHousehold, the collection is cleared so it returns only these
		    	// alerts, or is empty when none match.
		    	coll.clear();
		    	if (alertsCargoArray != null && alertsCargoArray.length>0){
		    		coll.setResults(alertsCargoArray);
	    			
	    	     }
	    	} 
	    	catch (ApplicationException ae){		
	            EDBCLogger.debug(ae.toString());
	            throw new DataException(3, "DataReader", "getExistingAlertsbyCasenum",
	                "Some ApplicationException from coll.select(..)", ae);
	    	}
	    	catch (FrameworkException fe)
	    	{
	    		EDBCLogger.debug(fe.toString());
				throw new DataException(3, "DataReader", "getExistingAlertsbyCasenum",
					"Some FrameworkException from coll.select(..)", fe);
	    	}
	    	long time2=System.currentTimeMillis();
	    	EDBCLogger.debug ("MAEgDataReader#getExistingAlertsbyCasenum END for Case Num : "+caseNum+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
	    	return coll;
    }
    
    /**
    * readNonMagiData.
    * 
    * Method to read data for Medi Non-Magi calculation 
    * 
    * @param person
    * @return InMediNonMagiEligStgCargo[] 
    */
  public InMediNonMagiEligStgCargo[] readNonMagiData (long person) {
	   
      // Returns null when the select fails. The single positional argument is the person id,
      // autoboxed to Long.
      EDBCLogger.debug("MAEgDataReader#readNonMagiData STARTING for person" + person);
	  long time1 = System.currentTimeMillis();
	  InMediNonMagiEligStgCargo[] inMediNonMagiCargo = null;
	  InMediNonMagiEligStgCollection inMediNonMagiCollection = new InMediNonMagiEligStgCollection();
	  Object ObjArr[] = new Object[1];
	  ObjArr[0] = person;
	
	try {
		inMediNonMagiCargo = (InMediNonMagiEligStgCargo[]) inMediNonMagiCollection.select("findByCaseIndv", ObjArr);
	}catch (ApplicationException ae){
		EDBCLogger.debug("Exception occured" + ae.toString());
	}catch (FrameworkException fe){
		EDBCLogger.debug("Exception occured" + fe.toString());
	}
	
	long time2 = System.currentTimeMillis();
	EDBCLogger.debug("MAEgDataReader#readNonMagiData EXITING for person" + person + " time: " + (time2-time1));
	MAEligibilityManager.maReaderTime += (time2-time1);	
	
	return inMediNonMagiCargo;
  }
  
  public InMediMagiEligStgCargo[] readMagiData(long person){
	   // Returns null when the select fails. The only argument is the person id.
	   EDBCLogger.debug("MAEgDataReader#readMagiData STARTING for person" + person);
	   long time1 = System.currentTimeMillis();
	   InMediMagiEligStgCargo[] inMediMagiCargo = null;
		   InMediMagiEligStgCollection inMediMagiCollection = new InMediMagiEligStgCollection();
		   Object ObjArr[] = new Object[1];
			ObjArr[0] = person;
		
		try {
			inMediMagiCargo = (InMediMagiEligStgCargo[]) inMediMagiCollection.select("findByCaseIndv", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
		long time2 = System.currentTimeMillis();
		EDBCLogger.debug("MAEgDataReader#readMagiData EXITING for person" + person + (time2-time1));
	    MAEligibilityManager.maReaderTime += (time2-time1);	
		return inMediMagiCargo;
	}
  
  /**
  * readMagiOne.
  * 
  * Method to read data for MAGI One calculation 
  * 
  * @param person
  * @return InChipEligStgCargo[] 
  */

  public InChipEligStgCargo[] readMagiOne(long person) {
	   // Returns null when the select fails. The only argument is the person id.
	   EDBCLogger.debug("MAEgDataReader#readMagiOne STARTING for person" + person);
	   long time1 = System.currentTimeMillis();
	   InChipEligStgCargo[] inChipEligStgCargo = null;
	   InChipEligStgCollection inChipEligStgCollection = new InChipEligStgCollection();
	   Object ObjArr[] = new Object[1];
	ObjArr[0] = person;
	
	try {
		inChipEligStgCargo = (InChipEligStgCargo[]) inChipEligStgCollection.select("findByCaseIndv", ObjArr);
	}catch (ApplicationException ae){
		EDBCLogger.debug("Exception occured" + ae.toString());
	}catch (FrameworkException fe){
		EDBCLogger.debug("Exception occured" + fe.toString());
	}
	
	long time2 = System.currentTimeMillis();
	EDBCLogger.debug("MAEgDataReader#readMagiOne EXITING for person" + person + " time: " + (time2-time1));
	MAEligibilityManager.maReaderTime += (time2-time1);	
	
	return inChipEligStgCargo;
	}
  
     /**
      * Returns the eligibility rows for a case whose application date matches applicationDt.
      */
     public EdEligibilityCargo[] getTraceIdsForCurrentApp(long caseNum,Timestamp applicationDt) {
        EDBCLogger.debug ("Entering MAEgDataReader#getTraceIdsForCurrentApp ");
		long time1=System.currentTimeMillis();
		EdEligibilityCollection coll = null;
		EdEligibilityCargo [] cargo = null;
		EdEligibilityCargo dummyCargo = new EdEligibilityCargo();
		try {
		    coll = new EdEligibilityCollection();
		    dummyCargo.setCaseNum(caseNum);
		    dummyCargo.setApplicationDt(applicationDt);
		    coll.setCargo(dummyCargo);
		    cargo = (EdEligibilityCargo []) coll.select("findIndvByAppDate");
		}catch(Exception e){
			throw new DataException(3, "MAEgDataReader", "getTraceIdsForCurrentApp : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long time2=System.currentTimeMillis();
		EDBCLogger.debug ("Exiting MAEgDataReader#getTraceIdsForCurrentApp "+" time: "+(time2-time1));
		MAEligibilityManager.maReaderTime+=(time2-time1);
		return cargo;
    }
}
