/*
 * Reads one individual's burial resources of a given type that are in effect on a given day,
 * joined to their burial space items. It returns one cargo per row, holding the cemetery name,
 * fair market value, equity value and sequence number. The SQL is built by hand and run through
 * DAOSqlHelper with positional parameters, and each raw result map is converted column by column.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VDcBurialResItemsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcBurialResItemsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VDcBurialResItemsDAO
 extends VDcBurialResItemsGenDAO {
    public VDcBurialResItemsCargo[] findBurialResourceDetailsByIndvIdAndType(int maxRows,VDcBurialResItemsCargo cargo)
		    throws GenericRunTimeException{

	
		List<VDcBurialResItemsCargo> rows = new ArrayList<VDcBurialResItemsCargo>();
		String burialType = cargo.getTypeCd();
		VDcBurialResItemsCargo row = null;
		VDcBurialResItemsCargo colrows[] = null;
	
		// A null or blank type skips the query, and the method then returns null, not an empty
		// array. Otherwise the type is trimmed here, so "  X " is bound as "X".
		if (!( (burialType == null) || (( burialType = burialType.trim()).length() <=  0 ) )) {
			try {
				
				//Create SQL statement for retrieving rows from the Database
				StringBuffer sqlStmt = new StringBuffer();
				sqlStmt.append("SELECT t2.CEMETERY_NAME, t1.FAIR_MARKET_VALUE_AMT, t1.EQUITY_VALUE_AMT, t1.SEQUENCE_NUM\n");
				sqlStmt.append("FROM   DC_BURIAL_RESOURCES t1, DC_BURIAL_SPACE_ITEMS t2\n");
	
				sqlStmt.append("WHERE  t1.INDV_ID = ? AND\n");
				// A resource row counts as in effect when it began on or before the given day and
				// ends on or after it, or has no end date.
				sqlStmt.append("cast(cast(t1.EFF_BEGIN_DT AS VARCHAR2(12)) AS DATE) <= cast(? AS DATE)  AND\n");
				sqlStmt.append("(cast(cast(t1.EFF_END_DT AS VARCHAR2(12)) AS DATE) >= cast(? AS DATE) OR t1.EFF_END_DT IS NULL) AND\n");
				sqlStmt.append("t1.HIST_NAV_IND IN ('S', 'P') AND\n");
				sqlStmt.append("t1.TYPE_CD = ? AND\n");
				// Items are matched to resources on individual id and sequence number, and the
				// items must themselves be in effect on the same day.
				sqlStmt.append("t2.INDV_ID = t1.INDV_ID AND\n");
				sqlStmt.append("t2.SEQUENCE_NUM = t1.SEQUENCE_NUM AND\n");
				sqlStmt.append("cast(cast(t2.EFF_BEGIN_DT AS VARCHAR2(12)) AS DATE) <= cast(? AS DATE)  AND\n");
				sqlStmt.append("(cast(cast(t2.EFF_END_DT AS VARCHAR2(12)) AS DATE) >= cast(? AS DATE)  OR t2.EFF_END_DT IS NULL) AND\n");
				sqlStmt.append("t2.HIST_NAV_IND IN ('S', 'P') ");

				
				//Create a list of parms for all query parameters
				//Pass SQL statement and parms list to getSqlCommandForUpdate method
				
				//Reformat BeginDate to YYYY-MM-DD
			
					String sqlDate = cargo.getT1EffBeginDt().toString().substring(0, 10);
				    // The same yyyy-MM-dd text, the first ten characters of the begin date's
				    // toString, is bound to all four date placeholders, so both tables are tested
				    // against one day. The order must follow the ? marks: id, date, date, type,
				    // date, date.
				    List<Object> parms = new ArrayList<Object>();
				    parms.add((Object)(Long.valueOf(cargo.getT1IndvId())));
				    parms.add((Object)(sqlDate));
				    parms.add((Object)(sqlDate));
				    parms.add((Object)(burialType));
				    parms.add((Object)(sqlDate));
				    parms.add((Object)(sqlDate));
				    
				//Execute the SQL string

				    SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlStmt.toString(),parms);
				    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
				    String str=null;
				    for (Map<String, Object> rs : results) {
						// A maxRows of zero or less means no limit. With maxRows 2 and five result
						// rows, the loop stops after adding two.
						if (maxRows > 0 && rows.size() >= maxRows) {
							break;
						}
						row = new VDcBurialResItemsCargo();
						// Set the column values for each row
						if( null != (str = (String)rs.get("CEMETERY_NAME"))){
							 row.setCemeteryName(str.trim());
						}else{
							 row.setCemeteryName("");
						}
						 // Numeric columns arrive as BigDecimal and are narrowed to float; a null
						 // value here throws, and the catch below wraps it.
						 row.setFairMarketValueAmt((((BigDecimal)rs.get("FAIR_MARKET_VALUE_AMT")).floatValue()));
						 row.setEquityValueAmt((((BigDecimal)rs.get("EQUITY_VALUE_AMT")).floatValue()));
						 // The burial fund value is set only when the map holds a non-null value
						 // for it; otherwise the cargo keeps its default.
						 BigDecimal burialFundValueAmt = (BigDecimal)rs.get("BURIAL_FUND_VALUE_AMT");
						 if (burialFundValueAmt != null) {
							 row.setBurialFundValueAmt(burialFundValueAmt.floatValue());
						 }
						 row.setT1SequenceNum((((BigDecimal)rs.get("SEQUENCE_NUM")).longValue()));
						 rows.add(row);
					}
			
				    // An empty result gives a zero-length array.
				    colrows = new VDcBurialResItemsCargo[rows.size()];
				    rows.toArray(colrows);
						  
					
				} catch (Exception e) {

							// Any failure, from the SQL or from a conversion, is rethrown with its
							// message and cause.
							throw new GenericRunTimeException(e.getMessage(), e);
				}
		}
		return colrows;

	}
}
