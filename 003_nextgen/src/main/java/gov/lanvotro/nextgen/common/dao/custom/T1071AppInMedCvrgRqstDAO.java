/*
 * Adds to T1071AppInMedCvrgRqstGenDAO only a private helper that copies the collection getAll
 * returns for a column map into an array of the same size, which is empty when no rows match.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1071AppInMedCvrgRqstCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1071AppInMedCvrgRqstGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1071AppInMedCvrgRqstDAO extends T1071AppInMedCvrgRqstGenDAO
{
	private T1071AppInMedCvrgRqstCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1071AppInMedCvrgRqstCargo> coll = getAll(map);
	  T1071AppInMedCvrgRqstCargo[]    colrows = new T1071AppInMedCvrgRqstCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}
}
