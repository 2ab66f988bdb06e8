package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppAddrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for CI_APP_ADDR address history rows, extending the generated DAO. Finders hand getAll
 * either column-name keys for equality matches or a complete where clause under the
 * READY_WHERE_CLAUSE key.
 */
public class CiAppAddrDAO extends CiAppAddrGenDAO {

	/**
	 * Find the Address Record Information for the MemberId
	 * 
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findByMemberId( int maxRows,
			CiAppAddrCargo cargo ) throws GenericRunTimeException {
		try {
			Map   map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			// Equality match on MEMBER_ID only. When no rows match, an empty array is returned.
			Collection coll = getAll(map);
			CiAppAddrCargo[] cargos = new CiAppAddrCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	public CiAppAddrCargo[] findByMemberIdOrderByHistSeqDESC(int maxRows,CiAppAddrCargo cargo)throws GenericRunTimeException{
		try	{
			Map   map = new HashMap();
			// Both values sit inside single quotes, so escapeLiteral doubles any quote they
			// contain. The ORDER BY is part of the clause and puts the newest history row first.
			String whereClause = " MEMBER_ID = '" + escapeLiteral(cargo.getMemberId()) + "'"+
	                             " AND ADDR_TYPE_CD = '" + escapeLiteral(cargo.getAddrTypeCd())+
	                             "' ORDER BY HISTORY_SEQ DESC ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = getAll(map);
			CiAppAddrCargo[] cargos = new CiAppAddrCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}


	/**
	 * Find the Address Record Information for the SquenceNumber
	 *
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findBySequenceNumber(int maxRows,CiAppAddrCargo cargo ) throws GenericRunTimeException
	{

		Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);

		try{
			Map map = new HashMap();
			// Both the sequence number and the history sequence must match.
			map.put("SEQUENCE_NUM",cargo.getSequenceNum());
			map.put("HISTORY_SEQ",cargo.getHistorySeq());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
     }


	/**
	 * Finds returners
	 * @param map
	 * @return CiAppAddrCargo[]
	 * @throws CheckedApplicationException
	 */
	private CiAppAddrCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		
		Collection coll = getAll(map);
		CiAppAddrCargo[] colrows = new CiAppAddrCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 * @param value
	 * @return String
	 */
	private static String escapeLiteral(Object value) {
		// Example: it's becomes it''s. String.valueOf turns a null value into the text null, which
		// is then matched literally.
		return String.valueOf(value).replace("'", "''");
	}
	

