package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmStLicenseeCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStLicenseeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to query against database by given different values
 */
public class PmStLicenseeDAO extends PmStLicenseeGenDAO
{

   
   public PmStLicenseeCargo[] findByLicenseeIdStgLoadDt(int maxRows, long licenseeId, Timestamp asOfDate) throws GenericRunTimeException
   {
       Map<String, Object> map = new HashMap<String, Object>();
   try {
         map.put("LICENSEE_ID", new Long(licenseeId));  
         map.put("STAGING_LOAD_DT", DateFormatter.getDateForWhereClause(asOfDate));
         return getReturnCargo(map);
   }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
   }
   }


   /**
    * This method will take PmStLicensee cargo as an argument and
    * return the cargo after constructing 'where clause' based on the argument passed.
    * 
    * This method just construct where clause and calls helper method to return the 
    * array of cargos.
    * 
    * @param maxRows
    * @param cargo
    * @return PmStLicenseeCargo[]
    */
   public PmStLicenseeCargo[] findBylicenseeId(int maxRows,
                                             PmStLicenseeCargo cargo) throws GenericRunTimeException
   {
       Map<String, Object> map = new HashMap<String, Object>();
   try {
         map.put("LICENSEE_ID", new Long(cargo.getLicenseeId()));  
         map.put("STAGING_LOAD_DT", DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
        return getReturnCargo(map);
      }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }


   public PmStLicenseeCargo[] findByPoviderSeq(int maxRows,
         PmStLicenseeCargo cargo) throws GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<String, Object>();
      try {
         map.put("LICENSEE_ID", new Long(cargo.getLicenseeId()));  
         map.put("STAGING_LOAD_DT", DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
        return getReturnCargo(map);
      }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * This method will accept the staging date, construct the 'where clause'
    * for unprocessed rows and pass it on to the helper method
    * @param maxRows
    * @param stagingLoadDt
    * @return PmStLicenseeCargo[]
    */
   public PmStLicenseeCargo[] findByStagingDtProcessedInd(int maxRows,
                                                          Timestamp stagingLoadDt) throws GenericRunTimeException
   {
       Map<String, Object> map = new HashMap<String, Object>();
   try {
         String whereClause = "STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(stagingLoadDt) + 
        " AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY LICENSEE_ID ASC " ;

         map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
   }catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(), e);
    }
   }
   
	/**
	 * this method will accept the licensee id as parameter
	 * and returns the array of cargo, latest staging date first.
	 * 
	 * @return PmStLicenseeCargo cargo.
	 */

   public PmStLicenseeCargo[] findByLicenseeIdOnly(int maxRows,
                                            long licenseeId) throws GenericRunTimeException               
   {
       Map<String, Object> map = new HashMap<String, Object>();
       try {
         String whereClause = "LICENSEE_ID =" + licenseeId + " ORDER BY STAGING_LOAD_DT DESC" ;
         map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
       }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
  
  
   private PmStLicenseeCargo[] getReturnCargo(Map map) throws Exception
   {
      Collection<PmStLicenseeCargo> coll = getAll(map);
      PmStLicenseeCargo[] colrows = new PmStLicenseeCargo[coll.size()];
      coll.toArray(colrows);
      return colrows; 
   }

   	/**
   	 * The method is used to retrieve licensee staging cargos.
   	 * 
   	 * @param cargo PmStLicenseeCargo
   	 * @return PmStLicenseeCargo[]
   	 */
    public PmStLicenseeCargo[] findByApprovalID(int maxRows, PmStLicenseeCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(" LICENSEE_ID =" + cargo.getLicenseeId());
            if(cargo.getStagingLoadDt() != null)
            	sb.append(" AND STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
            sb.append(" ORDER BY STAGING_LOAD_DT DESC");
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
