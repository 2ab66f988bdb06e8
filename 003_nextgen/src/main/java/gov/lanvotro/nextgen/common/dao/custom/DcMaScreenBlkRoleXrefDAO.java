/*
 * Fetches screen, block and role cross-reference rows through the inherited getAll, using
 * substring matches on screen and block codes and an IN list of role codes, then trims the array
 * to maxRows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaScreenBlkRoleXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaScreenBlkRoleXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMaScreenBlkRoleXrefDAO extends DcMaScreenBlkRoleXrefGenDAO
{
		private DcMaScreenBlkRoleXrefCargo[] getReturnCargo(Map map) throws CheckedApplicationException	{
			Collection<DcMaScreenBlkRoleXrefCargo> coll = getAll(map);
			DcMaScreenBlkRoleXrefCargo[] colrows = new DcMaScreenBlkRoleXrefCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}

		/**
		 * Escapes single quotes so the value can be embedded in a quoted SQL literal.
		 */
		private static String escapeSql(Object value) {
			return String.valueOf(value).replace("'", "''");
		}

		public DcMaScreenBlkRoleXrefCargo[] findByScreenBlkRoleId(int maxRows,
			String medicaidScreenId, String blockCd, List roles)throws GenericRunTimeException
		{
			StringBuffer whereClause = new StringBuffer();
			StringBuffer csvString = new StringBuffer();
			// With null roles, csvString stays empty and the query still runs with ROTY_CD in ( ).
			if(roles != null) {
				if(roles.isEmpty()) {
					return new DcMaScreenBlkRoleXrefCargo[0];
				}
				// blank roles are skipped, except the last one which is always appended
				int rolesSize = roles.size();
				// An empty list returns no rows above, before any query. A null roles
				// leaves the IN list empty.
				int currCntrSize = rolesSize -1 ;
				for(int i=0; i<currCntrSize; i++){
					// Elements are cast to String outside the try, so a non-String throws an
					// unwrapped ClassCastException; ['A',' ','B'] gives 'A','B'.
					if(roles.get(i)!=null && ((String)roles.get(i)).trim().length() > 0){
						csvString.append("'"+escapeSql(roles.get(i))+"',");
					}
				}
				// The last element skips the blank check; null becomes 'null'.
				csvString.append("'"+escapeSql(roles.get(currCntrSize))+"'");
			}

			// Percent signs on both sides match anywhere, so AB matches XABY.
			whereClause.append("SCIC_CD LIKE '%"+escapeSql(medicaidScreenId)+"%'");
			whereClause.append("AND CSBK_CD LIKE '%"+escapeSql(blockCd)+"%'");
			whereClause.append("And ROTY_CD in ( "+csvString+")");
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
				DcMaScreenBlkRoleXrefCargo[] rows = getReturnCargo(map);
				// Trimming follows the full fetch: 10 rows with maxRows 3 return the first 3;
				// maxRows 0 or below returns all.
				if(maxRows > 0 && rows.length > maxRows) {
					rows = Arrays.copyOf(rows, maxRows);
				}
				return rows;
			} catch(Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);

			}
		}

}
