/*
 * Reads and updates locate-request rows. Most finders fill a criteria map with column-name keys
 * from the given cargo, pass it to the inherited getAll, and copy the result into an array of the
 * same size. findByResponseId passes a complete WHERE clause instead. updateByRequestAndMemberId
 * runs a parameterised UPDATE, and generateRequestId sets a new request id on the cargo from a
 * database sequence.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoLocateRequestGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoLocateRequestDAO extends LoLocateRequestGenDAO {
	
	private final String strLiteralFirstName = "FIRSTNAME";
	private final String strLiteralMiddleName = "MIDDLENAME";
	private final String strLiteralLastName = "LASTNAME";
	private final String strLiteralDateofBirth = "DATEOFBIRTH";
	private final String strLiteralRace = "RACE";
	private final String strLiteralEyeColor = "EYECOLOR";
	private final String strLiteralHairColor = "HAIRCOLOR";
	private final String strLiteralOffenseCategory = "OFFCATEGORY"; 

	public LoLocateRequestCargo[] findByMemberId(int maxRows,
			LoLocateRequestCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			Collection coll = getAll(map);
			LoLocateRequestCargo[] cargos;
			cargos = new LoLocateRequestCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	
	public LoLocateRequestCargo[] findByResponseId(int maxRows,LoLocateRequestCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// The response id is quoted with doubled single quotes, and a null id becomes the text
			// null. The sort is part of the where clause, so rows come back with the highest
			// REQUEST_ID first.
			String whereClause = " RESPONSE_ID = '"+String.valueOf(cargo.getResponseId()).replace("'", "''")+"' ORDER BY REQUEST_ID DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			
			LoLocateRequestCargo[] cargos;
			cargos = new LoLocateRequestCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	public LoLocateRequestCargo[] findByRequestAndMemberId(int maxRows,
			LoLocateRequestCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("REQUEST_ID", cargo.getRequestId());
			map.put("MEMBER_ID", cargo.getMemberId());
			Collection coll = getAll(map);
			LoLocateRequestCargo[] cargos;
			cargos = new LoLocateRequestCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	public void updateByRequestAndMemberId(int maxRows, LoLocateRequestCargo cargo) throws GenericRunTimeException {
		
		try {
			// Parameters are added in the order of the ? placeholders: response id, received date,
			// request id, then member id.
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getResponseId());
			params.add(cargo.getResponseReceivedDate());
			params.add(cargo.getRequestId());
			params.add(Long.valueOf(cargo.getMemberId()));
			SQLCommand command = getSqlCommandForUpdate("UPDATE LO_LOCATE_REQUEST  SET RESPONSE_ID = ?," +
					"RESPONSE_RECEIVED_DATE = ? Where REQUEST_ID = ? AND MEMBER_ID = ? " , params);
			// The result of execute is not inspected, so when no row has this request id and
			// member id the method returns without error.
			command.execute();
		}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e);
		}
	
	}
	/**
	 * This method extracts all the records given a member id, source name and
	 * data element.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public LoLocateRequestCargo[] findByElementMemberAndSource(int maxRows,
			LoLocateRequestCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// All three keys must match together: member id, source name and data element.
			map.put("MEMBER_ID", cargo.getMemberId());
			map.put("SOURCE_NAME", cargo.getSourceName());
			map.put("DATA_ELEMENT", cargo.getDataElement());
			Collection coll = getAll(map);
			LoLocateRequestCargo[] cargos;
			cargos = new LoLocateRequestCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	public LoLocateRequestCargo[] findBySequenceNumber(int maxRows,LoLocateRequestCargo cargo) throws GenericRunTimeException {
		  Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
		  try{
			   Map<String,Object> map = new HashMap<String,Object>();
			   // Narrows the search to one sequence number within a single request and member.
			   // getReturnCargo runs getAll and builds the array.
			   map.put("SEQUENCE_NUM",cargo.getSequenceNum());
			   map.put("REQUEST_ID", cargo.getRequestId());
			   map.put("MEMBER_ID", cargo.getMemberId());
			   return this.getReturnCargo(map);
		  }catch (CheckedApplicationException e){
			   throw new GenericRunTimeException(e);
		  }
	}
	
	private void generateRequestId(Connection conn,LoLocateRequestCargo appRegCargo) throws GenericRunTimeException{
        String appNum = null;
        
        try{
                // The query puts REQ in front of the next sequence value, left-padded with zeros
                // to eight characters, so 42 becomes REQ00000042. Oracle's LPAD also cuts a longer
                // value down to eight characters.
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),"SELECT 'REQ'||LPAD(LO_LOCATE_REQUEST_1SQ.NEXTVAL,8,'0') AS REQUEST_ID FROM DUAL");
                ArrayList<Map<String,Object>> result = (ArrayList<Map<String,Object>>) command.execute();
                // Reads REQUEST_ID from the first row. Any failure, including an empty result or a
                // cast error, is rethrown as GenericRunTimeException.
                String nextval = (String)result.get(0).get("REQUEST_ID");
                appRegCargo.setRequestId(nextval.toString());
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
	}
	
	/**
	 * Delegates to the private overload, which runs its query through a new
	 * ApplicationConnectionFactory; any exception from it is wrapped once more here.
	 */
	public void generateRequestId(LoLocateRequestCargo appRegCargo)throws GenericRunTimeException{
        String appNum = null;
        Connection conn = null;
		try{
                generateRequestId(conn,appRegCargo);
                
        }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(),e);
        }
	}
	
	
	/**
	 * Copies the getAll result into an array of exactly its size, so a query with no matches gives
	 * a zero-length array.
	 */
	private LoLocateRequestCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		 Collection coll = getAll(map);
		 LoLocateRequestCargo[] colrows = new LoLocateRequestCargo[coll.size()];
		 coll.toArray(colrows);
		 return colrows;
	}
	
}
