/*
 * Reads individual rows for member change requests and returns them as RmIndvCargo arrays. Simple
 * lookups put column values into a map and go through getReturnCargo, which wraps the inherited
 * getAll. The case-based finders instead run their own SQL through SQLCommand, with the case
 * number and other values bound to ? placeholders. They then turn each result row map into a new
 * cargo with ObjectPopulator and a CargoPropertyMapper. Several of these queries share the same
 * joins from case to sub-request to individual and the same status filters, and any exception is
 * rethrown as GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmIndvGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmIndvDAO extends RmIndvGenDAO
{

  /**
   * Copies the collection from getAll into an array of its exact size; no match yields a
   * zero-length array.
   */
  private RmIndvCargo[] getReturnCargo(Map map)throws Exception{
	Collection coll = getAll(map);
	RmIndvCargo[] colrows = new RmIndvCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
  }
  /**
   * Method used for find of newly added individuals based on trackId
   * @param maxRows,trackId,indvId
   * @return RmIndvCargo[]
   * @exception GenericRunTimeException
   */
	public RmIndvCargo[] findByIndv(int maxRows, long trackId,long indvId)
	  throws GenericRunTimeException
  {
	Map map = new HashMap();
	try{
	  // The long arguments are autoboxed to Long values. ADD_NEW_INDV_SW is fixed to Y, so only
	  // individuals flagged as newly added under this track and individual id are returned.
	  map.put("RMC_TRACK_ID",trackId);
	  map.put("INDV_ID",indvId);
	  map.put("ADD_NEW_INDV_SW","Y");
		return getReturnCargo(map);
	}catch(Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
   }

  public RmIndvCargo[] findRecord(int maxRows, long trackId,long changeSeqNum,long indvId)
	throws GenericRunTimeException
{
  Map map = new HashMap();
  try{
	// All three keys must match, which narrows the lookup to one change sequence within the track,
	// without the add-new filter used by findByIndv.
	map.put("RMC_TRACK_ID",trackId);
	map.put("RMC_CHANGE_SEQ_NUM",changeSeqNum);
  map.put("INDV_ID",indvId);
	  return getReturnCargo(map);
  }catch(Exception e){
	  throw new GenericRunTimeException(e.getMessage(), e);
  }
 }
/**
 *Method used for Find by case number of the added household members without a BRIDGES individual id
 * @param maxRows caseNum
 * @return RmIndvCargo[]
 * @throws GenericRunTimeException
 */
	public RmIndvCargo[] findByCaseNumForIndvLoop(int maxRows, long caseNum)throws GenericRunTimeException {			
		try{			
			// Only the track id, change sequence and individual sequence are selected, so the
			// returned cargos carry just those three values for locating each row.
			StringBuffer sql = new StringBuffer("select t3.rmc_track_id, t3.rmc_change_seq_num,t3.indv_seq_num ");
		    sql.append("  from rm_rqst_case t1,  rm_sub_rqst t2, rm_indv t3  "); 
		    // The case joins to its sub-requests by track id, and each individual must belong to
		    // the same track and change sequence as one of those sub-requests.
		    sql.append(" where t1.case_num = ? and t1.rmc_track_id = t2.rmc_track_id "); 
		    // Keeps HI sub-requests still in status N or S and individuals not yet completed,
		    // where a null completion status counts as N. Each individual must also be flagged to
		    // be added and have a null or zero BRIDGES individual id. Rows come back ordered by
		    // individual sequence.
		    sql.append(" and t2.rmc_change_type_cd = 'HI' "); 
		    sql.append(" and t2.status_cd in ('N','S') "); 
		    sql.append(" and nvl(t3.completion_status_cd,'N') = 'N' "); 
		    sql.append(" and t3.rmc_track_id =t1.rmc_track_id and t3.rmc_change_seq_num = t2.rmc_change_seq_num "); 
		    sql.append(" and nvl(t3.Add_New_Indv_Sw,'N') = 'Y' and nvl(t3.bridges_indv_id,0) = 0 order by t3.indv_seq_num ");	
		    
		    List<Object> parms = new ArrayList<Object>();
		    // caseNum is bound to the single ? in the statement.
		    parms.add(Long.valueOf(caseNum));
   
			// A new ApplicationConnectionFactory is handed to SQLCommand, and execute returns one
			// Map per result row.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(),parms);
			Collection results = command.execute();
			
			List<RmIndvCargo> resultList = new ArrayList<RmIndvCargo>();
			RmIndvCargo newCargo;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			
			// A fresh cargo is created for every row, so array entries never share state;
			// ObjectPopulator copies the row into it using the shared populator with
			// CargoPropertyMapper set.
			for (Map result : (Collection<Map>) results) {
			  newCargo = new RmIndvCargo();
		      populator = new ObjectPopulator(result,newCargo,cargoPopulator);
			  populator.execute();
			  resultList.add(newCargo);
			}
		
			// Copying into a sized array returns the same type as the map-based finders; no rows
			// gives a zero-length array.
			RmIndvCargo[] colrows = new RmIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	 
	}
	
	/**
	 *Method used to check if case has at least one household member rmc requested to be added to BRIDGES
	 * @param maxRows caseNum
	 * @return RmIndvCargo[]
	 * @throws GenericRunTimeException
	 */
		public RmIndvCargo[] findByCaseRmcAddMember(int maxRows, long caseNum)throws GenericRunTimeException {			
			try{			
				// Selects only the track id, so each cargo just reports that a match exists.
				StringBuffer sql = new StringBuffer("select t1.rmc_track_id from rm_rqst_case t1,  rm_sub_rqst t2, rm_indv t3 "); 
			    sql.append(" where t1.case_num = ? and t1.rmc_track_id = t2.rmc_track_id "); 
			    sql.append(" and t2.rmc_change_type_cd = 'HI' "); 
			    sql.append(" and t2.status_cd in ('N','S') "); 
			    sql.append(" and nvl(t3.completion_status_cd,'N') = 'N' "); 
			    sql.append(" and t3.rmc_track_id =t1.rmc_track_id and t3.rmc_change_seq_num = t2.rmc_change_seq_num "); 
			    // Uses the same filters as findByCaseNumForIndvLoop except the BRIDGES id test,
			    // and rownum < 2 stops after the first match, so the array has length 0 or 1.
			    sql.append( " and nvl(t3.Add_New_Indv_Sw,'N') = 'Y' and rownum < 2 ");	
			    
			    List<Object> parms = new ArrayList<Object>();
			    parms.add(Long.valueOf(caseNum));
	   
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(),parms);
				Collection results = command.execute();
				
				
				List<RmIndvCargo> resultList = new ArrayList<RmIndvCargo>();
				RmIndvCargo newCargo;
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				ObjectPopulator populator;
				
				for (Map result : (Collection<Map>) results) {
				  newCargo = new RmIndvCargo();
			      populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				  populator.execute();
				  resultList.add(newCargo);
				}
			
				RmIndvCargo[] colrows = new RmIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;			
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}	 
		}
 /**
   * Method used for find based on trackId,changeSeqNum,indvSeqNum
   * @param maxRows,rmcIndvCargo
   * @return RmIndvCargo[]
   * @exception GenericRunTimeException
   */
	public RmIndvCargo[] findByTrackIdIndvSeqNum(int maxRows, RmIndvCargo rmcIndvCargo)
	  throws GenericRunTimeException
  {
	Map map = new HashMap();
	try{
	  // Keys come from the given cargo's getters; a null cargo throws here and is wrapped like any
	  // other failure.
	  map.put("RMC_TRACK_ID",rmcIndvCargo.getRmcTrackId());
	  map.put("RMC_CHANGE_SEQ_NUM",rmcIndvCargo.getRmcChangeSeqNum());
	  map.put("INDV_SEQ_NUM",rmcIndvCargo.getIndvSeqNum());
	  return getReturnCargo(map);
	}catch(Exception e){
	  throw new GenericRunTimeException(e.getMessage(), e);
	}
  }
	
   public RmIndvCargo[] findByTrackChangeIndvSeq(int maxRows,List columnList,String caseNum, long rmcTrackId,long changeSeqNum,long indvSeqNum)
	throws GenericRunTimeException
	{
  		Map map = new HashMap();
  		try{
     	// Builds the same three-key criteria as findByTrackIdIndvSeqNum, but from explicit values
     	// instead of a cargo.
     	map.put("RMC_TRACK_ID",rmcTrackId);
	 	map.put("RMC_CHANGE_SEQ_NUM",changeSeqNum);
	 	map.put("INDV_SEQ_NUM",indvSeqNum);
	 	return getReturnCargo(map);
  		}catch(Exception e){
	  		throw new GenericRunTimeException(e.getMessage(), e);
  		}
 	}
 
	public RmIndvCargo[] findByCaseIndv(int maxRows, long bIndvId,long caseNum)throws GenericRunTimeException { 	
    	try {
			
			// Finds newly added individuals already given the BRIDGES id bIndvId under any request
			// on the case. There is no status or completion filter, so requests of any status
			// match.
			String clause= "SELECT A.rmc_track_id, A.Rmc_Change_Seq_Num, A.Indv_Seq_Num, A.Indv_Exists_In_Bridges_Sw"
						+ " FROM RM_INDV A, RM_RQST_CASE B"
						+ " WHERE A.Rmc_Track_Id = B.Rmc_Track_Id"
						+ " and nvl(A.Add_New_Indv_Sw,'N') = 'Y'"
						+ " AND A.Bridges_Indv_Id = ?"
						+ " AND B.case_num = ?";
			
			List<Object> parms = new ArrayList<Object>();
			// Parameters bind by position, so bIndvId must be added before caseNum to match the
			// order of the ? marks.
			parms.add(Long.valueOf(bIndvId));
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, parms);
		  	Collection results = command.execute();
		  		
		  	List<RmIndvCargo> resultList = new ArrayList<RmIndvCargo>();
			RmIndvCargo newCargo;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;

			for (Map result : (Collection<Map>) results) {
				newCargo = new RmIndvCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			RmIndvCargo[] colrows = new RmIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		  
		  
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public RmIndvCargo[] findByRmcRequestingFap(int maxRows, long caseNum)throws GenericRunTimeException {			
		try{			
			// Returns the BRIDGES individual ids of pending HI additions on the case that already
			// have an id above zero and have safe_delivery_baby_sw set to Y. Only that one column
			// is populated in each cargo.
			StringBuffer sql = new StringBuffer("select t3.bridges_indv_id from rm_rqst_case t1,  rm_sub_rqst t2, rm_indv t3 "); 
		    sql.append(" where t1.case_num = ? and t1.rmc_track_id = t2.rmc_track_id "); 
		    sql.append(" and t2.rmc_change_type_cd = 'HI' "); 
		    sql.append(" and t2.status_cd in ('N','S') "); 
		    sql.append(" and nvl(t3.completion_status_cd,'N') = 'N' "); 
		    sql.append(" and t3.rmc_track_id =t1.rmc_track_id and t3.rmc_change_seq_num = t2.rmc_change_seq_num "); 
		    sql.append( " and nvl(t3.Add_New_Indv_Sw,'N') = 'Y' and t3.bridges_indv_id >0 and t3.safe_delivery_baby_sw ='Y' ");	
		    
		    List<Object> parms = new ArrayList<Object>();
		    parms.add(Long.valueOf(caseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(),parms);
			Collection results = command.execute();
			
			
			List<RmIndvCargo> resultList = new ArrayList<RmIndvCargo>();
			RmIndvCargo newCargo;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			
			for (Map result : (Collection<Map>) results) {
			  newCargo = new RmIndvCargo();
		      populator = new ObjectPopulator(result,newCargo,cargoPopulator);
			  populator.execute();
			  resultList.add(newCargo);
			}
		
			RmIndvCargo[] colrows = new RmIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	 
	}
	public RmIndvCargo[] findByCaseNum(int maxRows, long caseNum)
		throws GenericRunTimeException {
		try {
			// Returns full RM_INDV rows flagged as newly added under every track belonging to the
			// case, without the sub-request status or completion filters used by the queries
			// above.
			String clause = "SELECT * FROM RM_INDV" +
							" WHERE RMC_TRACK_ID in (select A.Rmc_Track_Id from rm_rqst_case A where A.case_num = ?)" +
							" and Add_New_Indv_Sw = 'Y' ";
				
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause,parms);
			Collection results = command.execute();
			
			List<RmIndvCargo> resultList = new ArrayList<RmIndvCargo>();
			RmIndvCargo newCargo;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;	
				
			for (Map result : (Collection<Map>) results) {
				  newCargo = new RmIndvCargo();
				  populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				  populator.execute();
				  resultList.add(newCargo);
			}
			
			RmIndvCargo[] colrows = new RmIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;						
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
	   * Method used for find based on trackId,indvSeqNum
	   * @param maxRows,rmcIndvCargo
	   * @return RmIndvCargo[]
	   * @exception GenericRunTimeException
	   */
		public RmIndvCargo[] findByTrackIdIndvId(int maxRows, RmIndvCargo rmcIndvCargo)
		  throws GenericRunTimeException
	  {
		Map map = new HashMap();
		try{
		  // Matches on track and individual sequence only, so rows from more than one change
		  // sequence can be returned.
		  map.put("RMC_TRACK_ID",rmcIndvCargo.getRmcTrackId());
		  map.put("INDV_SEQ_NUM",rmcIndvCargo.getIndvSeqNum());
		  return getReturnCargo(map);
		}catch(Exception e){
		  throw new GenericRunTimeException(e.getMessage(), e);
		}
	  }
}
