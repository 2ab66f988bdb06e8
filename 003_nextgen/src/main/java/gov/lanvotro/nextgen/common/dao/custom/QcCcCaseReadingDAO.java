package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.QcCcCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcCcCaseReadingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for making DB accesses, defined by the pre-generated methods 
 * inherited from the parent class, as well as for any custom queries which may need to be defined.
 */


public class QcCcCaseReadingDAO extends QcCcCaseReadingGenDAO
{
	private QcCcCaseReadingCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection<QcCcCaseReadingCargo> coll = this.getAll(map);
		QcCcCaseReadingCargo[] colrows = new QcCcCaseReadingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}//end private getReturnCargo()


	public QcCcCaseReadingCargo[] findByUniverseNum ( int maxRows, QcCcCaseReadingCargo cargo)
	throws GenericRunTimeException
	{
		QcCcCaseReadingCargo[] colrows = null;
		try
		{
			Map map = new HashMap();
			map.put("UNIVERSE_NUM", cargo.getUniverseNum());
			colrows = getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}//end findByUniverseNum()

}//end class
