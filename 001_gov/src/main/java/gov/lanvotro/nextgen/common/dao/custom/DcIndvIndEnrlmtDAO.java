/*
 * Looks up rows of the individual tribal enrollment table and returns them as DcIndvIndEnrlmtCargo
 * arrays. Five finders put column-keyed values, or a ready where clause, into a map and go through
 * getReturnCargo, which calls the inherited getAll and copies the collection into an array of
 * matching size. findByCaseIndvMA instead writes a complete SELECT with one bind parameter per id
 * and calls getCargoArray. Failures are rethrown as GenericRunTimeException, but
 * findByIndividualId, findBySeqNum and findByIndividualsInCase catch only
 * CheckedApplicationException, so runtime exceptions from them pass out unwrapped.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvIndEnrlmtGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to find individual's enrollment details matching the input parameters
 * 
 */
public class DcIndvIndEnrlmtDAO extends DcIndvIndEnrlmtGenDAO {
    /**
     * This methods gets cargo array using where clause map 
     * @param map
     * @return
     * @throws CheckedApplicationException
     */
    private DcIndvIndEnrlmtCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
        // Shared by the map-based finders; it does not catch anything, so a
        // CheckedApplicationException from getAll is left for each caller to wrap.
        Collection<DcIndvIndEnrlmtCargo> coll = getAll( map);
        DcIndvIndEnrlmtCargo[] colrows = new DcIndvIndEnrlmtCargo[coll.size()];
        // Sized to the collection, so toArray fills this array itself and no slot is left empty.
        coll.toArray(colrows);
  
