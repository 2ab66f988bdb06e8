package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIndvAddrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * InIndvAddrDAO is used for additional queries.
 */
public class InIndvAddrDAO extends InIndvAddrGenDAO {
	
	/**
	 * This method is used to get address cargo for the map specified.
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InIndvAddrCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		InIndvAddrCargo[] retCargo;
		Collection<InIndvAddrCargo> coll=getAll(map);
		retCargo = new InIndvAddrCargo[coll.size()];
		coll.toArray(retCargo);
		return retCargo;
	}

	/** 
	 * This function is check for county and retrieve the value from table.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIndvAddrCargo[] populateAddressOfPI(int maxRows,InIndvAddrCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			InIndvAddrCargo[] retCargo=null;
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"'");
			whereClause.append(" AND((COUNTY_CD IS NOT NULL )");
			whereClause.append("OR (STATE_CD IS NOT NULL AND CITY IS NOT NULL and ZIP_CD IS NOT NULL)) ");
			whereClause.append("ORDER BY CREATE_DT DESC");
		
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Retrieves the home and mailing addresses of an individual.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIndvAddrCargo[] populateAddressOfPIForFFM(int maxRows,InIndvAddrCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			InIndvAddrCargo[] retCargo=null;
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"'");
			whereClause.append(" AND ADDRESS_TYPE in ('Home','Mailing')");
			whereClause.append(" ORDER BY ADDRESS_TYPE");
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * This function is get all the address for separate indvId value.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIndvAddrCargo[] findForPDFReport(int maxRows,InIndvAddrCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"'");
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public InIndvAddrCargo[] getIndvAddressCargoForBatch(int maxRows, String applicationId, String transferId, String hohSw) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" indv_id=(");
			clause.append(" select indv_id from IN_INDV_STG ");
			clause.append(" where APPLICATION_ID ='");
			clause.append(escapeSql(applicationId));
			clause.append("' and TRANSFER_ID='");
			clause.append(escapeSql(transferId));
			clause.append("' and HOH_SW='");
			clause.append(escapeSql(hohSw));
			clause.append("')");
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Retrieves the addresses of several individuals.
	 * 
	 * @param maxRows
	 * @param indvis for multiple Individual they will be like '332445','445321',......
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIndvAddrCargo[] findByIndvIdsForFFM(int maxRows,String indvis)throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		try {
			return findWhere("INDV_ID IN (" + inList(params, indvis) + ")", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}



}
