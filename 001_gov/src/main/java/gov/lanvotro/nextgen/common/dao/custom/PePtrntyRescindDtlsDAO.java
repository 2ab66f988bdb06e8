package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyRescindDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PePtrntyRescindDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PePtrntyRescindDtlsDAO extends PePtrntyRescindDtlsGenDAO{
	
	/**
	 * Utility method to perform generic cargo retrieval with the criteria
	 * given in the map
	 * 
	 * @param map
	 *            the map
	 * @return PePtrntyRescindDtlsCargo[]
	 * @throws CheckedApplicationException
	 *             exception
	 */
	private PePtrntyRescindDtlsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<PePtrntyRescindDtlsCargo> coll = getAll(map);
		PePtrntyRescindDtlsCargo[] cargos = new PePtrntyRescindDtlsCargo[coll.size()];
		coll.toArray(cargos);
		return cargos;
	}
	
	/**
	 * --Query the records of a particular child whose
	 * --history navigation indicator is 'S' or 'P'.
	 * 
	 * @param maxRows
	 *            only logged
	 * @param rescindCargo
	 *            cargo holding the child id
	 * @return the matching records
	 * @throws GenericRunTimeException
	 *             when the query fails
	 */
	public PePtrntyRescindDtlsCargo[] findByChildIdPresentRecord(int maxRows,
			PePtrntyRescindDtlsCargo rescindCargo) throws GenericRunTimeException
	{
		Debug.println("FindBYchildId maxRows= " + maxRows);
		
		try
		{
			
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
			clause.append("CHILD_ID =");
			clause.append(rescindCargo.getChildId());
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			Debug.println("select  " + "CHILD_ID AS CHILDID" + ", EFF_BEGIN_DT AS EFFBEGINDT"
					+ ", CREATE_USER_ID AS CREATEUSERID" + ", CREATE_DT AS CREATEDT"
					+ ", UPDATE_USER_ID AS UPDATEUSERID" + ", UPDATE_DT AS UPDATEDT"
					+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID" + ", ARCHIVE_DT AS ARCHIVEDT"
					+ ", EFF_END_DT AS EFFENDDT" + ", HIST_NAV_IND AS HISTNAVIND"
					+ ", HISTORY_SEQ AS HISTORYSEQ" + ", SEQUENCE_NUM AS SEQUENCENUM"
					+ ", RESCIND_REASON AS RESCINDREASON" + ", OTHER_REASON AS OTHERREASON"
					+ ", RESCINDED_FATHER_ID AS RESCINDEDFATHERID" + ", WORKER_ID AS WORKERID"
					+ ", ROWID from PE_PTRNTY_RESCIND_DTLS " + clause.toString());
			whereClause = clause.toString();
			Map map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<PePtrntyRescindDtlsCargo> coll = getAll(map);
			PePtrntyRescindDtlsCargo[] colrows = new PePtrntyRescindDtlsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * --Query records with the sequence number of cargo that take place
	 * --before its effective begin date, in descending order.
	 * 
	 * @param maxRows
	 *            only logged
	 * @param cargo
	 *            cargo holding the sequence number and effective begin date
	 * @return the matching records
	 * @throws GenericRunTimeException
	 *             when the query fails
	 */
	public PePtrntyRescindDtlsCargo[] findPreviousRecord(int maxRows, PePtrntyRescindDtlsCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord" + "maxRows=" + maxRows + "cargo" + "=" + cargo);
		Map<String, Object> map = new HashMap<>();
		
		try
		{
			String whereClause = "SEQUENCE_NUM = " + cargo.getSequenceNum() + "" + "  AND"
					+ " ( EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ") ORDER BY"
					+ " EFF_BEGIN_DT DESC " + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * --Query records with the sequence number of cargo that take place
	 * --after its effective begin date, in ascending order.
	 * 
	 * @param maxRows
	 *            only logged
	 * @param cargo
	 *            cargo holding the sequence number and effective begin date
	 * @return the matching records
	 * @throws GenericRunTimeException
	 *             when the query fails
	 */
	public PePtrntyRescindDtlsCargo[] findNextRecord(int maxRows, PePtrntyRescindDtlsCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findNextRecord" + "maxRows=" + maxRows + "cargo" + "=" + cargo);
		Map<String, Object> map = new HashMap<>();
		
		try
		{
			String whereClause = "SEQUENCE_NUM = " + cargo.getSequenceNum() + "" + "  AND"
					+ " ( EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ") ORDER BY"
					+ " EFF_BEGIN_DT ASC" + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
