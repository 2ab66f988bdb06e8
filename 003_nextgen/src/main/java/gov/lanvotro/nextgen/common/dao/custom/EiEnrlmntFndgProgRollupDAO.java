/*
 * Reads rows of EI_ENRLMNT_FNDG_PROG_ROLLUP into EiEnrlmntFndgProgRollupCargo arrays. Every finder
 * builds the same select list, which aliases each column to its name with the underscores removed
 * and adds rowid. It then appends a WHERE clause and hands the statement to the inherited
 * getCargoArray. Two finders take a clause the caller has already built. The other two build the
 * clause from values passed through escapeQuotes. Every finder rethrows a
 * CheckedApplicationException as a GenericRunTimeException that keeps the same message and the
 * original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EiEnrlmntFndgProgRollupCargo;
import gov.lanvotro.nextgen.common.dao.generated.EiEnrlmntFndgProgRollupGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.List;

/**
* This class implements specific custom functions around the generated DAO.
*/

public class EiEnrlmntFndgProgRollupDAO extends EiEnrlmntFndgProgRollupGenDAO{


  /**
   * Find records using WHERE clause
   * @param aWhereClause
   * @return array of matching cargo objects
   * @throws GenericRunTimeException 
   */
  public EiEnrlmntFndgProgRollupCargo[] findByWhereClause( int maxRows, String aWhereClause )throws GenericRunTimeException
  {
    try{
      // No space is added between the table name and aWhereClause, so the caller must start the
      // clause with one, for example " WHERE ENRLMNT_ID = '7'".
      String aSQLString = "select "+
        " ENRLMNT_ID AS ENRLMNTID, FNDG_PROG_CD AS FNDGPROGCD, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, TOTAL_AUTH_AMT AS TOTALAUTHAMT, TOTAL_AUTH_COPAY_AMT AS TOTALAUTHCOPAYAMT, TOTAL_RESVD_AMT AS TOTALRESVDAMT, TOTAL_RESVD_COPAY_AMT AS TOTALRESVDCOPAYAMT, TOTAL_RECVB_AMT AS TOTALRECVBAMT, TOTAL_MANUAL_ADJMT_AMT AS TOTALMANUALADJMTAMT, rowid from EI_ENRLMNT_FNDG_PROG_ROLLUP" +
          aWhereClause;
      EiEnrlmntFndgProgRollupCargo[] returnArray = getCargoArray(aSQLString,EiEnrlmntFndgProgRollupCargo.class);
      return(returnArray);
    }catch(CheckedApplicationException cae){
      // The checked failure is chained as the cause, so its stack trace stays available to whoever
      // catches the runtime exception.
      throw new GenericRunTimeException(cae.getMessage(),cae);
    }
  }

