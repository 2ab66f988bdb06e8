/*
 * Looks up DcSelfEmpSchedMnthsCargo rows by individual id and self-employment sequence number. It
 * does this through the inherited getAll, which takes a column-name-to-value map, and returns the
 * rows as an array; failures become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpSchedMnthsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpSchedMnthsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcSelfEmpSchedMnthsDAO extends DcSelfEmpSchedMnthsGenDAO {


 


  /**
   * Copies whatever collection getAll returns into an array of exactly its size.
   */
  private DcSelfEmpSchedMnthsCargo[] getReturnCargo(
      Map map)
      throws CheckedApplicationException
  {
    Collection coll = super.getAll(map);
    DcSelfEmpSchedMnthsCargo[] colrows =
      new DcSelfEmpSchedMnthsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  public DcSelfEmpSchedMnthsCargo[] findByIndvIdAndSeqNum(
	      int maxRows,
	      long indvId, long selfEmpSeqNum)
	      throws GenericRunTimeException
	  {
	    try
	    {
	      // Keys are column names, and the long arguments are autoboxed to Long when put in the
	      // map.
	      Map map = new HashMap();
	      map.put("INDV_ID",indvId);
	      map.put("SELF_EMP_SEQ_NUM",selfEmpSeqNum);
	      return getReturnCargo(map);
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
}
