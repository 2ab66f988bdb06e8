/*
 * Adds to T1072AppInWthdrwClsrRqstGenDAO only a private helper that turns the collection getAll
 * returns for a column map into an array sized to match, giving a zero-length array when nothing
 * is found.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1072AppInWthdrwClsrRqstCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1072AppInWthdrwClsrRqstGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1072AppInWthdrwClsrRqstDAO extends T1072AppInWthdrwClsrRqstGenDAO
{
	private T1072AppInWthdrwClsrRqstCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1072AppInWthdrwClsrRqstCargo> coll = getAll(map);
	  T1072AppInWthdrwClsrRqstCargo[]    colrows = new T1072AppInWthdrwClsrRqstCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}
}
