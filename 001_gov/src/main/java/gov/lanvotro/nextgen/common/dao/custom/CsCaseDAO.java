/*
 * Looks up CS_CASE rows and returns them as CsCaseCargo arrays. Two finders build a fixed column
 * list with a one-placeholder WHERE clause and pass the SQL, its bind list and the cargo class to
 * the inherited getCargoArray. A third matches on two keys through the inherited findWhere. A
 * private helper turns a column-to-value map into an array through the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CsCaseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CsCaseDAO extends CsCaseGenDAO 
{

	/**
	 * The array is sized from the collection getAll returns, so when nothing matches the result is
	 * an empty array rather than null.
	 */
	private CsCaseCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		CsCaseCargo[] colrows = new CsCaseCargo[coll.size()];
		coll.toArray(colrows);
		return ( colrows );		
	}
	
	/**
	   * This Function will return rows based on CASE_NUM
	   * @param maxRows
	   * @param cargo
	   * @return
	   */
	  public CsCaseCargo[] findByCaseNum(int maxRows
              ,CsCaseCargo cargo)
	  throws GenericRunTimeException,CheckedApplicationException
	  {		
	  	  // The leading space matters because the select text ends directly in the table name;
	  	  // without it the WHERE keyword would run into CS_CASE.
	  	  String whereClause = " WHERE CASE_NUM = ?";

	  	  List bindVars = new ArrayList();
	  	  // The single bind value fills the one placeholder, and only the case number is read from
	  	  // the cargo. A null cargo throws a NullPointerException here.
	  	  bindVars.add(cargo.getCaseNum());

	  	  String theSQLString = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, EMP_ID AS EMPID, CASE_NUM AS CASENUM, CASE_TYPE_CD AS CASETYPECD, CASE_STATUS_CD AS CASESTATUSCD, EST_TYPE_CD AS ESTTYPECD, CONFIDENTIAL_CASE_SW AS CONFIDENTIALCASESW, NON_COOPERATION_SW AS NONCOOPERATIONSW, PATERNITY_EXEMPT_SW AS PATERNITYEXEMPTSW, GOOD_CAUSE_CD AS GOODCAUSECD, CASE_TRANSFER_SW AS CASETRANSFERSW, APP_CATEGORY_CHNG_SW AS APPCATEGORYCHNGSW, DOCKET_NUMBER_CHNG_SW AS DOCKETNUMBERCHNGSW, APP_CATGRY_CD AS APPCATGRYCD, GOOD_CAUSE_DT AS GOODCAUSEDT, APP_RECD_DT AS APPRECDDT, ASST_CAT_CD AS ASSTCATCD, NON_COOPERATION_DT AS NONCOOPERATIONDT, NON_COOPRSN_CD AS NONCOOPRSNCD, NON_COOPERATION_NUM AS NONCOOPERATIONNUM, DOCKET_NUM AS DOCKETNUM, INITIATING_COUNTY AS INITIATINGCOUNTY, RESPONDING_COUNTY AS RESPONDINGCOUNTY, CASE_CLOSERSN_CD AS CASECLOSERSNCD, ROWID from CS_CASE" + whereClause;
	  	  
	  	  // getCargoArray receives the SQL, the bind values and CsCaseCargo.class, and each
	  	  // selected column is listed with an alias.
	  	  CsCaseCargo[] csCaseCargo= getCargoArray(theSQLString,bindVars,CsCaseCargo.class);

	  	  return csCaseCargo;	  	 
	  }

	  /**
	   * This Function will return rows based on EMP_ID
	   * @param maxRows
	   * @param cargo
	   * @return
	   * @throws GenericRunTimeException
	   * @throws CheckedApplicationException
	   */
	  public CsCaseCargo[] findByUserId(int maxRows
              ,CsCaseCargo cargo)
	  throws GenericRunTimeException,CheckedApplicationException
	  {
	  	  // This works like findByCaseNum, except that the employee id fills the one placeholder
	  	  // instead of the case number.
	  	  String whereClause = " WHERE EMP_ID = ?";
	  	
	  	  List bindVars = new ArrayList();
	  	  bindVars.add(cargo.getEmpId());
	  	  
	  	  String theSQLString = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, EMP_ID AS EMPID, CASE_NUM AS CASENUM, CASE_TYPE_CD AS CASETYPECD, CASE_STATUS_CD AS CASESTATUSCD, EST_TYPE_CD AS ESTTYPECD, CONFIDENTIAL_CASE_SW AS CONFIDENTIALCASESW, NON_COOPERATION_SW AS NONCOOPERATIONSW, PATERNITY_EXEMPT_SW AS PATERNITYEXEMPTSW, GOOD_CAUSE_CD AS GOODCAUSECD, CASE_TRANSFER_SW AS CASETRANSFERSW, APP_CATEGORY_CHNG_SW AS APPCATEGORYCHNGSW, DOCKET_NUMBER_CHNG_SW AS DOCKETNUMBERCHNGSW, APP_CATGRY_CD AS APPCATGRYCD, GOOD_CAUSE_DT AS GOODCAUSEDT, APP_RECD_DT AS APPRECDDT, ASST_CAT_CD AS ASSTCATCD, NON_COOPERATION_DT AS NONCOOPERATIONDT, NON_COOPRSN_CD AS NONCOOPRSNCD, NON_COOPERATION_NUM AS NONCOOPERATIONNUM, DOCKET_NUM AS DOCKETNUM, INITIATING_COUNTY AS INITIATINGCOUNTY, RESPONDING_COUNTY AS RESPONDINGCOUNTY, CASE_CLOSERSN_CD AS CASECLOSERSNCD, ROWID from CS_CASE" + whereClause;
	  	  
	  	 CsCaseCargo[] csCaseCargo= getCargoArray(theSQLString,bindVars,CsCaseCargo.class);

	  	  return csCaseCargo;
	  }

	  /**
	   * This Function will return the row of the given SEQ_NUM and HISTORY_SEQ
	   * @param maxRows
	   * @param cargo
	   * @return
	   */
	  public CsCaseCargo[] findBySeqNumAndHistorySeq(int maxRows
              ,CsCaseCargo cargo)
	  throws CheckedApplicationException
	  {
	  	  // The values are passed in placeholder order, sequence number first and then history
	  	  // sequence, so swapping them would search for the wrong row.
	  	  return findWhere("SEQ_NUM = ? AND HISTORY_SEQ = ?", cargo.getSeqNum(), cargo.getHistorySeq());
	  }



}
