/*
 * Finds DC_EMAIL_DETAILS rows through their DC_EMAIL_XREF links, where source type 'CS' pairs with
 * a case number and 'AR' with an auth rep sequence number. Queries run one of three ways. Some put
 * finished WHERE text under READY_WHERE_CLAUSE for the inherited getAll, through getReturnCargo.
 * Some pass bound SQL to the inherited getCargoArray. Others run raw SQL through SQLCommand and
 * fill cargos row by row. Every method turns the result into an array and rethrows checked
 * failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmailDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEmailDetailsDAO extends DcEmailDetailsGenDAO {

/**
    * Retrieve a list of collections for DcEmailDetailsCargo table.
    *  
    * @return DcEmailDetailsCargo[]
    * @throws GenericRunTimeException
 */
	public DcEmailDetailsCargo[] findByCaseNum(
		   int      maxRow,
		   long     caseNum
	   ) throws GenericRunTimeException {

	   Map<String, Object> map = new HashMap<String, Object>();
	   String whereClause = null;
	   try {
		   // The case number is placed inside single quotes, so caseNum 1234 gives "EMAIL_SRC_ID =
		   // '1234')". Only xref rows of type 'CS' qualify.
		   whereClause = "EMAIL_SEQ_NUM IN ( SELECT EMAIL_SEQ_NUM FROM DC_EMAIL_XREF WHERE EMAIL_SRC_TYPE_CD = 'CS' and EMAIL_SRC_ID = '" + caseNum + "')";
		   map.put("READY_WHERE_CLAUSE", whereClause);
           return this.getReturnCargo(map);
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
}

	public DcEmailDetailsCargo[] findByCaseNumAndEffBeginDtAndAccess(
	 		   int      maxRow,
			   long     accessSeqNum,
			   String	emailEffBeginDt	 		   					
		   ) throws GenericRunTimeException {

		   Map<String, Object> map = new HashMap<String, Object>();
		   String whereClause = null;
		   try {
			   // Quotes are doubled so the date stays a single SQL literal
			   String safeEffBeginDt = emailEffBeginDt == null ? null : emailEffBeginDt.replace("'", "''");
			   // The filter uses the 'AR' source type with accessSeqNum, not a case number. A null
			   // emailEffBeginDt stays null after the quote step, and concatenation then writes
			   // the text EMAIL_EFF_BEGIN_DT = 'null'.
			   whereClause = "EMAIL_EFF_BEGIN_DT = '" + safeEffBeginDt + "' AND EMAIL_SEQ_NUM IN ( SELECT EMAIL_SEQ_NUM FROM DC_EMAIL_XREF WHERE EMAIL_SRC_TYPE_CD = 'AR' and EMAIL_SRC_ID = '" + accessSeqNum + "')";
			   map.put("READY_WHERE_CLAUSE", whereClause);
	           return this.getReturnCargo(map);
	       } catch (CheckedApplicationException e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	       }
	}
	   
	   /**
	    * Unlike the other case lookups, this overload binds both values as ? parameters rather
	    * than building SQL text. It selects an explicit column list in which each alias drops the
	    * underscores, for example EMAIL_SEQ_NUM AS EMAILSEQNUM, plus rowid.
	    */
	   public DcEmailDetailsCargo[] findByCaseNumAndEffBeginDt( 
 		   int      maxRow,
 		   long     caseNum,
		   String	emailEffBeginDt
		   ) 
				   throws GenericRunTimeException {
			   
			   Map<String, Object> map = new HashMap<String, Object>();
			   
			   try {
				   
				   ArrayList<Object>   params = new ArrayList<Object>();
				   StringBuffer        sqlString = new StringBuffer ( "select  EMAIL_SEQ_NUM AS EMAILSEQNUM, EMAIL_TYPE_CD AS EMAILTYPECD, EMAIL AS EMAIL, EMAIL_COMMENTS AS EMAILCOMMENTS, EMAIL_EFF_BEGIN_DT AS EMAILEFFBEGINDT, " +
				   		"CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				   		"ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ,PREF_EMAIL_SW AS PREFEMAILSW, EMAIL_VRF_CD AS EMAILVRFCD, EMAIL_NOTIF_SW AS EMAILNOTIFSW, rowid from DC_EMAIL_DETAILS WHERE EMAIL_EFF_BEGIN_DT = ? AND " +
				   		"EMAIL_SEQ_NUM IN ( SELECT EMAIL_SEQ_NUM FROM DC_EMAIL_XREF WHERE EMAIL_SRC_TYPE_CD = 'CS' and EMAIL_SRC_ID = ?)");
				   // Parameters bind by position, so the date must be added before caseNum to
				   // match the order of the two ? marks. Swapping them would compare the case
				   // number against EMAIL_EFF_BEGIN_DT.
				   params.add( emailEffBeginDt ); 
				   params.add( caseNum );
				   DcEmailDetailsCargo[] cargoArray = getCargoArray( sqlString.toString(), params, DcEmailDetailsCargo.class );
				   return cargoArray;
			   } catch (CheckedApplicationException e) {
				   throw new GenericRunTimeException(e.getMessage(), e);
			   }
		}
	   
	   /**
	    * Despite the name, this overload takes no date. It returns every 'CS'-linked email for the
	    * case, using the same aliased column list and getCargoArray path as the overload above.
	    */
	   public DcEmailDetailsCargo[] findByCaseNumAndEffBeginDt( 
		  	   int      maxRow,
			   long     caseNum
			   ) 
					   throws GenericRunTimeException {
				   
				   Map<String, Object> map = new HashMap<String, Object>();
				   
				   try {
					   
					   ArrayList<Object>   params = new ArrayList<Object>();
					   StringBuffer        sqlString = new StringBuffer ( "select  EMAIL_SEQ_NUM AS EMAILSEQNUM, EMAIL_TYPE_CD AS EMAILTYPECD, EMAIL AS EMAIL, EMAIL_COMMENTS AS EMAILCOMMENTS, EMAIL_EFF_BEGIN_DT AS EMAILEFFBEGINDT, " +
					   		"CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
					   		"ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ,PREF_EMAIL_SW AS PREFEMAILSW, EMAIL_VRF_CD AS EMAILVRFCD, EMAIL_NOTIF_SW AS EMAILNOTIFSW, rowid from DC_EMAIL_DETAILS WHERE ");
					   // The base string ends with "WHERE ", so this append supplies the whole
					   // condition and must follow it directly.
					   sqlString.append(" EMAIL_SEQ_NUM IN ( SELECT EMAIL_SEQ_NUM FROM DC_EMAIL_XREF WHERE EMAIL_SRC_TYPE_CD = 'CS' and EMAIL_SRC_ID = ?)");
					   params.add( caseNum );
					   DcEmailDetailsCargo[] cargoArray = getCargoArray( sqlString.toString(), params, DcEmailDetailsCargo.class );
					   return cargoArray;
				   } catch (CheckedApplicationException e) {
					   throw new GenericRunTimeException(e.getMessage(), e);
				   }
		   
	   }

	   /**
	    * Converts the inherited getAll collection into a typed array of the same size. An empty
	    * collection yields a zero-length array rather than null.
	    */
	   private DcEmailDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	        	Collection<DcEmailDetailsCargo> coll = getAll(map);
	        	DcEmailDetailsCargo[] colrows = new DcEmailDetailsCargo[coll.size()];
	        	coll.toArray(colrows);
	        	return colrows;
	   } 
	   /**
	    * Custom find method to get DC_EMAIL_DETAILS records for a AUTH_REP_SEQ_NUM.
	    * 
	    * @param maxRow
	    * @param authRepSeqNum
	    *            Parent of the Auth Rep Table
	    * @return DcEmailDetailsCargo[]
	    * @throws GenericRunTimeException
	    */

	   public DcEmailDetailsCargo[] findByAuthRepSeqNum(int maxRow, long authRepSeqNum)
	           throws GenericRunTimeException {
	       try {
	           // The old-style comma join is restricted by the WHERE equality on EMAIL_SEQ_NUM.
	           // The number is appended unquoted, so authRepSeqNum 77 gives "dex.EMAIL_SRC_ID =
	           // 77", unlike the quoted case-number filters above.
	           String SQL = "Select DED.*, DED.ROWID from dc_email_details ded,dc_email_xref dex where dex.EMAIL_SEQ_NUM=ded.EMAIL_SEQ_NUM and dex.email_src_type_cd='AR' and dex.EMAIL_SRC_ID = " + authRepSeqNum;

	           List<DcEmailDetailsCargo> resultList = new ArrayList<DcEmailDetailsCargo>();
	           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());

	           // The cast requires execute to return an ArrayList. Any other collection type
	           // raises ClassCastException, which the catch below wraps like any other failure.
	           List<Map<String, Object>> results = (java.util.ArrayList) command.execute();

	           // A single populator, configured with CargoPropertyMapper, is shared across all
	           // rows of the result.
	           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	           cargoPopulator.setMapper(new CargoPropertyMapper());

	           // Each result row map gets a fresh cargo, and ObjectPopulator copies the row's
	           // values into it before it is collected.
	           for (Map<String, Object> obj : results) {
	               DcEmailDetailsCargo theObject = new DcEmailDetailsCargo();
	               ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	               populator.execute();
	               resultList.add(theObject);
	           }
	           // Sizing the array from resultList means no matching rows produce a zero-length
	           // array.
	           DcEmailDetailsCargo[] colrows = new DcEmailDetailsCargo[resultList.size()];
	           resultList.toArray(colrows);
	           return colrows;
	       } catch (Exception e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	       }

	   }
	   /**
	    * Custom find method to get DC_EMAIL_DETAILS records for a List of AUTH_REP_SEQ_NUM.
	    * 
	    * @param maxRow
	    * @param authRepSeqNum
	    *            Parent of the Auth Rep Table
	    * @return DcEmailDetailsCargo[]
	    * @throws GenericRunTimeException
	    */

	   public DcEmailDetailsCargo[] findByAuthRepSeqNum(int maxRow, long[] authRepSeqNum) throws GenericRunTimeException {
	       try {
	           // The helper's output is appended directly after "in ", so it must supply the
	           // parentheses that SQL IN requires. The rest matches the single-number overload
	           // above.
	           String SQL = "Select DED.*, DED.ROWID from dc_email_details ded,dc_email_xref dex where dex.EMAIL_SEQ_NUM=ded.EMAIL_SEQ_NUM and dex.email_src_type_cd='AR' and dex.EMAIL_SRC_ID in "
	                   + SqlUtil.convertArrayToInClauseString(authRepSeqNum);

	           List<DcEmailDetailsCargo> resultList = new ArrayList<DcEmailDetailsCargo>();
	           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());

	           List<Map<String, Object>> results = (java.util.ArrayList) command.execute();

	           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	           cargoPopulator.setMapper(new CargoPropertyMapper());

	           for (Map<String, Object> obj : results) {
	               DcEmailDetailsCargo theObject = new DcEmailDetailsCargo();
	               ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	               populator.execute();
	               resultList.add(theObject);
	           }
	           DcEmailDetailsCargo[] colrows = new DcEmailDetailsCargo[resultList.size()];
	           resultList.toArray(colrows);
	           return colrows;
	       } catch (Exception e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	       }

	   }
	  /***********************************************************************
	   * Retrieve a list of collections for DcEmailDetailsCargo
	   * table, limited to emails with notification switched on.
	   * 
	   * @return DcEmailDetailsCargo[]
	   * @throws GenericRunTimeException
	   ***********************************************************************/
	   public DcEmailDetailsCargo[] findByCaseNumAndEmailNotifSw( 
	 		   int      maxRow,
	 		   long     caseNum
		   ) 
				   throws GenericRunTimeException {
		   Map<String, Object> map = new HashMap<String, Object>();
		   String whereClause = null;
		   try {
			   // This is the same 'CS' subquery as findByCaseNum, with an extra condition that
			   // keeps only rows whose EMAIL_NOTIF_SW is 'Y'.
			   whereClause = "EMAIL_SEQ_NUM IN ( SELECT EMAIL_SEQ_NUM FROM DC_EMAIL_XREF WHERE EMAIL_SRC_TYPE_CD = 'CS' and EMAIL_SRC_ID = '" + caseNum + "') AND EMAIL_NOTIF_SW = 'Y'";
			   map.put("READY_WHERE_CLAUSE", whereClause);
			   return this.getReturnCargo(map);
		   } catch (CheckedApplicationException e) {
			   throw new GenericRunTimeException(e.getMessage(), e);
	       }
	   }
  /**
    * Custom find method to get DC_EMAIL_DETAILS records with notification switched on
    * for a List of AUTH_REP_SEQ_NUM.
    * 
    * @param maxRow
    * @param authRepSeqNum
    *            Parent of the Auth Rep Table
    * @return DcEmailDetailsCargo[]
    * @throws GenericRunTimeException
    */

 public DcEmailDetailsCargo[] findByCaseNumAndEmailNotifSwAuthRep(int maxRow, long[] authRepSeqNum) throws GenericRunTimeException {
     try {
         // Despite the CaseNum in the name, this query matches auth rep links of type 'AR'. It
         // adds ded.EMAIL_NOTIF_SW='Y' to the list-based findByAuthRepSeqNum query.
         String SQL = "Select DED.*, DED.ROWID from dc_email_details ded,dc_email_xref dex where dex.EMAIL_SEQ_NUM=ded.EMAIL_SEQ_NUM and dex.email_src_type_cd='AR' AND ded.EMAIL_NOTIF_SW='Y' and dex.EMAIL_SRC_ID in "
                 + SqlUtil.convertArrayToInClauseString(authRepSeqNum);

         List<DcEmailDetailsCargo> resultList = new ArrayList<DcEmailDetailsCargo>();
         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());

         // The same ArrayList cast requirement applies as in findByAuthRepSeqNum. A mismatch ends
         // in the catch below.
         List<Map<String, Object>> results = (java.util.ArrayList) command.execute();

         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Map<String, Object> obj : results) {
             DcEmailDetailsCargo theObject = new DcEmailDetailsCargo();
             ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
             populator.execute();
             resultList.add(theObject);
         }
         // As in the other raw-SQL finders, no matching rows give an empty array, never null.
         DcEmailDetailsCargo[] colrows = new DcEmailDetailsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

}
