package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPersonCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStPersonGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to query against different tables based on the given values
 */
public class PmStPersonDAO extends PmStPersonGenDAO
{
    private PmStPersonCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException
        {
            Collection<PmStPersonCargo> coll = getAll(map);   
            PmStPersonCargo[] colrows = 
              new PmStPersonCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
   /**
    * This method will accept cargo as with arguments: approvalId, stagingLoadDt.
    * The cargo will be used to construct the 'where clause' and return 
    * array of cargo
    * 
    * @param maxRows
    * @param cargo
    * @return PmStPersonCargo[]
    */
    public PmStPersonCargo[] findByApprovalIdStgDt(int maxRows, PmStPersonCargo cargo) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "APPROVAL_ID =" + cargo.getApprovalId() + 
                                 " AND STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()) + " order by ssn, name asc ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * This method will accept the staging date as argument, 
     * constructs the 'where clause' for unprocessed rows and return array of cargo
     * @param maxRows
     * @param stagingLoadDt
     * @return PmStPersonCargo[]
     */
    public PmStPersonCargo[] findByStagingDtProcessedInd(int maxRows,
            Timestamp stagingLoadDt) throws GenericRunTimeException
{
        Map<String, Object> map = new HashMap<String, Object>();
         try {
            String whereClause = "STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(stagingLoadDt) + 
        " AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC " ;
            map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

   	/**
   	 * The method is used to retrieve person staging cargos.
   	 * 
   	 * @param cargo PmStPersonCargo
   	 * @return PmStPersonCargo[]
   	 */
    public PmStPersonCargo[] findByApprovalID(int maxRows, PmStPersonCargo cargo) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        List<Object> parms = new ArrayList<Object>();
          sb.append("select  APPROVAL_ID AS APPROVALID, PM_ST_PROVIDERS_SEQ_NUM AS PMSTPROVIDERSSEQNUM, NAME AS NAME, SSN AS SSN, PM_ST_PERSON_SEQ_NUM AS PMSTPERSONSEQNUM, PROCESSED_IND AS PROCESSEDIND, PROCESSED_DT AS PROCESSEDDT, STAGING_LOAD_DT AS STAGINGLOADDT, ROLE_DESCRIPTION AS ROLEDESCRIPTION, DOB_DT AS DOBDT, GENDER_IND AS GENDERIND, rowid from PM_ST_PERSON");
        sb.append(" WHERE APPROVAL_ID = ?");
        parms.add(cargo.getApprovalId());
        if( cargo.getStagingLoadDt() != null){
        sb.append(" AND STAGING_LOAD_DT = ?");
        parms.add(cargo.getStagingLoadDt());
        }
        sb.append(" ORDER BY STAGING_LOAD_DT DESC");
        return getCargoArray(sb.toString(), parms, PmStPersonCargo.class);
        
        } catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }


}
