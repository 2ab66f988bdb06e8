package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSeparateReqGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_SEPARATE_REQ, built on the generated DAO. Each public finder wraps
 * checked failures in GenericRunTimeException, so callers only ever catch the runtime type.
 */
public class DcSeparateReqDAO extends DcSeparateReqGenDAO {

	/**
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private DcSeparateReqCargo[] getReturnCargo(Map map) throws CheckedApplicationException  {
		// The array is sized to match the collection, so a lookup with no matches returns a
		// zero-length array rather than null.
		Collection<DcSeparateReqCargo> coll = getAll(map);
		// stage the list in Cargo array
		DcSeparateReqCargo colrows[] = new DcSeparateReqCargo[coll
		                                                    .size()];
		coll.toArray(colrows);
		return colrows;
	}// end of the method

	
	/**
	 * findByIndividualsInCase
	 * @param maxRows maximum number of rows returned
	 * @param cargo
	 * @return DcSeparateReqCargo[] SeparateReq Cargo Object
	 */

	public DcSeparateReqCargo[] findByIndividualsInCase(int maxRows,DcSeparateReqCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Sorting by individual and then by creation date decides which rows survive when the
			// result is cut down to maxRows below.
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID, CREATE_DT ASC ");
			DcSeparateReqCargo[] colrows = null;
			Collection<DcSeparateReqCargo> coll = getAll(map);
			// maxRows must be zero or more. A negative value makes the array allocation below
			// fail, and that failure reaches the caller as GenericRunTimeException.
			if (coll.size() <= maxRows) {// if size of collection is less than
				// maxRows then
				// copy all the objects to the array
				colrows = new DcSeparateReqCargo[coll.size()];
				coll.toArray(colrows);
			} else {
				// else stage the list in Cargo array to the maximum size of the
				// maxRows
				Iterator<DcSeparateReqCargo> iter = coll.iterator();
				colrows = new DcSeparateReqCargo[maxRows];
				int cnt = 0;
				// cnt is tested before it is incremented, so cnt - 1 is the slot for the current
				// element. With maxRows 3, slots 0, 1 and 2 are filled, and the loop stops once
				// cnt reaches 3.
				while (iter.hasNext() && cnt++ < maxRows) {
					DcSeparateReqCargo dcSeparateReqCargo = iter.next();
					colrows[cnt - 1] = dcSeparateReqCargo;
				}
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// end of method findByIndividualsInCase

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSeparateReqCargo[] findByIndvIdSeqNum(int maxRows, DcSeparateReqCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SEP_SEQ_NUM", cargo.getSepSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method Name : updateRequestForSeparate()
	 * 
	 * Method Description : This method updates the request for Separate on
	 * Education Table
	 * 
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public void updateRequestForSeparate(long oldIndvId, long newIndvId) throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("Start of  updateRequestForSeparate");

		// Moves the DC_EDUCATION rows from the old individual to the new one. The parameters are
		// bound in placeholder order: the new id for SET, then the old id for WHERE.
		String query = "UPDATE DC_EDUCATION SET INDV_ID = ?  WHERE INDV_ID = ? ";

		ArrayList<Object> params = new ArrayList<Object>();
		params.add(newIndvId);
		params.add(oldIndvId);

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),new SQLUpdate(), query, params);
		command.execute();
	}
	
	/**
	 * Get all DcSeparateReq records in status SR whose new individuals have no
	 * pending file clearance.
	 * 
	 * @return array of DcSeparateReq records
	 * @throws GenericRunTimeException
	 */
	public DcSeparateReqCargo[] findbyPendingSeparateRequest(int maxRows, DcSeparateReqCargo cargo) throws GenericRunTimeException {
		
		try {
			
			// Each result map is keyed by these aliases plus rowid. Renaming an alias changes
			// which key the populator sees for that column.
			String sqlString = "select  INDV_ID AS INDVID, SEP_SEQ_NUM AS SEPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, SEPARATE_STATUS_CD AS SEPARATESTATUSCD, NO_OF_SEPARATES AS NOOFSEPARATES, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid";
			sqlString = sqlString + " from DC_SEPARATE_REQ WHERE SEPARATE_STATUS_CD = 'SR'";
			// Drops any SR request that has a detail row whose new individual still has
			// FILE_CLEARANCE_SW 'N'. A request is kept only if none of its new individuals are
			// pending clearance.
			sqlString = sqlString + " AND SEP_SEQ_NUM NOT IN (";
			sqlString = sqlString + "  SELECT SEP_SEQ_NUM FROM DC_SEPARATE_REQ_DETAILS A, DC_INDV B";
			sqlString = sqlString + " WHERE  A.SEP_SEQ_NUM IN (SELECT SEP_SEQ_NUM FROM DC_SEPARATE_REQ WHERE SEPARATE_STATUS_CD = 'SR') ";
			sqlString = sqlString + " AND A.NEW_INDV_ID = B.INDV_ID ";
			sqlString = sqlString + " AND B.FILE_CLEARANCE_SW = 'N')";
			
			//execute the sql command
			SQLCommand command =  new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcSeparateReqCargo> resultList = new ArrayList<DcSeparateReqCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			// One cargo is filled per result row. The property populator and its mapper are shared
			// across all rows.
			for (Map<String, Object> result : results) {
				DcSeparateReqCargo newCargo = new DcSeparateReqCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcSeparateReqCargo colrows[] = new DcSeparateReqCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
  
		/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSeparateReqCargo[] findByIndvId(int maxRows, DcSeparateReqCargo cargo) throws GenericRunTimeException {

		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param indv
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSeparateReqCargo[] findByIndvs(int maxRows, long [] indv) throws GenericRunTimeException {

		long [] indvs = indv;
		if (indvs.length == 0) {
			return new DcSeparateReqCargo[0];
		}
		
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			String clause =" INDV_ID IN (";
			
			// The ids are joined with commas and no separator after the last one. For example, {5,
			// 7, 9} becomes " INDV_ID IN (5,7,9) ORDER BY INDV_ID ".
			for(int i = 0; i< indvs.length; i++){
				clause += indvs[i];
				if((i+1)!= indvs.length){
					clause += ",";
				}
			}
			clause += ") ORDER BY INDV_ID ";
			
			// READY_WHERE_CLAUSE carries finished SQL text, which is why the ORDER BY can ride at
			// its end.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	
}// end of the DAO file
