/*
 * Looks up BI warrant payee detail rows by warrant link number through the inherited getAll. It
 * returns them as an array sized to the result, and rethrows failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiWarrantPayeeDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiWarrantPayeeDetailDAO
  extends BiWarrantPayeeDetailGenDAO
{

  public BiWarrantPayeeDetailCargo[] findByWarrantLinkNum(int maxRows, BiWarrantPayeeDetailCargo cargo)
	    throws GenericRunTimeException
	  { Debug.println("findByBenefitNumber maxRows= " + maxRows + " cargo=" + cargo);
	    try {
	      Map map = new HashMap();
	      // The cargo supplies only the lookup key; an empty match gives a zero-length array, not
	      // null.
	      map.put("WARRANT_LINK_NUM", cargo.getWarrantLinkNum());
	      Collection<BiWarrantPayeeDetailCargo> cargoColl = getAll(map);
	      BiWarrantPayeeDetailCargo cargos[] = new BiWarrantPayeeDetailCargo[cargoColl.size()];
	      cargoColl.toArray(cargos);
	      return cargos;
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

}
