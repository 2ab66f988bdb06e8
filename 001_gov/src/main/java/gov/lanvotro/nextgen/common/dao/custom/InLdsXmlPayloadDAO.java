/*
 * Reads rows of the IN_LDS_XML_PAYLOAD table as cargo arrays, mostly those whose PROCESS_FLAG is
 * 'N'. The simple finders pass a READY_WHERE_CLAUSE, which may end in an ORDER BY, to the
 * inherited getAll. The paginated finder builds a parameterised query and maps the rows itself
 * through getCargos. Checked exceptions reach callers as GenericRunTimeException with the cause
 * kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLdsXmlPayloadGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InLdsXmlPayloadDAO extends InLdsXmlPayloadGenDAO {
  /**
   * Copies the collection from getAll into an array of the same size, so no matches gives a
   * zero-length array.
   */
  private InLdsXmlPayloadCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	Collection<InLdsXmlPayloadCargo> coll = getAll(map);
	InLdsXmlPayloadCargo[] colrows = new InLdsXmlPayloadCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
  }
  
  /**
   * The case number is appended into the clause text, and only unprocessed payloads (flag 'N') are
   * kept.
   */
  public InLdsXmlPayloadCargo[] findByCaseNum(int maxRows, InLdsXmlPayloadCargo cargo) throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();
	  try {
		  long caseNum = cargo.getCaseNum();  
		  String whereClause = "CASE_NUM =" + caseNum + " AND PROCESS_FLAG = 'N' ";
		  map.put("READY_WHERE_CLAUSE", whereClause);
		  return getReturnCargo(map);
	  } catch (CheckedApplicationException e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

	/**
	 * Returns the case's payloads whatever their process flag, ordered by CREATE_DT descending.
	 */
	public InLdsXmlPayloadCargo[] findByCaseNumPdf(int maxRows, InLdsXmlPayloadCargo cargo) throws GenericRunTimeException {
		  Map<String, Object> map = new HashMap<String, Object>();
		  try {
			  long caseNum = cargo.getCaseNum();  
			  String whereClause = "CASE_NUM =" + caseNum + "ORDER BY CREATE_DT DESC";
			  map.put("READY_WHERE_CLAUSE", whereClause);
			  return getReturnCargo(map);
		  } catch (CheckedApplicationException e) {
			  throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  }
  
  /**
   * getAllUnprocessedPayloads as its callers select it, with no cargo (the query reads none).
   */
  public InLdsXmlPayloadCargo[] getAllUnprocessedPayloads(int maxRows) throws GenericRunTimeException {
	  // The two-argument form never reads its cargo, so passing null is accepted.
	  return getAllUnprocessedPayloads(maxRows, null);
  }

  public InLdsXmlPayloadCargo[] getAllUnprocessedPayloads(int maxRows, InLdsXmlPayloadCargo cargo) throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();
	  try {
		  // Unprocessed payloads for all cases, ordered by case number.
		  String whereClause = "PROCESS_FLAG = 'N' ORDER BY CASE_NUM";
		  map.put("READY_WHERE_CLAUSE", whereClause);
		  return getReturnCargo(map);
	  } catch (CheckedApplicationException e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }
  
	/**
	 * Reads unprocessed payloads whose case number lies in the inclusive range queryFromId to
	 * queryToId. Normally it takes case numbers strictly after startAfterValue, limited by
	 * pageSize, so the last case number of one page can be passed as startAfterValue for the next.
	 * With isRecheck set, it instead reads every row for exactly the case startAfterValue, with no
	 * page limit.
	 */
	public InLdsXmlPayloadCargo[] getPaginatedUnprocessedPayloads(int maxRows, long queryFromId, long queryToId,
			long startAfterValue, int pageSize, boolean isRecheck) throws GenericRunTimeException {
		String caseNumCondition = isRecheck ? " CASE_NUM = ? " : " CASE_NUM > ? ";
		try {
			StringBuilder query = new StringBuilder();
			// The chosen condition sits between "AND " and "AND PROCESS_FLAG"; its own leading and
			// trailing spaces keep the tokens apart.
			query.append("SELECT * FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM >= ? AND CASE_NUM <= ? AND ");
			query.append(caseNumCondition);
			query.append("AND PROCESS_FLAG = 'N' ORDER BY CASE_NUM");
			
			List<Object> params = new ArrayList<Object>();
			
			// Bound in marker order: range start, range end, then the value for the chosen
			// CASE_NUM condition.
			params.add(queryFromId);
			params.add(queryToId);
			params.add(startAfterValue);
			
			if (isRecheck)
			{
				// Passing -1 makes getCargos use the command without a page size, so all rows of
				// that one case come back.
				return getCargos(query.toString(), params, -1);
			}
			
			return getCargos(query.toString(), params, pageSize);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
  
	/**
	 * Passes a pageSize above zero on to the three-argument getSqlCommandForUpdate; zero or less
	 * uses the two-argument form. Each result row map is then copied into a new cargo by an
	 * ObjectPopulator that uses a CargoPropertyMapper.
	 */
	private InLdsXmlPayloadCargo[] getCargos(String sql, List<Object> params, int pageSize) throws CheckedApplicationException
	{
		List<InLdsXmlPayloadCargo> resultList =null;
	     List<Map<String,Object>> results = null;
	     SQLCommand command = null;
	     InLdsXmlPayloadCargo[] colrows = null;

		 resultList = new ArrayList<InLdsXmlPayloadCargo>();
	     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		 
		if (pageSize > 0)
		{
			command = getSqlCommandForUpdate(sql, params, pageSize);
		}
		else
		{
			command = getSqlCommandForUpdate(sql, params);
		}
		
	     results = (ArrayList<Map<String,Object>>) command.execute();

	     cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
	     
	     for(Map<String,Object> obj:results) {
	       InLdsXmlPayloadCargo theObject = new InLdsXmlPayloadCargo();
	                  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	                  populator.execute();
	       resultList.add(theObject);
	     }
	     
	     // Sized to the list, so an empty result gives a zero-length array.
	     colrows = new InLdsXmlPayloadCargo[resultList.size()];
	     
	     resultList.toArray(colrows);
	     return colrows;
	}

	
}
