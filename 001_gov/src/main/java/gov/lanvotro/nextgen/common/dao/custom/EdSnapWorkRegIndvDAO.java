/*
 * Looks up SNAP work-registration rows for a case in three ways: by case number alone, by case
 * number with a work sequence number, and by each individual's highest sequence number. The first
 * two finders put their criteria in a map for the inherited getAll and copy the returned
 * collection into an array through getReturnCargo. The third builds a full SELECT and hands it to
 * getCargoArray. Each public finder turns CheckedApplicationException into
 * GenericRunTimeException, so callers only ever see the unchecked type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdSnapWorkRegIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdSnapWorkRegIndvDAO extends EdSnapWorkRegIndvGenDAO 
{
    /**
     * Shared by the map-based finders; when nothing matches, the array has length zero rather than
     * being null.
     */
    private EdSnapWorkRegIndvCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		EdSnapWorkRegIndvCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new EdSnapWorkRegIndvCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
    
	public EdSnapWorkRegIndvCargo[] findByCaseNumber(int maxRows, EdSnapWorkRegIndvCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseNum  maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		try
		{
			// The case number goes in under a column-named key, unlike the ready-made clause text
			// used by the next finder.
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public EdSnapWorkRegIndvCargo[] findByCaseNumAndSeqNum(int maxRows, EdSnapWorkRegIndvCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseNumAndSeqNum  maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		try
		{
			StringBuilder clause = new StringBuilder();
			
			// Both numbers are appended unquoted, e.g. case 100 with sequence 3 gives " CASE_NUM
			// =100 AND SNAP_WORK_SEQ_NUM =3".
			clause.append(" CASE_NUM ="+cargo.getCaseNum());
			clause.append(" AND SNAP_WORK_SEQ_NUM ="+cargo.getSnapWorkSeqNum());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the rows of the case that carry the highest SNAP work sequence number of their individual.
	 */
	public EdSnapWorkRegIndvCargo[] findByCaseNumberAndMaxSeqNum(int maxRows, EdSnapWorkRegIndvCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseNumberAndMaxSeqNum  maxRows= "+maxRows+" cargo="+cargo);
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append( "select * from ED_SNAP_WORK_REG_INDV a where a.case_num=");
			sql.append(cargo.getCaseNum()); 
			// The correlated subquery finds the highest sequence for the same individual and case
			// as each outer row, so ties are kept: an individual with rows at sequences 1, 2 and 2
			// returns both rows at 2.
			sql.append(" and snap_work_seq_num =(select max(b.snap_work_seq_num)");
			sql.append(" from ED_SNAP_WORK_REG_INDV b where a.indv_id = b.indv_id and a.case_num = b.case_num)");
			
			// Unlike the other finders, this one sends raw SQL text rather than a criteria map.
			EdSnapWorkRegIndvCargo[] cargos = getCargoArray(sql.toString(), EdSnapWorkRegIndvCargo.class);
			return cargos;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