	/**
	 * Find the records for the given sequence number that begin before the
	 * given effective begin date
	 *
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findPreviousRecord(int maxRows,CiAppAddrCargo cargo )throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();

		try{
			// Returns rows strictly before the given begin date, so a row beginning on the same
			// day is excluded. Results run oldest first.
			String whereClause   = " SEQUENCE_NUM = " + cargo.getSequenceNum()
			                           + " AND EFF_BEGIN_DT < "
									   + DateFormatter.getDateForWhereClauseAnsi(
									           cargo.getEffBeginDt())
									   + " ORDER BY EFF_BEGIN_DT ASC ";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

		} catch(Exception e){
			throw new GenericRunTimeException(e);
		}

	}
	
	/**
	 * Select Address Cargo for history navigation for primary and secondary history indicator.
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findNextRecord(int maxRows,CiAppAddrCargo cargo )throws GenericRunTimeException
	{
		Debug.println("findNextRecord maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();

		try{
			// Returns rows whose history navigation indicator is P or S. No ORDER BY is given, so
			// the database decides the row order.
			String whereClause   = " SEQUENCE_NUM = " + cargo.getSequenceNum()
			                           + " AND HIST_NAV_IND IN ('P','S') ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

		} catch(Exception e){
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Select the other records of the member with the same address type that
	 * overlap the period of the given record: ended ones whose end date lies
	 * after its begin date, and open-ended ones.
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findActiveAddrRecord(int maxRows,CiAppAddrCargo cargo ) throws GenericRunTimeException
	{ 
		Debug.println("findActiveAddrRecord maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer SQL1 = new StringBuffer("  ");
		StringBuffer SQL2 = new StringBuffer("  ");
		int     count = 0;
		try{
			// Both queries share the same base filter: other history rows (HISTORY_SEQ differs) of
			// the same member and address type.
			SQL1.append( " WHERE HISTORY_SEQ <> "+ cargo.getHistorySeq()
					                + " AND MEMBER_ID = "+ cargo.getMemberId()
			                        + " AND ADDR_TYPE_CD = '"+ escapeLiteral(cargo.getAddrTypeCd())+"'");
			SQL2.append( " WHERE HISTORY_SEQ <> "+ cargo.getHistorySeq()
					                + " AND MEMBER_ID = "+ cargo.getMemberId()
			                        + " AND ADDR_TYPE_CD = '"+escapeLiteral(cargo.getAddrTypeCd())+"'");
									
			// Ended records overlap only if they end strictly after this record begins. A record
			// ending on the same day this one begins is not returned.
			SQL1.append(" AND EFF_END_DT > " 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ " AND EFF_END_DT IS NOT NULL");

			// With an end date, only open-ended records that begin on or before it count. Without
			// one, every open-ended record of the member and type is returned.
			if (cargo.getEffEndDt() != null)
			{
				SQL2.append(" AND EFF_BEGIN_DT <= "  
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
						+ " AND EFF_END_DT IS NULL");
						
			} else {
					SQL2.append(" AND EFF_END_DT IS NULL");			
			}

	
			// The select list is repeated in the second query, and both lists must stay identical.
			// Each alias is the column name without underscores, e.g. MEMBER_ID AS MEMBERID.
			String query = "select  MEMBER_ID AS MEMBERID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, EFF_BEGIN_DT AS EFFBEGINDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, PRIMARY_ADDR AS PRIMARYADDR, REASON_CD AS REASONCD, ADDR_TYPE_CD AS ADDRTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, POSTAL_VERF_REQ_SW AS POSTALVERFREQSW, POSTAL_VERF_SENT_DT AS POSTALVERFSENTDT, END_DT_REASON_CD AS ENDDTREASONCD, POSTAL_VERF_SW AS POSTALVERFSW, POSTAL_VERF_DT AS POSTALVERFDT, CARE_OF AS CAREOF, ADDR_SEQ_NUM AS ADDRSEQNUM, POSTAL_VERF_SRC_CD AS POSTALVERFSRCCD, POSTAL_OTHER_VERF_SRC AS POSTALOTHERVERFSRC, ADDRESS_SOURCE_CD AS ADDRESSSOURCECD, OTHER_ADDRESS_SOURCE AS OTHERADDRESSSOURCE, ROWID from CI_APP_ADDR"+SQL1.toString();
			CiAppAddrCargo[] addrCargos1 = getCargoArray(query, CiAppAddrCargo.class);
			query = "select  MEMBER_ID AS MEMBERID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, EFF_BEGIN_DT AS EFFBEGINDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, PRIMARY_ADDR AS PRIMARYADDR, REASON_CD AS REASONCD, ADDR_TYPE_CD AS ADDRTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, POSTAL_VERF_REQ_SW AS POSTALVERFREQSW, POSTAL_VERF_SENT_DT AS POSTALVERFSENTDT, END_DT_REASON_CD AS ENDDTREASONCD, POSTAL_VERF_SW AS POSTALVERFSW, POSTAL_VERF_DT AS POSTALVERFDT, CARE_OF AS CAREOF, ADDR_SEQ_NUM AS ADDRSEQNUM, POSTAL_VERF_SRC_CD AS POSTALVERFSRCCD, POSTAL_OTHER_VERF_SRC AS POSTALOTHERVERFSRC, ADDRESS_SOURCE_CD AS ADDRESSSOURCECD, OTHER_ADDRESS_SOURCE AS OTHERADDRESSSOURCE, ROWID from CI_APP_ADDR"+SQL2.toString();
			CiAppAddrCargo[] addrCargos2 = getCargoArray(query, CiAppAddrCargo.class);
			// The result holds the ended records first, then the open-ended ones. A row cannot
			// appear in both parts, since SQL1 requires EFF_END_DT IS NOT NULL and SQL2 requires
			// it to be null.
			CiAppAddrCargo[] addrCargos3 = new CiAppAddrCargo[addrCargos1.length+addrCargos2.length];

			// count carries over into the second loop, so the open-ended rows are appended after
			// the ended ones.
			for(int i=0;i< addrCargos1.length;i++)
			{
				addrCargos3[count] = new CiAppAddrCargo();
				addrCargos3[count] = addrCargos1[i];
				count++;
			}	
					
			for(int k=0;k< addrCargos2.length;k++)
			{
				addrCargos3[count] = new CiAppAddrCargo();
				addrCargos3[count] = addrCargos2[k];
				count++;
			}	

			return addrCargos3;

		} catch(Exception e){
			throw new GenericRunTimeException(e);
		}
	}



	/**
	 * Select Active Address Cargo based on the Member Id Parameter
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @return CiAppAddrCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppAddrCargo[] findByMemberIdRecRecords(int maxRows,CiAppAddrCargo cargo ) throws GenericRunTimeException
	{ 
	Map map = new HashMap();
		try{
			// Returns the member's rows flagged S or P; the member id is placed unquoted, as a
			// number.
			String whereClause   = "(( MEMBER_ID =" 
	                          + cargo.getMemberId() 
							  + "  AND HIST_NAV_IND IN ('S','P') ) )";	
									
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

			} catch(Exception e){
				throw new GenericRunTimeException(e);
			}
		} 


	/**
	 * Update the Ci_App_Addr_Tbl for the given value
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @throws GenericRunTimeException
	 *             - if the update fails
	 */

