/*
 * Reads individual profile rows and returns them as DcIndvProfileCargo arrays. Four finders build
 * a column map or a where clause, pass it to the inherited getAll and copy the collection into an
 * array of matching size. findByCaseNum runs its own joined query through SQLCommand with the case
 * number as a bind parameter, and fills each cargo from a result-row map. Every finder logs the
 * message of any exception and rethrows it as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvProfileGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides data access methods
 *
 */
public class DcIndvProfileDAO extends DcIndvProfileGenDAO {
   /**
    * This method finds the individual records matching to the input cargo
   * @param maxRows
   * @param cargo
   * @return DcIndvProfileCargo[]
   * @throws GenericRunTimeException
   */
  public DcIndvProfileCargo[] findBySelectedIndividual(int maxRows, DcIndvProfileCargo cargo)
           throws GenericRunTimeException {
       Debug.println("find maxRows= " + maxRows);
       try {
        Map<String, Object> map = new HashMap<String, Object>();
        // The map key uses the INDV_ID column spelling, unlike the INDIV_ID used by the enrollment
        // DAO.
        map.put("INDV_ID", cargo.getIndvId());
        Collection<DcIndvProfileCargo> coll = getAll( map);
        DcIndvProfileCargo[]  colrows = new DcIndvProfileCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
       } catch (Exception e) {
           Debug.println("Exception in findBySelectedIndividual ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
	
   /**
    * This method finds the records matching the cargo input
   * @param maxRows
   * @param cargo
   * @return DcIndvProfileCargo[]
   * @throws GenericRunTimeException
   */
  public DcIndvProfileCargo[] findByArchivalData(int maxRows, DcIndvProfileCargo cargo)
           throws GenericRunTimeException {
       Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
       try {
        Map<String, Object> map = new HashMap<String, Object>();
        // Only rows with no archive date are kept. For example, indv id 88 gives "INDV_ID = 88 AND
        // ARCHIVE_DT IS NULL".
        String  clause = "INDV_ID = " + cargo.getIndvId()+ " AND ARCHIVE_DT IS NULL";
        map.put("READY_WHERE_CLAUSE", clause);
        Collection<DcIndvProfileCargo> coll = getAll( map);
        DcIndvProfileCargo[] colrows = new DcIndvProfileCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
       } catch (Exception e) {
           Debug.println("Exception in findByArchivalData ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
    }  
   
   /**
    * This method finds the the individuals in a case
   * @param maxRows
   * @param indvId
   * @return DcIndvProfileCargo[]
   * @throws GenericRunTimeException
   */
  public DcIndvProfileCargo[] findIndividualsInCase(int maxRows, long[] indvId)
           throws GenericRunTimeException {
       try {
           int indvSize = indvId.length;          
           StringBuffer clause = new StringBuffer(" INDV_ID IN (");
           // Ids are appended unquoted with commas between them, so {4,9} gives " INDV_ID IN (4,9)
           // ORDER BY INDV_ID".
           for (int i = 0; i < indvSize; i++) {
               clause.append(indvId[i]);
               if ((i + 1) != indvSize) {
                   clause.append(",");
               }
           }
           clause.append(")");
           clause.append(" ORDER BY INDV_ID");

          String whereClause = clause.toString();
          Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", whereClause);          
           Collection<DcIndvProfileCargo> coll = getAll( map);
           DcIndvProfileCargo[]  colrows = new DcIndvProfileCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           Debug.println("Exception in findIndividualsInCase ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
  
  /**
    * This method finds the individuals with self employed or employed flag set in case
   * @param maxRows
   * @param indvId
   * @return DcIndvProfileCargo[]
   * @throws GenericRunTimeException
   */
  public DcIndvProfileCargo[] findByEmplSelfEmplIndividualsInCase(int maxRows, long[] indvId)
           throws GenericRunTimeException {
       try {
           int indvSize = indvId.length;          
           StringBuffer clause = new StringBuffer(" INDV_ID IN (");
           for (int i = 0; i < indvSize; i++) {
               clause.append(indvId[i]);
               if ((i + 1) != indvSize) {
                   clause.append(",");
               }
           }
           clause.append(")");
           // Builds the same IN list as findIndividualsInCase, with no ORDER BY, and keeps only
           // individuals whose SELF_EMPLOYED_SW or EMPLOYED_SW is 'Y'. The parentheses stop the OR
           // from escaping the IN filter.
           clause.append("  AND (SELF_EMPLOYED_SW='Y' OR EMPLOYED_SW='Y')");

          String whereClause = clause.toString();
          Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", whereClause);          
           Collection<DcIndvProfileCargo> coll = getAll( map);
           DcIndvProfileCargo[]  colrows = new DcIndvProfileCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           Debug.println("Exception in findByEmplSelfEmplIndividualsInCase ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

  /**
   * Returns the profiles of every individual linked to the case in DC_CASE_INDIVIDUAL whose
   * hist_nav_ind is 'S' or 'P'.
   */
  public DcIndvProfileCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {

      List<Object> params = new ArrayList<Object>();
      List<DcIndvProfileCargo> resultList = new ArrayList<DcIndvProfileCargo>();

      try {

          StringBuffer sqlQuery = new StringBuffer();
          // t.rowid is selected alongside t.* from the profile alias; the case-individual table
          // only filters rows and joins on indv_id.
          sqlQuery.append(" select t.rowid,t.* from dc_indv_profile t, dc_case_individual i where i.case_num = ? " +
          		"and i.indv_id = t.indv_id and i.hist_nav_ind in ('S', 'P') ");
          // The case number is boxed as a Long and bound to the single ? marker.
          params.add(Long.valueOf(caseNum));

          // Unlike the other finders, this one runs through SQLCommand with a new
          // ApplicationConnectionFactory instead of the inherited getAll. execute returns a
          // collection of column maps.
          SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
          Collection<Map<String, Object>> results = command.execute();
          // One property populator with the CargoPropertyMapper is set up before the loop and
          // reused for every row.
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          // Each row map fills a fresh cargo, so rows never share a cargo object, and the list
          // keeps the order the query returned.
          for (Map<String, Object> result : results) {
              DcIndvProfileCargo newCargo = new DcIndvProfileCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }

          // An empty result gives an empty array, not null.
          DcIndvProfileCargo[] colrows = new DcIndvProfileCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;

      } catch (Exception e) {
          Debug.println("Exception in findByCaseNum ::" + e.getMessage());
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

}
