package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStDelinquentNoticeCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStDelinquentNoticeGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Dao class for the IN_ST_DELINQUENT_NOTICE entity
 */
public class InStDelinquentNoticeDAO extends InStDelinquentNoticeGenDAO
{
	/**
	 * Populates InStDelinquentNoticeCargo array based on provided search attributes
	 * 
	 * @param map
	 * @return : InStDelinquentNoticeCargo
	 * @throws CheckedApplicationException
	 */
	private InStDelinquentNoticeCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection<InStDelinquentNoticeCargo> coll = getAll(map);
		InStDelinquentNoticeCargo[] colrows = new InStDelinquentNoticeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Search On the basis of NOTICEPROCESSEDSW and PROCESSSW
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InStDelinquentNoticeCargo[]
	 * @throws GenericRunTimeException
	 */
	public InStDelinquentNoticeCargo[] findProcesssedRecords(int maxRows, InStDelinquentNoticeCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();

			String whereClause = "NOTICEPROCESSEDSW ='"
					+ "P"
					+ "' and "
					+ "PROCESSSW"
					+ "='"
					+ "N" + "'";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns the delinquent notice details on basis of seq_num
	 * @param maxRows
	 * @param cargo
	 * @return InStDelinquentNoticeCargo[]
	 * @throws GenericRunTimeException
	 */
	public InStDelinquentNoticeCargo[] findByDelnoticeSeqNum(int maxRows, InStDelinquentNoticeCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map w_readyWhereMap = new HashMap();
			w_readyWhereMap.put("DELNOTICE_SEQ_NUM", cargo
					.getDelnoticeSeqNum());

			Collection<InStDelinquentNoticeCargo> l_objRowsCollection = this.getAll(w_readyWhereMap);

			InStDelinquentNoticeCargo[] w_outCargos = new InStDelinquentNoticeCargo[l_objRowsCollection.size()];

			l_objRowsCollection.toArray(w_outCargos);
			return w_outCargos;
		} catch (Exception e)
		{
			CoDebugger.debugException(e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
