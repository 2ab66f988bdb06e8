/*
 * Adds SQL-run master finders by SQL id and by SQL group. Both build their result locally and
 * return a one-element array whose only entry is null.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvSqlRunMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvSqlRunMasterGenDAO;

import java.util.ArrayList;

public class CvSqlRunMasterDAO extends CvSqlRunMasterGenDAO {

   public CvSqlRunMasterCargo[] findBySqlId(int maxRows, CvSqlRunMasterCargo cargo) {
      ArrayList list = new ArrayList();
      // toArray on the empty list sets slot zero to null.
      CvSqlRunMasterCargo[] colrows = new CvSqlRunMasterCargo[1];
      list.toArray(colrows);
      return colrows;
   }

   public CvSqlRunMasterCargo[] findBySqlGroup(int maxRows, CvSqlRunMasterCargo cargo) {
      ArrayList list = new ArrayList();
      // Same result as findBySqlId: one null entry.
      CvSqlRunMasterCargo[] colrows = new CvSqlRunMasterCargo[1];
      list.toArray(colrows);
      return colrows;
   }
    
}
