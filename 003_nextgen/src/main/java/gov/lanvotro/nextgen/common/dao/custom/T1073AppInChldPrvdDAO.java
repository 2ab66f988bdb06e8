/*
 * Adds to T1073AppInChldPrvdGenDAO only a private helper that copies the getAll result for a
 * column map into an array of equal size, which is empty when no rows match.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1073AppInChldPrvdCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1073AppInChldPrvdGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1073AppInChldPrvdDAO extends T1073AppInChldPrvdGenDAO
{
	private T1073AppInChldPrvdCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1073AppInChldPrvdCargo> coll = getAll(map);
	  T1073AppInChldPrvdCargo[]    colrows = new T1073AppInChldPrvdCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}
}