	public void overwriteRecord(int maxRows,CiAppAddrCargo cargo ) throws GenericRunTimeException
	{ 
		
			try{

				List params = new ArrayList();
				// Parameters must follow placeholder order: ADDR_SEQ_NUM, EFF_BEGIN_DT, then
				// MEMBER_ID, SEQUENCE_NUM and HISTORY_SEQ.
				params.add(Long.valueOf(cargo.getAddrSeqNum()));
				params.add(cargo.getEffBeginDt());
				params.add(Long.valueOf(cargo.getMemberId()));
				params.add(Long.valueOf(cargo.getSequenceNum()));
				params.add(Long.valueOf(cargo.getHistorySeq()));

				// Only rows matching all three of member, sequence number and history sequence are
				// changed.
				SQLCommand command = getSqlCommandForUpdate("UPDATE CI_APP_ADDR "+" SET ADDR_SEQ_NUM = ?,"+" EFF_BEGIN_DT = ?"+" Where MEMBER_ID = ?"+" AND SEQUENCE_NUM = ?"+" AND HISTORY_SEQ = ?"+" ", params);
				command.execute();
			}

		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}



	/**
	 * Update the Ci_App_Addr_Tbl for the given Previous values
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppAddrCargo - row filter
	 * @throws GenericRunTimeException
	 *             - if the update fails
	 */
	public void updatePreviousRecord(int maxRows,CiAppAddrCargo cargo ) throws GenericRunTimeException
	{ 
		
			try{

				List params = new ArrayList();
				// Parameters must follow placeholder order: the new end date first, then the three
				// key values.
				params.add(cargo.getEffEndDt());
				params.add(Long.valueOf(cargo.getMemberId()));
				params.add(Long.valueOf(cargo.getSequenceNum()));
				params.add(Long.valueOf(cargo.getHistorySeq()));

				// Only EFF_END_DT is set; the begin date and the other columns stay as they are.
				SQLCommand command = getSqlCommandForUpdate("UPDATE CI_APP_ADDR "+" SET EFF_END_DT = ?"+" Where MEMBER_ID = ?"+" AND SEQUENCE_NUM = ?"+" AND HISTORY_SEQ = ?"+" ", params);
				command.execute();
			}

		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}





 }
