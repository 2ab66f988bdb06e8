package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBlockScreenXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaBlockScreenXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcMaBlockScreenXrefDAO extends DcMaBlockScreenXrefGenDAO {

  /**
   * a private method to get the cargo array
   * 
   * @param parmap
   * @return DcMaBlockScreenXrefCargo[]
   */
  private DcMaBlockScreenXrefCargo[] getReturnCargo(Map parmap) throws CheckedApplicationException {
    // When nothing matches this returns an empty array, never null.
    Collection coll = getAll(parmap);
    DcMaBlockScreenXrefCargo[] colrows = new DcMaBlockScreenXrefCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * This method finds all the records whose SCIC_CD contains the given code.
   * 
   * @param maxRows
   *          - an integer
   * @param cargo
   *          - A Cargo Object
   * @return DcMaBlockScreenXrefCargo[] - Cargo Array of the objects that match the criteria
   */

  public DcMaBlockScreenXrefCargo[] findByScreenId(int maxRows, DcMaBlockScreenXrefCargo cargo)
      throws GenericRunTimeException {
    StringBuffer whereClause = new StringBuffer();
    // This is a substring match on SCIC_CD. Quotes are doubled, but % and _ in the code still act
    // as LIKE wildcards. A null code becomes the text "null".
    whereClause.append("SCIC_CD LIKE '%" + String.valueOf(cargo.getScicCd()).replace("'", "''") + "%'");
    try {
      Map parmap = new HashMap();
      parmap.put("READY_WHERE_CLAUSE", whereClause.toString());
      return getReturnCargo(parmap);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
 
  
}
