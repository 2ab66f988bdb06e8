/*
 * Adds to T1068StuLoanGenDAO only a private helper that copies the collection getAll returns for a
 * column map into an array of the same size, which is zero-length when nothing matches.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1068StuLoanCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1068StuLoanGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1068StuLoanDAO extends T1068StuLoanGenDAO
{
	private T1068StuLoanCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1068StuLoanCargo> coll = getAll(map);
	  T1068StuLoanCargo[]    colrows = new T1068StuLoanCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}
}
