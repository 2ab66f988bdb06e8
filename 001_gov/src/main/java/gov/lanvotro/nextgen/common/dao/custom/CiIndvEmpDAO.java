/*
 * Looks up CI_INDV_EMP rows and returns them as CiIndvEmpCargo arrays, using the query support
 * inherited from CiIndvEmpGenDAO. Most finders fill a map and pass it to getAll through
 * getReturnCargo. The map holds one of three kinds of entry: column-name keys for equality
 * criteria, a READY_WHERE_CLAUSE string with the condition and ordering already written out, or an
 * ORDER_BY_CLAUSE string. findActiveAddrRecord and findByEmpId build a complete select and call
 * getCargoArray directly, and findByIndvIdGrpBySrc does the same with a short select.
 * updatePreviousRecord and overwriteRecord change one row, identified by member id, sequence
 * number and history sequence, through a parameterised SQLCommand. Checked failures are mostly
 * rethrown as the unchecked GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiIndvEmpGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This customizable class is used to fetch a collection of row objects from the db. These
 * row objects will be of type CiIndvEmpCargo which is a
 * customized cargo.
 */

public class CiIndvEmpDAO extends CiIndvEmpGenDAO {

	/**
	 * This method places the data collection returned by the getAll method into an array.
	 *
	 * @param map                Contains the key value pairs used to generate the query
	 *                           e.g key=NAME,value='bob' querys for name values like 'bob'.
	 * @return                   array of CiIndvEmpCargo objects.  
	 */
	private CiIndvEmpCargo [] getReturnCargo(Map map) throws CheckedApplicationException {

		// The criteria map goes to the inherited getAll unchanged, so the keys chosen by each
		// finder decide which rows come back.
		Collection coll = getAll(map);
		// Because the array is sized to the collection, toArray fills it instead of allocating a
		// new one. An empty result gives a zero-length array, not null.
		CiIndvEmpCargo  [] colrows = new CiIndvEmpCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}


