package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMaCaseDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcMaCaseDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class VDcMaCaseDetailsDAO extends VDcMaCaseDetailsGenDAO
{
	private VDcMaCaseDetailsCargo[] getReturnCargo(Map map ) throws Exception
	{
		Collection coll = this.getAll(map);
		VDcMaCaseDetailsCargo[] colrows = new VDcMaCaseDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
     * This method deals with finding the effective records from 
     * V_DC_MA_CASE_DETAILS table based on the case_num, run_dt, run_dt value.
     * 
     * @param maxRows
     * @param aList
     * @return VDcMaCaseDetailsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcMaCaseDetailsCargo[] findByDlyMAExtract(int maxRows, List aList)
        throws GenericRunTimeException
    {
		Map map = new HashMap();
        try
        {
            Object objarray[] = aList.toArray();

			String WHERE_SQL = " T1_CASE_NUM = " + (((Long)objarray[0]).longValue())
							   + " AND " 
							   + " EFF_BEGIN_DT <= "
							   + DateFormatter.getDateForWhereClause((Timestamp) objarray[1])
			                   + " AND (EFF_END_DT >= "
			                   + DateFormatter.getDateForWhereClause((Timestamp) objarray[2])
			                   + " OR EFF_END_DT IS NULL ) ";

			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	

	/**
     * This method deals with finding the effective records from 
     * V_DC_MA_CASE_DETAILS table based on the case_num, run_dt, run_dt value.
     * 
     * @param maxRows
     * @param aList
     * @return VDcMaCaseDetailsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcMaCaseDetailsCargo[] findByDlyNewMAExtract(int maxRows, List aList)
        throws GenericRunTimeException
    {
		Map map = new HashMap();
        try
        {
            Object objarray[] = aList.toArray();

			String WHERE_SQL = "  T1_CASE_NUM = " + (((Long)objarray[0]).longValue())
							   + " AND " 
							   + " EFF_BEGIN_DT <= "
							   + DateFormatter.getDateForWhereClause((Timestamp) objarray[1])
			                   + " AND (EFF_END_DT >= "
			                   + DateFormatter.getDateForWhereClause((Timestamp) objarray[2])
			                   + " OR EFF_END_DT IS NULL ) ";
	
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
