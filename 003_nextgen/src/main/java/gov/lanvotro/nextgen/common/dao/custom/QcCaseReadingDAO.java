/*
 * Reads QC_CASE_READING rows and returns them as QcCaseReadingCargo arrays. Most finders put
 * column keys, an ORDER_BY_CLAUSE or a ready READY_WHERE_CLAUSE into a map and pass it through
 * getReturnCargo to the inherited getAll. findByMaxNumbers and findCaseReadingResults instead run
 * their own SQL through getSqlCommand and fill each cargo themselves. Each public finder wraps any
 * failure in GenericRunTimeException, keeping the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcCaseReadingGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for making DB accesses, defined by the pre-generated methods 
 * inherited from the parent class, as well as for any custom queries which may need to be defined.
 */

public class QcCaseReadingDAO extends QcCaseReadingGenDAO
{
	/**
	 * Copies the inherited getAll result into an array of exactly its size, so zero matches give a
	 * zero-length array.
	 */
	private QcCaseReadingCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection<QcCaseReadingCargo> coll = this.getAll(map);
		QcCaseReadingCargo[] colrows = new QcCaseReadingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}//end private getReturnCargo()
	
	/**
	 * Normalizes a comma-separated sequence-number string for an IN list, e.g. " 12, 7" becomes
	 * "12,7". Each token must parse as a long, so "1,,2" or a trailing comma (kept by the -1 split
	 * limit) throws NumberFormatException.
	 */
	private static String toSeqNumList(String aSeqNum)
	{
		if (aSeqNum == null)
		{
			// String.valueOf gives the text "null", so the caller's clause becomes SEQ_NUM IN
			// (null), which matches no row.
			return String.valueOf(aSeqNum);
		}
		StringBuilder list = new StringBuilder();
		for (String token : aSeqNum.split(",", -1))
		{
			if (list.length() > 0)
			{
				list.append(',');
			}
			list.append(Long.parseLong(token.trim()));
		}
		return list.toString();
	}//end private toSeqNumList()
	
	public QcCaseReadingCargo[] findByMaxNumbers(int maxRows, QcCaseReadingCargo cargo) 
	throws GenericRunTimeException
	{
		QcCaseReadingCargo[] colrows = null;
		try
		{
			String SQL = "SELECT MAX(SEQ_NUM) AS SEQ_NUM, MAX(UNIVERSE_NUM) AS UNIVERSE_NUM FROM QC_CASE_READING";
			List<QcCaseReadingCargo> resultList = new ArrayList<QcCaseReadingCargo>();
			SQLCommand command = this.getSqlCommand(SQL.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();
			for (Map<String,Object> rs: results)
			{
				QcCaseReadingCargo row = new QcCaseReadingCargo();
				// MAX yields NULL on an empty table, so each column is checked before narrowing;
				// an unset field stays at the cargo's default.
				if (rs.get("SEQ_NUM") != null) row.setSeqNum(((BigDecimal)rs.get("SEQ_NUM")).longValue());
				if (rs.get("UNIVERSE_NUM") != null) row.setUniverseNum(((BigDecimal)rs.get("UNIVERSE_NUM")).longValue());
				resultList.add(row);
			}//end for
			colrows = new QcCaseReadingCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch(Exception e)
		{	throw new GenericRunTimeException(e.getMessage(),e); }
		
		return colrows;		
	}


	/**
	 * Selects readings with EDBC_RUN_DT between the two timestamps inclusive, SAMPLE_TYPE_IND SP
	 * or SR, a non-null DC_READ_DT, and SEQ_NUM among the values in aSeqNum.
	 */
	public QcCaseReadingCargo[] findBySampleInd (int maxRows, QcCaseReadingCargo cargo, 
	java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate, String aSeqNum)
	throws GenericRunTimeException
	{
		QcCaseReadingCargo[] colrows = null;
		try
		{
			// DateFormatter writes the dates into the clause text.
			String whereClause = " EDBC_RUN_DT BETWEEN " +
			DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + " AND " +
			DateFormatter.getDateForWhereClauseAnsi(aEndDate) +
			" AND (SAMPLE_TYPE_IND = 'SP' OR SAMPLE_TYPE_IND = 'SR') AND DC_READ_DT IS NOT NULL AND SEQ_NUM IN (" +
			toSeqNumList(aSeqNum) + ")";
		
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			colrows = this.getReturnCargo(map);
		}
		catch(Exception e)
		{	throw new GenericRunTimeException(e.getMessage(),e); }
		
		return colrows;
	}

	/**
	 * whereClause is appended right after the table name, so it must start with a space, e.g. "
	 * WHERE SEQ_NUM = 5"; an empty string returns every row.
	 */
	public QcCaseReadingCargo[] findCaseReadingResults (int maxRows, String whereClause)
	throws GenericRunTimeException
	{
		QcCaseReadingCargo[] colrows = null;
		try
		{
			String SQL = "SELECT * FROM QC_CASE_READING" + whereClause;
			List<QcCaseReadingCargo> resultList = new ArrayList<QcCaseReadingCargo>();
			SQLCommand command = this.getSqlCommand(SQL.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();
			// One populator with CargoPropertyMapper serves all rows; ObjectPopulator copies each
			// column of a row map into the matching cargo property.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object> obj : results)
			{
				QcCaseReadingCargo theObject = new QcCaseReadingCargo();
				//populate the object
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}//end for
			colrows = new QcCaseReadingCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch(Exception e)
		{	throw new GenericRunTimeException(e.getMessage(),e); }
		
		return colrows;
	}
	
	public QcCaseReadingCargo[] findByEdgNumUnivNum (int maxRows, QcCaseReadingCargo cargo)
	throws GenericRunTimeException
	{
		QcCaseReadingCargo[] colrows = null;
		
		try
		{
			Map map = new HashMap();
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("UNIVERSE_NUM", cargo.getUniverseNum());
			map.put("SEQ_NUM", cargo.getSeqNum());
			colrows = this.getReturnCargo(map);
		}
		catch(Exception e)
		{	throw new GenericRunTimeException(e.getMessage(),e); }
		return colrows;
	}//end findByEdgNumUnivNum()
	
	
	public QcCaseReadingCargo[] findByEmpIdSampleTypeInd(int maxRows, QcCaseReadingCargo cargo)
	throws GenericRunTimeException
	{
		QcCaseReadingCargo[] allVals = null;
		
		try
		{
			Map map = new HashMap();
			map.put("EMP_ID", cargo.getEmpId());
			map.put("SAMPLE_TYPE_IND", cargo.getSampleTypeInd());
			map.put("SEQ_NUM", cargo.getSeqNum());
			// The clause carries its own leading space and sorts by UNIVERSE_NUM ascending.
			map.put("ORDER_BY_CLAUSE"," ORDER BY UNIVERSE_NUM");
			allVals = this.getReturnCargo(map);
		}
		catch(Exception e)
		{	throw new GenericRunTimeException(e.getMessage(),e); }
		return allVals;
	}//end findByEmpIdSampleTypeInd()
}//end class
