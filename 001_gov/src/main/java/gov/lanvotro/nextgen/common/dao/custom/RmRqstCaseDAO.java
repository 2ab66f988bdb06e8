/*
 * Looks up request case rows and returns them as RmRqstCaseCargo arrays. The track and case
 * finders pass column values in a map to getReturnCargo, which wraps the inherited getAll.
 * findByCaseStatus instead runs its own join through SQLCommand and fills each cargo with
 * ObjectPopulator. Checked failures become GenericRunTimeException with the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmRqstCaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmRqstCaseDAO extends RmRqstCaseGenDAO {

	private RmRqstCaseCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException {
		// Copies the collection from getAll into an exactly sized array; no match yields a
		// zero-length array.
		Collection coll = getAll(map);
		RmRqstCaseCargo[] colrows = new RmRqstCaseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/** 
	 *Method used for Find Based on TrackID and case number.
	 * @param maxRows,trackId,caseNum
	 * @exception GenericRunTimeException
	 */
	 public RmRqstCaseCargo[] findByTrackId(int maxRows, long trackId,
										     long caseNum)
									  throws GenericRunTimeException {
		   Map map = new HashMap();
		   try {
			   // Both keys go in as autoboxed Long values, and both must match.
			   map.put("RMC_TRACK_ID", trackId);
			   map.put("CASE_NUM", caseNum);
			   return getReturnCargo(map);
		   } catch (CheckedApplicationException e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		   }
	 }
	 
	/**
	 * Method used for Find Based on Casenumber
	 * @param maxRows,caseNum
	 * @exception GenericRunTimeException
	 */
	 public RmRqstCaseCargo[] findByCase(int maxRows, String caseNum)
				 throws GenericRunTimeException {
		 Map map = new HashMap();
		 try {
			 // Long.parseLong rejects null, blank or non-numeric text with NumberFormatException.
			 // Because that exception is unchecked, it passes the catch below and reaches the
			 // caller unwrapped.
			 map.put("CASE_NUM", Long.parseLong(caseNum));
			 return getReturnCargo(map);
		 } catch (CheckedApplicationException e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		 }
	 }  
	 
	 /**
	  * Method used to find rm_rqst_case records for cases with any outstanding (status code of N or S)
	  * requests
	  * @param maxRows
	  * @param caseNum
	  * @return RmRqstCaseCargo[]
	  * @throws GenericRunTimeException
	  */
	public RmRqstCaseCargo[] findByCaseStatus(int maxRows, long caseNum)throws GenericRunTimeException {		 	  
		  try {
			  // A request case qualifies when its track id has an RM_RQST row in status S or N,
			  // and the row id is selected as ROWID alongside every case column. The join yields
			  // one result per matching RM_RQST row.
			  String sqlString = "SELECT A.*,A.rowid as ROWID " +
			  					   "FROM RM_RQST_CASE A, RM_RQST B" +
			  					   " WHERE A.CASE_NUM = ?" +
								   " AND A.RMC_TRACK_ID = B.RMC_TRACK_ID" +
								   " AND B.STATUS_CD IN('S','N') ";

		 	  List<Object> parms = new ArrayList<Object>();
			  // caseNum is bound to the single ? in the statement.
			  parms.add(Long.valueOf(caseNum));
	   
			  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);		  		 
			  Collection results = command.execute();	   
			  List<RmRqstCaseCargo> resultList = new ArrayList<RmRqstCaseCargo>();
			  RmRqstCaseCargo newCargo;
			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			  cargoPopulator.setMapper(new CargoPropertyMapper());
			  ObjectPopulator populator;
	   
			  // Each row map is copied into a fresh cargo through the populator configured with
			  // CargoPropertyMapper.
			  for (Map result : (Collection<Map>) results) {
				 newCargo = new RmRqstCaseCargo();
				 populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				 populator.execute();
				 resultList.add(newCargo);
			  }
			  RmRqstCaseCargo[] colrows = new RmRqstCaseCargo[resultList.size()];
			  resultList.toArray(colrows);
			  return colrows;
		  } catch (CheckedApplicationException e) {
				// Only checked failures are wrapped; a runtime exception from the query or from
				// population propagates as is.
				throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  }
}