	/**
	 * Matches rows by member id alone, with no ordering requested, so row order is whatever getAll
	 * yields.
	 */
	public CiIndvEmpCargo [] findByMemberId(int maxRows, CiIndvEmpCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByMemberId maxRows="+maxRows+"cargo"+"="+cargo);
		try {
					Map map = new HashMap();
					map.put ("MEMBER_ID",cargo.getMemberId());
					return ( getReturnCargo(map));
		} catch ( CheckedApplicationException e ) {
			// Keeps the original message and cause so the database failure stays visible to
			// callers that catch the runtime exception.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	// Returns all records of the member, newest effective begin date first
	public CiIndvEmpCargo [] findByMemberIdLocate(int maxRows, CiIndvEmpCargo cargo) throws GenericRunTimeException {
		// This logs under the name findByMemberId, so the log does not tell the two methods apart.
		Debug.println(" findByMemberId maxRows="+maxRows+"cargo"+"="+cargo);
		try {
					Map map = new HashMap();

					// For member id 42 the finished text is " MEMBER_ID = 42 ORDER BY EFF_BEGIN_DT
					// DESC, SEQUENCE_NUM DESC ". It has no WHERE keyword of its own, unlike the
					// clauses appended to full selects in findActiveAddrRecord.
					StringBuffer whereStatement = new StringBuffer(
						" "+ "MEMBER_ID" +" = "+ cargo.getMemberId()).append(" ORDER BY ");
                    whereStatement.append( "EFF_BEGIN_DT" +" DESC, ");
                    // When two rows share the same begin date, the higher sequence number comes
                    // first.
                    whereStatement.append( "SEQUENCE_NUM" +" DESC ");
					map.put( "READY_WHERE_CLAUSE", whereStatement.toString());

					return ( getReturnCargo(map));
		} catch ( CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * Returns every row of the member ordered only by SEQUENCE_NUM, highest first. Any exception
	 * is wrapped, including a NullPointerException from a null cargo.
	 */
	public CiIndvEmpCargo [] findByMemberIdSortedBySeqNum(int maxRows, CiIndvEmpCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
		 // For member 42 this gives " MEMBER_ID = 42 ORDER BY SEQUENCE_NUM DESC ".
		 StringBuffer whereStatement = new StringBuffer()
		 		.append(" "+"MEMBER_ID"+" = "+ cargo.getMemberId())
		  		.append(" ORDER BY ")
		  		.append("SEQUENCE_NUM"+" DESC ");

			map.put("READY_WHERE_CLAUSE", whereStatement.toString());

			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds a row by its two sequence values; the member id in the cargo plays no part in the
	 * criteria.
	 */
	public CiIndvEmpCargo [] findBySequenceNumber(int maxRows, CiIndvEmpCargo cargo)
		throws GenericRunTimeException {
		Debug.println(" findBySequenceNumber maxRows="+maxRows+"cargo"+"="+cargo);
		try {
					Map map = new HashMap();
					map.put ("SEQUENCE_NUM",cargo.getSequenceNum());
					map.put ("HISTORY_SEQ",cargo.getHistorySeq());
					return ( getReturnCargo(map));
		} catch ( CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}




	/**
	 * Keeps only the member's rows whose HIST_NAV_IND is 'S' or 'P'; no ordering is requested.
	 */
	public CiIndvEmpCargo [] findByMemberIdRecRecords(int maxRows, CiIndvEmpCargo cargo)
				throws GenericRunTimeException {

			Map map = new HashMap();
			try {
					StringBuffer SQL = new StringBuffer();
					// For member 42 the clause reads "(( MEMBER_ID =42  AND HIST_NAV_IND IN
					// ('S','P') ) )".
					SQL.append("(( MEMBER_ID =");
					SQL.append(cargo.getMemberId());
					SQL.append("  AND HIST_NAV_IND IN ('S','P') )");
                    // Closes the outer parenthesis opened at the start of the clause; removing it
                    // leaves the expression unbalanced.
                    SQL.append(" )");


					map.put("READY_WHERE_CLAUSE",SQL.toString());

					return ( getReturnCargo(map));

			} catch (Exception e ) {
					throw new GenericRunTimeException(e.getMessage(),e);
			}

    }

	/**
	 * Filters on SEQUENCE_NUM and sorts by begin date ascending, so the earliest row comes first.
	 * findNextRecord differs only in sorting descending.
	 */
	public CiIndvEmpCargo [] findPreviousRecord(int maxRows, CiIndvEmpCargo cargo)
								 throws GenericRunTimeException {

 Debug.println("findPreviousRecordmaxRows="+maxRows+ "cargo"+"="+ cargo);
	  Map map = new HashMap();

		try {
			map.put( "SEQUENCE_NUM", cargo.getSequenceNum());
			// Passed as ORDER_BY_CLAUSE together with the column key, not as a ready where clause,
			// so the SEQUENCE_NUM equality entry is still used as a criterion.
			map.put("ORDER_BY_CLAUSE"," ORDER BY "+"EFF_BEGIN_DT"+" ASC " );
		    return( getReturnCargo(map));

	} catch ( Exception e ) {
		throw new GenericRunTimeException( e.getMessage(), e );
	}
}

	public CiIndvEmpCargo [] findNextRecord(int maxRows, CiIndvEmpCargo cargo)
								 throws GenericRunTimeException {

 Debug.println("findNextRecordmaxRows="+maxRows+ "cargo"+"="+ cargo);
	  Map map = new HashMap();

		try {
			map.put( "SEQUENCE_NUM", cargo.getSequenceNum());
			// With this descending order the latest begin date comes first.
			map.put("ORDER_BY_CLAUSE"," ORDER BY "+"EFF_BEGIN_DT"+" DESC " );

		    return( getReturnCargo(map));

	} catch ( Exception e ) {
		throw new GenericRunTimeException( e.getMessage(), e );
	}
}

		/**
		 * Collects the member's other rows at the same work-site address that fall into one of two
		 * groups. The first group has an end date set that is later than the cargo's begin date.
		 * The second group is still open (no end date). The results of the first query come first
		 * in the returned array.
		 */
		public CiIndvEmpCargo [] findActiveAddrRecord(int maxRows, CiIndvEmpCargo cargo) throws GenericRunTimeException	{

		Debug.println("findActiveAddrRecord maxRows= "+maxRows+" cargo="+cargo);
		// Both clauses start with " WHERE" because they are appended straight after the table name
		// in a full select.
		StringBuffer SQL1 = new StringBuffer("  ");
		StringBuffer SQL2 = new StringBuffer("  ");
		CiIndvEmpCargo addrCargos1[] = null;
		CiIndvEmpCargo addrCargos2[] = null;
		String query = "";
		int count=0;
		try {
		// For history seq 3, member 42 and address 7 this gives " WHERE HISTORY_SEQ <> 3 AND
		// MEMBER_ID = 42 AND WRK_SITE_ADDR_ID = 7". Excluding the cargo's own history seq keeps
		// the record being checked out of its own results.
		SQL1.append(" WHERE HISTORY_SEQ <> "+cargo.getHistorySeq()+" AND")
		.append(" MEMBER_ID = "+ cargo.getMemberId()+" AND")
		.append(" WRK_SITE_ADDR_ID = "+ cargo.getWrkSiteAddrId());
		SQL2.append(" WHERE HISTORY_SEQ <> "+cargo.getHistorySeq()+" AND")
		.append(" MEMBER_ID = "+ cargo.getMemberId()+" AND")
		.append(" WRK_SITE_ADDR_ID = "+ cargo.getWrkSiteAddrId());
		SQL1.append(" AND ");
		SQL1.append("EFF_END_DT").append(" > ");
		// The cargo's begin date is written into the text by DateFormatter, so the bound is fixed
		// when the query is built.
		SQL1.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		SQL1.append(" AND ");
		SQL1.append("EFF_END_DT").append(" IS NOT NULL");

		// If the cargo has an end date, open rows count only when they begin on or before it.
		// Without an end date, every open row matches, whatever its begin date.
		if( cargo.getEffEndDt() != null ) {
			SQL2.append(" AND ");
			SQL2.append("EFF_BEGIN_DT").append(" <= ");
			SQL2.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			SQL2.append(" AND ");
			SQL2.append("EFF_END_DT").append(" IS NULL");
		}
		else {
			SQL2.append(" AND ");
			SQL2.append("EFF_END_DT").append(" IS NULL");
	    }
	    // Every column is aliased to its name with the underscores removed. The same list appears
	    // in the second query and in findByEmpId, so any column change must be made in all three
	    // places.
	    query = "select  MEMBER_ID AS MEMBERID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, EMPLOYER_NAME AS EMPLOYERNAME, EMP_SRC_CD AS EMPSRCCD, OTH_EMP_SRC AS OTHEMPSRC, WORK_TYPE_CD AS WORKTYPECD, SELF_EMP_SW AS SELFEMPSW, EMP_SRC_DT AS EMPSRCDT, VERF_RECIEVED_DT AS VERFRECIEVEDDT, HR_RESRC_CONTACT AS HRRESRCCONTACT, EMP_LETTER_VRF_SW AS EMPLETTERVRFSW, WRK_SITE_ADDR_ID AS WRKSITEADDRID, OCCUPATION AS OCCUPATION, GROSS_WAGE_AMT AS GROSSWAGEAMT, NET_WAGE_AMT AS NETWAGEAMT, INC_WAGE_FREQ_CD AS INCWAGEFREQCD, WRK_DAY_SCH AS WRKDAYSCH, WRK_HR_SCH AS WRKHRSCH, INSURANCE_SW AS INSURANCESW, FEDERAL_TAX_SW AS FEDERALTAXSW, STATE_TAX_SW AS STATETAXSW, LOCAL_TAX_SW AS LOCALTAXSW, MNDTY_UNION_DUES_SW AS MNDTYUNIONDUESSW, MNDTY_RETIREMNT_DED_SW AS MNDTYRETIREMNTDEDSW, INSRANCE_PREM_PAY_SW AS INSRANCEPREMPAYSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, EMP_VERF_SENT AS EMPVERFSENT, VERIFIED AS VERIFIED, EMPL_VERF_DT AS EMPLVERFDT, WRK_SITE_EMPL_NAME AS WRKSITEEMPLNAME, WRKSITE_CARE_OF AS WRKSITECAREOF, WRKSITE_PHN_NO AS WRKSITEPHNNO, WRKSITE_FAX_NO AS WRKSITEFAXNO, WRKSITE_EMAIL_ID AS WRKSITEEMAILID, EMPLOYER_ID AS EMPLOYERID, ROWID from CI_INDV_EMP"+SQL1.toString();
	    addrCargos1 = getCargoArray(query,CiIndvEmpCargo.class);

	    query = "select  MEMBER_ID AS MEMBERID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, EMPLOYER_NAME AS EMPLOYERNAME, EMP_SRC_CD AS EMPSRCCD, OTH_EMP_SRC AS OTHEMPSRC, WORK_TYPE_CD AS WORKTYPECD, SELF_EMP_SW AS SELFEMPSW, EMP_SRC_DT AS EMPSRCDT, VERF_RECIEVED_DT AS VERFRECIEVEDDT, HR_RESRC_CONTACT AS HRRESRCCONTACT, EMP_LETTER_VRF_SW AS EMPLETTERVRFSW, WRK_SITE_ADDR_ID AS WRKSITEADDRID, OCCUPATION AS OCCUPATION, GROSS_WAGE_AMT AS GROSSWAGEAMT, NET_WAGE_AMT AS NETWAGEAMT, INC_WAGE_FREQ_CD AS INCWAGEFREQCD, WRK_DAY_SCH AS WRKDAYSCH, WRK_HR_SCH AS WRKHRSCH, INSURANCE_SW AS INSURANCESW, FEDERAL_TAX_SW AS FEDERALTAXSW, STATE_TAX_SW AS STATETAXSW, LOCAL_TAX_SW AS LOCALTAXSW, MNDTY_UNION_DUES_SW AS MNDTYUNIONDUESSW, MNDTY_RETIREMNT_DED_SW AS MNDTYRETIREMNTDEDSW, INSRANCE_PREM_PAY_SW AS INSRANCEPREMPAYSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, EMP_VERF_SENT AS EMPVERFSENT, VERIFIED AS VERIFIED, EMPL_VERF_DT AS EMPLVERFDT, WRK_SITE_EMPL_NAME AS WRKSITEEMPLNAME, WRKSITE_CARE_OF AS WRKSITECAREOF, WRKSITE_PHN_NO AS WRKSITEPHNNO, WRKSITE_FAX_NO AS WRKSITEFAXNO, WRKSITE_EMAIL_ID AS WRKSITEEMAILID, EMPLOYER_ID AS EMPLOYERID, ROWID from CI_INDV_EMP"+SQL2.toString();
		addrCargos2 = getCargoArray(query,CiIndvEmpCargo.class);

		// No row can appear twice here: the first query requires EFF_END_DT IS NOT NULL and the
		// second requires EFF_END_DT IS NULL.
		CiIndvEmpCargo addrCargos3[] = new CiIndvEmpCargo[(addrCargos1.length+addrCargos2.length)];
		for(int i=0; i<addrCargos1.length;i++ ) {
			// The next assignment replaces the newly created cargo, so each slot ends up holding
			// the fetched object itself, not a copy.
			addrCargos3[count] = new CiIndvEmpCargo();
			addrCargos3[count] = addrCargos1[i];
			count++;
		}
		for(int k=0; k<addrCargos2.length;k++ ) {
			addrCargos3[count] = new CiIndvEmpCargo();
			addrCargos3[count] = addrCargos2[k];
			count++;
		}

	    return addrCargos3;
	}
	catch (Exception e) {
		// Wraps any exception, checked or runtime, with only the cause and no separate message.
		throw new GenericRunTimeException(e);
	}
}


 /**
  * Returns the open rows (no EFF_END_DT) of several members at once. A null array throws
  * NullPointerException, which passes through uncaught.
  */
 public CiIndvEmpCargo [] findByMembersInCase(int maxRows, long [] memberID)
   throws GenericRunTimeException {
    Map map = new HashMap();

    try {
         int memberArrayLength = memberID.length;
         StringBuffer whereStatement = new StringBuffer();
         whereStatement.append(" "+"MEMBER_ID"+" IN(");
         // For {5, 9} the clause becomes " MEMBER_ID IN(5,9 ) AND EFF_END_DT IS NULL ". An empty
         // array leaves "IN( )" with nothing inside.
         for(int i = 0; i < memberArrayLength; i++) {
           whereStatement.append(memberID[i]);
           // Adds a comma after every id except the last, so a single id gives "IN(5 )".
           if ((i+1) != memberArrayLength) {
           whereStatement.append(",");
          }
        }
         whereStatement.append(" ) AND ")
                      .append("EFF_END_DT")
                      .append(" IS NULL ");

         map.put( "READY_WHERE_CLAUSE",
        whereStatement.toString());
	return ( getReturnCargo(map));
    } catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(),e);
     }
 }

	/**
	 * Member id and employer id are both quoted as string literals, while most other finders leave
	 * the member id unquoted. Rows come back ordered by HISTORY_SEQ, highest first.
	 */
	public CiIndvEmpCargo [] findByMemberIdEmpIdSortedByHistSeqNum(int maxRows, CiIndvEmpCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
		 StringBuffer whereStatement = new StringBuffer()
		 		.append(" "+"MEMBER_ID"+" = '"+ cargo.getMemberId()+"'")
		 		.append(" AND "+"EMPLOYER_ID"+" = '"+ cargo.getEmployerId()+"'")
		  		.append(" ORDER BY ")
		  		.append("HISTORY_SEQ"+" DESC ");

			map.put("READY_WHERE_CLAUSE", whereStatement.toString());

			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Same ordering as findByMemberIdEmpIdSortedByHistSeqNum, but with no employer filter and an
	 * unquoted member id.
	 */
	public CiIndvEmpCargo [] findByMemberIdSortedByHistSeqNum(int maxRows, CiIndvEmpCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
		 StringBuffer whereStatement = new StringBuffer()
		 		.append(" "+"MEMBER_ID"+" = "+ cargo.getMemberId())
		  		.append(" ORDER BY ")
		  		.append("HISTORY_SEQ"+" DESC ");

			map.put("READY_WHERE_CLAUSE", whereStatement.toString());

			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Fetches the records whose EMP_ID is in the given clause; inClause is appended
	 * to the query as is.
	 */
		public CiIndvEmpCargo[] findByEmpId(int maxRows, String inClause)	throws Exception {

		try {
		// Only maxRows is logged; the label is left blank.
		Debug.println("findByEmpIds maxRows= "+maxRows+" cargo=");
		List sequence = new ArrayList();
		List cargoList = new ArrayList();
		CiIndvEmpCargo  cargoItems[] = null;
		StringBuffer SQL = new StringBuffer("  ");

		// The caller must supply the parentheses as well: "(11,12)" produces "   WHERE EMP_ID IN
		// (11,12)".
		SQL.append(" WHERE EMP_ID IN ");
		SQL.append(inClause);

	    String query = "select  MEMBER_ID AS MEMBERID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, EMPLOYER_NAME AS EMPLOYERNAME, EMP_SRC_CD AS EMPSRCCD, OTH_EMP_SRC AS OTHEMPSRC, WORK_TYPE_CD AS WORKTYPECD, SELF_EMP_SW AS SELFEMPSW, EMP_SRC_DT AS EMPSRCDT, VERF_RECIEVED_DT AS VERFRECIEVEDDT, HR_RESRC_CONTACT AS HRRESRCCONTACT, EMP_LETTER_VRF_SW AS EMPLETTERVRFSW, WRK_SITE_ADDR_ID AS WRKSITEADDRID, OCCUPATION AS OCCUPATION, GROSS_WAGE_AMT AS GROSSWAGEAMT, NET_WAGE_AMT AS NETWAGEAMT, INC_WAGE_FREQ_CD AS INCWAGEFREQCD, WRK_DAY_SCH AS WRKDAYSCH, WRK_HR_SCH AS WRKHRSCH, INSURANCE_SW AS INSURANCESW, FEDERAL_TAX_SW AS FEDERALTAXSW, STATE_TAX_SW AS STATETAXSW, LOCAL_TAX_SW AS LOCALTAXSW, MNDTY_UNION_DUES_SW AS MNDTYUNIONDUESSW, MNDTY_RETIREMNT_DED_SW AS MNDTYRETIREMNTDEDSW, INSRANCE_PREM_PAY_SW AS INSRANCEPREMPAYSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, EMP_VERF_SENT AS EMPVERFSENT, VERIFIED AS VERIFIED, EMPL_VERF_DT AS EMPLVERFDT, WRK_SITE_EMPL_NAME AS WRKSITEEMPLNAME, WRKSITE_CARE_OF AS WRKSITECAREOF, WRKSITE_PHN_NO AS WRKSITEPHNNO, WRKSITE_FAX_NO AS WRKSITEFAXNO, WRKSITE_EMAIL_ID AS WRKSITEEMAILID, EMPLOYER_ID AS EMPLOYERID, ROWID from CI_INDV_EMP"+SQL.toString();

		// The select is the same full column list that findActiveAddrRecord uses.
		cargoItems = getCargoArray(query,CiIndvEmpCargo.class);
			return cargoItems;

		}
		catch (CheckedApplicationException e) {
		   // Checked database errors become GenericRunTimeException.
		   throw new GenericRunTimeException(e);
		}
		catch (Exception e) {
		   // Any other exception is rethrown as a plain checked Exception with the same message
		   // and cause, which is why the method declares throws Exception.
		   throw new Exception(e.getMessage(),e);
        }
	}


	/**
	 * Writes the cargo's end date onto the single row identified by member id, sequence number and
	 * history sequence. Nothing is returned, so a key that matches no row goes unreported here.
	 */
	public void updatePreviousRecord(	int maxRows, CiIndvEmpCargo cargo)	throws GenericRunTimeException {
		try {

			List params = new ArrayList();
			// The list order must follow the placeholders: end date, member id, sequence number,
			// history sequence. Reordering these entries would bind values to the wrong columns.
			params.add(cargo.getEffEndDt());
			params.add(Long.valueOf(cargo.getMemberId()));
			params.add(Long.valueOf(cargo.getSequenceNum()));
			params.add(Long.valueOf(cargo.getHistorySeq()));
			SQLCommand command =
				getSqlCommandForUpdate(
					"UPDATE "
						+ "CI_INDV_EMP "
						+ " SET "
						+ "EFF_END_DT"
						+ " = ? Where "
						+ "MEMBER_ID"
						+ " = ? AND "
						+ "SEQUENCE_NUM"
						+ " = ? AND "
						+ "HISTORY_SEQ"
						+ " = ? ",
					params);

			// The update runs here; failures surface as CheckedApplicationException and are
			// wrapped below.
			command.execute();
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Replaces the employer id and begin date on the row keyed exactly as in updatePreviousRecord.
	 */
	public void overwriteRecord(	int maxRows, CiIndvEmpCargo cargo)	throws GenericRunTimeException {
		try {

			List params = new ArrayList();
			// The first two values fill the two SET placeholders and the last three fill the key
			// placeholders, in the same order as the statement.
			params.add(cargo.getEmployerId());
			params.add(cargo.getEffBeginDt());
			params.add(Long.valueOf(cargo.getMemberId()));
			params.add(Long.valueOf(cargo.getSequenceNum()));
			params.add(Long.valueOf(cargo.getHistorySeq()));
			SQLCommand command =
				getSqlCommandForUpdate(
					"UPDATE "
						+ "CI_INDV_EMP "
						+ " SET "
						+ "EMPLOYER_ID"
						+ " = ?, "
						+ "EFF_BEGIN_DT"
						+ " = ? Where "
						+ "MEMBER_ID"
						+ " = ? AND "
						+ "SEQUENCE_NUM"
						+ " = ? AND "
						+ "HISTORY_SEQ"
						+ " = ? ",
					params);

			command.execute();
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

    /**
     * Returns one cargo per distinct employer id among the member's 'S' and 'P' rows. Only
     * EMPLOYERID is selected, so the other cargo fields are filled by nothing in this query.
     */
    public CiIndvEmpCargo[] findByIndvIdGrpBySrc(int maxRows, CiIndvEmpCargo cargo) throws GenericRunTimeException {

		try {
			      StringBuilder query = new StringBuilder();
			      query.append     ("select distinct(employer_id) AS EMPLOYERID from ci_indv_emp where ");
			      query.append     ("member_id='");
			      query.append     (cargo.getMemberId());
			      // The member id is quoted, as in findByMemberIdEmpIdSortedByHistSeqNum. The
			      // GROUP BY on employer_id gives the same grouping that DISTINCT already
			      // produces.
			      query.append     ("'  and hist_nav_ind in ('S','P') group by employer_id ");

			 return getCargoArray(query.toString(),  CiIndvEmpCargo.class);
				   
		  }catch(CheckedApplicationException e){
				 throw new GenericRunTimeException (e.getMessage(), e );
		  }
		
	}

}