        return colrows;
    }

   /**
    * This method finds the records matching to the cargo input and returns the individual enrollment details
    * 
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvIndEnrlmtCargo[] findByIndvId(int maxRows, DcIndvIndEnrlmtCargo cargo)
           throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
       Map<String, Object> map = new HashMap<String, Object>();
       try {
           // The map key spells the column INDIV_ID, while the profile DAO uses INDV_ID.
           map.put("INDIV_ID", cargo.getIndivId());
           return getReturnCargo(map);
       } catch (Exception e) {
           Debug.println("Exception in findByIndvId ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
 
   /**
    * This method finds the enrollment details for an individual matching the input
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvIndEnrlmtCargo[] findByIndividualId(int maxRows, DcIndvIndEnrlmtCargo cargo)
           throws GenericRunTimeException {
       Debug.println("INDV ID  maxRows= " + maxRows + " cargo=" + cargo);
       try {
          Map<String, Object> map = new HashMap<String, Object>();
          // Same map as findByIndvId; the two differ only in their log text and in which
          // exceptions they wrap.
          map.put("INDIV_ID", cargo.getIndivId());
          return getReturnCargo(map);
       } catch (CheckedApplicationException e) {
           Debug.println("Exception in findByIndividualId ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * This method finds the enrollment records matching to the cargo input 
    * 
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvIndEnrlmtCargo[] findBySeqNum(int maxRows, DcIndvIndEnrlmtCargo cargo) throws GenericRunTimeException {
       Debug.println("INDV ID  maxRows= " + maxRows + " cargo=" + cargo);
       try {
          Map<String, Object> map = new HashMap<String, Object>();
          // Filters by TRIBAL_SEQ_NUM alone, with no individual id in the map.
          map.put("TRIBAL_SEQ_NUM", cargo.getTribalSeqNum());
          return getReturnCargo(map);
       } catch (CheckedApplicationException e) {
           Debug.println("Exception in findBySeqNum ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * This method finds the individual enrollment records matching the cargo input
    * 
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvIndEnrlmtCargo[] findByIndvIdSeqNum(int maxRows, DcIndvIndEnrlmtCargo cargo)
           throws GenericRunTimeException {
       Debug.println("findByIndvIdSeqNum maxRows= " + maxRows + " cargo=" + cargo);
       Map<String, Object> map = new HashMap<String, Object>();
       try {
            // Unlike findByIndvId and findBySeqNum, this map carries both the individual id and
            // the tribal sequence number.
            map.put("INDIV_ID", cargo.getIndivId());
            map.put("TRIBAL_SEQ_NUM", cargo.getTribalSeqNum());
            return getReturnCargo(map);
       } catch (Exception e) {
           Debug.println("Exception in findByIndvIdSeqNum ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
    
   /**
    * This method finds the individual enrollment details matching to the indvIds
    * 
    * @param maxRows
    * @param indvId
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvIndEnrlmtCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
           throws GenericRunTimeException {
       Debug.println("findByIndividualsInCase maxRows= " + maxRows);
       try {
           int indvSize = indvId.length;
           // An empty id array returns an empty result straight away, which also keeps an empty IN
           // () list out of the clause.
           if (indvSize == 0) {
               return new DcIndvIndEnrlmtCargo[0];
           }
           Map<String, Object> map = new HashMap<String, Object>();
           StringBuffer clause = new StringBuffer();
           clause.append(" INDIV_ID IN (");
           // Ids are longs, so they are appended unquoted. For example, {3,7} gives " INDIV_ID IN
           // (3,7)  ORDER BY INDIV_ID".
           for (int i = 0; i < indvSize; i++) {
               clause.append(indvId[i]);
               if ((i + 1) != indvSize) {
                   clause.append(",");
               }
           }
           clause.append(") ");
           clause.append(" ORDER BY INDIV_ID");
           Debug.println(clause.toString());
           // The whole clause, with its ORDER BY, travels under READY_WHERE_CLAUSE instead of
           // under a column key.
           map.put("READY_WHERE_CLAUSE", clause.toString());
           return getReturnCargo(map);
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

    /**
     * Takes the ids as one comma-separated string and returns only enrollments that have both an
     * enrollment number and a tribal affiliation.
     */
    public DcIndvIndEnrlmtCargo[] findByCaseIndvMA(int maxRows, String indvIds)
            throws GenericRunTimeException {
        try {
            
            String[] idArray = null;
            // Text without a comma becomes a single id. split does not trim, so "1, 2" gives the
            // ids "1" and " 2", and an empty string yields one empty-string parameter. A null
            // indvIds throws here, and the exception is wrapped below.
            if(indvIds.contains(",")) {            
                idArray = indvIds.split(",");
            }        
            else {
                idArray =  new String[1];
                idArray[0] = indvIds;
            }
                            
            List params = new ArrayList();
            // Columns are aliased to names without underscores, and rowid is selected as well; for
            // example, ENROLLMENT_NUM comes back as ENROLLMENTNUM.
            StringBuffer whereClause = new StringBuffer(
                    "select  INDIV_ID AS INDIVID, TRIBAL_SEQ_NUM AS TRIBALSEQNUM, TRIBAL_AFFILIATION AS TRIBALAFFILIATION, ENROLLMENT_NUM AS ENROLLMENTNUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, EFF_START_DT AS EFFSTARTDT, EFF_END_DT AS EFFENDDT, rowid from DC_INDV_IND_ENRLMT WHERE INDIV_ID  IN ("); 
               
            for(int i = 0 ; i < idArray.length; i++) {
                // One ? per id, comma-separated except after the last, so "10,20" produces IN
                // (?,?) with params "10" and "20" in that order.
                whereClause.append("?");
                params.add(idArray[i]);
                if((i + 1) != idArray.length) {
                    whereClause.append(",");
                }
            }           
            whereClause.append(")  AND ENROLLMENT_NUM  IS NOT NULL AND TRIBAL_AFFILIATION IS NOT NULL ");

            // getCargoArray receives the statement, the parameter list and the cargo class for the
            // result.
            DcIndvIndEnrlmtCargo[] cargo =  getCargoArray(whereClause.toString(), params, DcIndvIndEnrlmtCargo.class);
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