	/**
	 * find by enrolmentId
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EiEnrlmntFndgProgRollupCargo[] findByEnrlId( int maxRows, List args )throws GenericRunTimeException
	{
    try{
	 // Only the first element of args is used, and it must be a String holding the whole clause,
	 // such as "WHERE ENRLMNT_ID = '7'". An empty list throws IndexOutOfBoundsException and a
	 // non-String element throws ClassCastException, and the catch below handles neither.
	 String aWhereClause = (String) args.get(0);
      // Unlike findByWhereClause, this select ends with a space after the table name, so the
      // clause need not begin with one.
      String aSQLString = "select "+
			" ENRLMNT_ID AS ENRLMNTID, FNDG_PROG_CD AS FNDGPROGCD, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, TOTAL_AUTH_AMT AS TOTALAUTHAMT, TOTAL_AUTH_COPAY_AMT AS TOTALAUTHCOPAYAMT, TOTAL_RESVD_AMT AS TOTALRESVDAMT, TOTAL_RESVD_COPAY_AMT AS TOTALRESVDCOPAYAMT, TOTAL_RECVB_AMT AS TOTALRECVBAMT, TOTAL_MANUAL_ADJMT_AMT AS TOTALMANUALADJMTAMT, rowid from EI_ENRLMNT_FNDG_PROG_ROLLUP " + aWhereClause;
    
	EiEnrlmntFndgProgRollupCargo[] returnArray = getCargoArray(aSQLString,EiEnrlmntFndgProgRollupCargo.class);
      return(returnArray);
    }catch(CheckedApplicationException cae){
      throw new GenericRunTimeException(cae.getMessage(),cae);
    }
  }
	/**
	 * Find records by enrollment id.
	 * @param maxRows
	 * @param enrlmntId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EiEnrlmntFndgProgRollupCargo[] findByEnrlmntId(int maxRows,
			String enrlmntId) throws GenericRunTimeException {
		try {
			StringBuffer aWhereClause = new StringBuffer();
			// The escaped id is wrapped in single quotes. For example, an id of A'B becomes WHERE
			// ENRLMNT_ID = 'A''B'.
			aWhereClause.append(" WHERE ENRLMNT_ID = '").append(escapeQuotes(enrlmntId)).append("'");
			String whereClause = aWhereClause.toString();
			String aSQLString = "select "
					+ " ENRLMNT_ID AS ENRLMNTID, FNDG_PROG_CD AS FNDGPROGCD, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, TOTAL_AUTH_AMT AS TOTALAUTHAMT, TOTAL_AUTH_COPAY_AMT AS TOTALAUTHCOPAYAMT, TOTAL_RESVD_AMT AS TOTALRESVDAMT, TOTAL_RESVD_COPAY_AMT AS TOTALRESVDCOPAYAMT, TOTAL_RECVB_AMT AS TOTALRECVBAMT, TOTAL_MANUAL_ADJMT_AMT AS TOTALMANUALADJMTAMT, rowid from EI_ENRLMNT_FNDG_PROG_ROLLUP "
					+ whereClause;
			EiEnrlmntFndgProgRollupCargo[] returnArray = getCargoArray(
					aSQLString, EiEnrlmntFndgProgRollupCargo.class);
			return (returnArray);
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	/**
	 * Find records by enrollment id and funding program code.
	 * @param maxRows
	 * @param eiEnrlmntFndgProgRollupCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EiEnrlmntFndgProgRollupCargo[] findByEnrlmntIdFndgProg(int maxRows,
			EiEnrlmntFndgProgRollupCargo eiEnrlmntFndgProgRollupCargo) throws GenericRunTimeException {
		try {
			StringBuffer aWhereClause = new StringBuffer();
			// Only the enrollment id and the funding program code are read from the cargo, and
			// both must match exactly; every other cargo field is ignored. For example, id 12 and
			// code X'Y give WHERE ENRLMNT_ID = '12' and FNDG_PROG_CD = 'X''Y'.
			aWhereClause.append(" WHERE ENRLMNT_ID = '").append(escapeQuotes(eiEnrlmntFndgProgRollupCargo.getEnrlmntId())).append("'")
			.append(" and FNDG_PROG_CD = '").append(escapeQuotes(eiEnrlmntFndgProgRollupCargo.getFndgProgCd())).append("'");
			String whereClause = aWhereClause.toString();
			String aSQLString = "select "
				+ " ENRLMNT_ID AS ENRLMNTID, FNDG_PROG_CD AS FNDGPROGCD, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, TOTAL_AUTH_AMT AS TOTALAUTHAMT, TOTAL_AUTH_COPAY_AMT AS TOTALAUTHCOPAYAMT, TOTAL_RESVD_AMT AS TOTALRESVDAMT, TOTAL_RESVD_COPAY_AMT AS TOTALRESVDCOPAYAMT, TOTAL_RECVB_AMT AS TOTALRECVBAMT, TOTAL_MANUAL_ADJMT_AMT AS TOTALMANUALADJMTAMT, rowid from EI_ENRLMNT_FNDG_PROG_ROLLUP "
				+ whereClause;
			EiEnrlmntFndgProgRollupCargo[] returnArray = getCargoArray(
					aSQLString, EiEnrlmntFndgProgRollupCargo.class);
			return (returnArray);
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Doubles single quotes so the value stays inside a quoted SQL literal.
	 */
	private static String escapeQuotes(Object value) {
		// String.valueOf turns a null into the text "null" and calls toString() on anything else,
		// so numbers and other non-String values are accepted before the quotes are doubled.
		return String.valueOf(value).replace("'", "''");
	}
  
}
