/*
 * Finds InMmisTriggerCargo rows through the inherited getAll: each finder builds a criteria map
 * and copies the returned collection into an array. The maps take two forms, either keys named
 * after columns with values read from the given cargo, or a single READY_WHERE_CLAUSE entry
 * holding a ready-made SQL condition. Most finders wrap CheckedApplicationException, and the retry
 * finders wrap any Exception, in GenericRunTimeException. findByRequestId instead lets its checked
 * exceptions reach the caller.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InMmisTriggerDAO extends InMmisTriggerGenDAO {
    /**
     * Finding trigger records by REQUEST_ID
     *
     * @param maxRows
     * @param cargo InMmisTriggerCargo
     * @return  found InMmisTriggerCargo[]
     *
     * @throws CheckedApplicationException
     */
	public InMmisTriggerCargo[] findByRequestId(int maxRows,
			InMmisTriggerCargo cargo) throws CheckedApplicationException, ApplicationException, FrameworkException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		long requestId = cargo.getRequestId();
		// With a request id of 42 the condition is REQUEST_ID=42, and an unset id of 0 becomes
		// REQUEST_ID=0.
		String clause = "REQUEST_ID=" + requestId;
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnMmisTriggerCargo(map);
	}

	/**
	 * Used only by findByRequestId; an empty collection gives a zero-length array.
	 */
	private InMmisTriggerCargo[] getReturnMmisTriggerCargo(Map<String, Object> map) throws CheckedApplicationException {
			Collection<InMmisTriggerCargo> coll = getAll( map );
			InMmisTriggerCargo[] colrows = new InMmisTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
	}

	/**
	 * CASE_NUM is always a criterion, and the other fields narrow the search only when they are
	 * set. For example, a cargo with caseNum 100, indvId 0, edgNum 5 and triggerCd "" searches on
	 * CASE_NUM=100 and EDG_NUM=5 only.
	 */
	public InMmisTriggerCargo[] findByCaseNumIndvIdEdgNumTriggerCd( int maxRows, InMmisTriggerCargo cargo ) throws GenericRunTimeException {
		
        try {
			Map map = new HashMap();

			map.put( "CASE_NUM", cargo.getCaseNum() );
			if (cargo.getIndvId() > 0)
				map.put("INDV_ID", cargo.getIndvId());
			if (cargo.getEdgNum() > 0)
				map.put( "EDG_NUM", cargo.getEdgNum());
			// A null trigger code and an empty one are both treated as unset.
			if ((cargo.getTriggerCd() != null) && (!cargo.getTriggerCd().equals("")))
				map.put( "TRIGGER_CD", cargo.getTriggerCd() );
			if (cargo.getSequenceNum() > 0)
				map.put( "SEQUENCE_NUM", cargo.getSequenceNum());
			
			Collection<InMmisTriggerCargo> coll = getAll(map);
			InMmisTriggerCargo[] cargos = new InMmisTriggerCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Filters on the case number alone, so every trigger row for the case comes back regardless of
	 * its other fields.
	 */
	public InMmisTriggerCargo[] findByCaseNumForCreateId( int maxRows, InMmisTriggerCargo cargo ) throws GenericRunTimeException {
        try {
			Map map = new HashMap();

			map.put( "CASE_NUM", cargo.getCaseNum() );

			Collection<InMmisTriggerCargo> coll = getAll(map);
			InMmisTriggerCargo[] cargos = new InMmisTriggerCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public InMmisTriggerCargo[] findByCaseNumAndIndv( int maxRows, InMmisTriggerCargo cargo ) throws GenericRunTimeException {
        try {
			Map map = new HashMap();

			map.put( "CASE_NUM", cargo.getCaseNum() );
			// INDV_ID is added without a check, so an indvId of 0 is searched as a value rather
			// than skipped, as it would be in findByCaseNumIndvIdEdgNumTriggerCd.
			map.put( "INDV_ID", cargo.getIndvId() );

			Collection<InMmisTriggerCargo> coll = getAll(map);
			InMmisTriggerCargo[] cargos = new InMmisTriggerCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/*This method retrieves collection of cargos that need to be retransmitted*/
	public InMmisTriggerCargo[] findByRetriesDaily( int maxRows, InMmisTriggerCargo cargo ) throws GenericRunTimeException {
		Map<String, Object>map = new HashMap<String, Object>();
	       
	    try{
			// The clause also carries the ORDER BY, so rows come back grouped by case and then
			// EDG_NUM, oldest CREATE_DT first within each group.
			String whereClause = "     PROCESS_STATUS IN ('S', 'R') "
			+ " AND CREATE_DT < CURRENT_DATE - 1/12 "
			+ " ORDER BY CASE_NUM, EDG_NUM, CREATE_DT ";

	
			map.put("READY_WHERE_CLAUSE", whereClause );
			
	        return getReturnCargo(map);
	    }
		catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	
	/*This method is invoked during the nightly jobs. retrieves collection of cargos that need to be retransmitted*/
	public InMmisTriggerCargo[] findByRetriesNightly( int maxRows, InMmisTriggerCargo cargo ) throws GenericRunTimeException {
		Map<String, Object>map = new HashMap<String, Object>();
	       
		 try{
			// Uses the same statuses and ordering as the daily finder but has no CREATE_DT cutoff,
			// so every 'S' or 'R' row is returned.
			String whereClause = "     PROCESS_STATUS IN ('S', 'R') "
			+ " ORDER BY CASE_NUM, EDG_NUM, CREATE_DT ";
				
			map.put("READY_WHERE_CLAUSE", whereClause );
	                
			return getReturnCargo(map);
		 }
		 catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
		 }
	}
	
	/**
	 * Performs the same copy as getReturnMmisTriggerCargo but is declared to throw Exception,
	 * which the retry finders catch broadly.
	 */
	private InMmisTriggerCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection<InMmisTriggerCargo> coll = getAll(map);
		InMmisTriggerCargo[] colrows = new InMmisTriggerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
