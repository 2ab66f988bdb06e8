/*
 * Reads CO_NOTICE_OF_MATCH rows by request sequence number in four ways and returns them as
 * CoNoticeOfMatchCargo arrays. One finder uses the inherited getAll with a column map. Another
 * runs an explicit aliased SELECT through getCargoArray, limited to Delete_SW='N'. A third builds
 * its own SQL text and maps rows itself with ObjectPopulator, and the last delegates to the
 * inherited findWhere with an ordered condition. Checked failures are rethrown as
 * GenericRunTimeException, with the original exception as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoNoticeOfMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Custom DAO for table CO_NOTICE_OF_MATCH
 *
 */

public class CoNoticeOfMatchDAO extends CoNoticeOfMatchGenDAO {
	
	private static final String DeleteSwN = "Delete_SW='N'";
	
	public CoNoticeOfMatchDAO() {
        super();
    }

    /**
    * This method returns all instances for the request sequence number of the given cargo.
    *
    * @param maxRows
    * @param params CoNoticeOfMatchCargo
    * @return CoNoticeOfMatchCargo[]
    * @exception GenericRunTimeException
    */
	
    public CoNoticeOfMatchCargo[] findByIndvId(int maxRows, CoNoticeOfMatchCargo params )
    throws GenericRunTimeException
    {
		   
	   
		  try
		  {
			  Map map = new HashMap();
		      map.put("CO_REQ_SEQ_NUM", params.getCoReqSeqNum());
		
		      
		      // The raw collection is copied into a typed array. Collection.toArray throws
		      // ArrayStoreException if any element is not a CoNoticeOfMatchCargo, and the catch
		      // wraps that too.
		      Collection coll = this.getAll(map);
		
		      CoNoticeOfMatchCargo[] colrows = new CoNoticeOfMatchCargo[coll.size()];
		       coll.toArray(colrows);
		
		     return colrows;
		  }
	      catch(Exception e)
	      {
	          throw new GenericRunTimeException(e.getMessage(), e);
	      }  
          
    }
    
    /* Fetches the non-deleted matches for the request sequence number of the given cargo. */
    public CoNoticeOfMatchCargo[] findByDocIdAndSeqNum(int maxRows, CoNoticeOfMatchCargo cargo)throws GenericRunTimeException {
        
    	CoNoticeOfMatchCargo[] cargoArray;
    	
        try { 
        	
    		ArrayList<Object> params = new ArrayList();
    		// Each column is aliased to its name without underscores, e.g. CO_REQ_SEQ_NUM AS
    		// COREQSEQNUM, and ROWID is selected as well. Only rows with Delete_SW='N' qualify.
    		StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ID AS INDVID, INDV_NAME AS INDVNAME, INFO_TYPE AS INFOTYPE, CO_REQ_SEQ_NUM AS COREQSEQNUM, CO_MATCH_SEQ_NUM AS COMATCHSEQNUM, ACCEPTED_PROOF AS ACCEPTEDPROOF, DELETE_SW AS DELETESW, ARCHIVE_DT AS ARCHIVEDT, ROWID from CO_NOTICE_OF_MATCH WHERE Delete_SW='N' AND CO_REQ_SEQ_NUM = ? ");
        	 
    	    params.add(Long.valueOf(cargo.getCoReqSeqNum()));
    	 
    	    // getCargoArray receives the SQL, its one bound parameter and the cargo class to
    	    // build.
    	    cargoArray = getCargoArray(sqlString.toString(), params, CoNoticeOfMatchCargo.class);
     
        }
        catch (CheckedApplicationException e) {
            // Both catch blocks wrap the same way. Because each one rethrows, cargoArray is always
            // assigned by the time the return is reached.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
         catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     return cargoArray;
        
    }

    /**
     * This method returns all records for a given CoReqSeqNum
     * @param maxRows
     * @param coNoticeOfMatchCargo CoNoticeOfMatchCargo
     * @exception GenericRunTimeException
     * @return CoNoticeOfMatchCargo[]
     */
    public CoNoticeOfMatchCargo[] findByCoReqSeqNum(int maxRows, CoNoticeOfMatchCargo coNoticeOfMatchCargo) throws
            GenericRunTimeException {
        CoNoticeOfMatchCargo[] colrows = null;
        try {
            // No ORDER BY is given, so row order is left to the database.
            String sql = "SELECT * FROM Co_Notice_Of_Match WHERE CO_REQ_SEQ_NUM=" +
                                    coNoticeOfMatchCargo.getCoReqSeqNum();
            
            ArrayList v = new ArrayList();
    		SQLCommand command = getSqlCommand(sql);
    		// Only CheckedApplicationException is caught below. A runtime failure, including this
    		// cast if execute returns a collection that is not an ArrayList, propagates unwrapped.
    		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());

    		for (Map<String, Object> result : results) {
    			CoNoticeOfMatchCargo newCargo = new CoNoticeOfMatchCargo();
    			ObjectPopulator populator = new ObjectPopulator(result,
    					newCargo, cargoPopulator);
    			populator.execute();
    			v.add(newCargo);
    		}

            colrows = new CoNoticeOfMatchCargo[v.size()];
            v.toArray(colrows);
                        
        }
        catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		 return colrows;
    }

    /**
     * Rows where CO_REQ_SEQ_NUM = ?, as findByCoReqSeqNum selects them (values: request sequence).
     */
    public CoNoticeOfMatchCargo[] getNoticeOfMatchDynaData(int maxRows, Long coReqSeqNum) throws GenericRunTimeException {
        try {
            // Unlike findByCoReqSeqNum, this sorts rows by INDV_ID. coReqSeqNum is passed to
            // findWhere as the value for the single placeholder.
            return findWhere("CO_REQ_SEQ_NUM = ? ORDER BY INDV_ID", coReqSeqNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
