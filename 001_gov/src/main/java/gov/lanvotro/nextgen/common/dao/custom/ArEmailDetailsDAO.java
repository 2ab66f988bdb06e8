/*
 * Looks up email detail rows for one application number. findByAppNum puts the number in a map
 * keyed by the APP_NUM column, and the inherited getAll runs the lookup. getReturnCargo copies the
 * rows into an array, which has zero length when nothing matches.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArEmailDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ArEmailDetailsDAO extends  ArEmailDetailsGenDAO{
	private static final String COL_APP_NUM = "APP_NUM";

/**
 * maxRow is not used, so all matching rows are returned.
 */
public ArEmailDetailsCargo[] findByAppNum(int maxRow, String appNum) throws GenericRunTimeException {
	 try {
		 	Map<String, Object> map = new HashMap<String, Object>();
			map.put(COL_APP_NUM, appNum);
			return getReturnCargo(map);
	  } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		  }
}
private ArEmailDetailsCargo[] getReturnCargo(Map<String, Object> map)throws CheckedApplicationException {
  Collection<ArEmailDetailsCargo> coll = getAll(map);
  ArEmailDetailsCargo[] colrows = new ArEmailDetailsCargo[coll.size()];
  coll.toArray(colrows);
  return colrows;
}
}
