package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders added to the generated DAO. Each turns cargo fields into a SQL condition, stores
 * it under READY_WHERE_CLAUSE and returns what getReturnCargo gives for that map. Numbers are
 * concatenated as they are, and text is quoted by hand.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO
{
  public BiIssuanceTriggerCargo[] findByCaseNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // This matches pending SE rows (approval P) for one case, with no ordering.
      String someWhereClause = 
      		"  CASE_NUM = "+cargo.getCaseNum()+
      		" AND PROGRAM_CD = 'SE'"+      		
      		" AND APPROVAL_IND = 'P' ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       // Any failure, including a NullPointerException from a null cargo, is rethrown as
       // GenericRunTimeException with the message and cause kept.
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
    
  public BiIssuanceTriggerCargo[] findByCaseEdgRecSeqNo(
              int maxRows,        
              BiIssuanceTriggerCargo cargo)
              throws GenericRunTimeException
  {

    try {
      Map theMap = new HashMap();
      // No PROCESS_SW filter is applied, so processed rows are returned as well.
      String whereCaseEdgRecseq=
          "   case_num = " + cargo.getCaseNum() + " and "+
          "edg_num ="+cargo.getEdgNum()+ " and "+
          "rec_seq ="+cargo.getRecSeq();
      theMap.put("READY_WHERE_CLAUSE", whereCaseEdgRecseq);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  
  public BiIssuanceTriggerCargo[] findByInvoiceNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Single quotes are doubled so the invoice number stays one SQL string literal, e.g. O'B
      // becomes 'O''B'. String.valueOf turns a null invoice number into the literal 'null'.
      String someWhereClause = "  INVOICE_NUM = '"+String.valueOf(cargo.getInvoiceNum()).replace("'", "''")+"'"+
      		" AND PROGRAM_CD = 'SE'"+      		
      		" AND APPROVAL_IND = 'P' ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
    
  public BiIssuanceTriggerCargo[] findBySEProgramCdProcessedSw(
            int maxRows, BiIssuanceTriggerCargo cargo)
            throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      
      // PROCESS_SW IS NULL is listed because = 'N' alone never matches a NULL in SQL, and
      // unprocessed rows are those with N or no value at all. The ORDER BY travels in the same
      // string as the condition, so it has to stay last.
      String whereSEIClause = 
        " PROGRAM_CD = 'SE' "+
        "AND APPROVAL_IND = 'A' "+        
        " AND ( PROCESS_SW = 'N' OR PROCESS_SW IS NULL ) "+
        " ORDER BY PROVIDER_ID, SERVICE_TYPE_CD  ";
      

      theMap.put("READY_WHERE_CLAUSE", whereSEIClause);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
    
  public BiIssuanceTriggerCargo[] findByCaseNum(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    // The cargo is logged through its string form before the query is built.
    Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
    try {

      Map theMap = new HashMap();
      String whereCaseClause = 
        " CASE_NUM = " + cargo.getCaseNum() 
        + " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL ) ORDER BY PAYMENT_BEGIN_DT DESC ";

      theMap.put("READY_WHERE_CLAUSE", whereCaseClause);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // EDG_NUM is compared as a quoted string literal here, while the other finders compare it
      // unquoted.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() +
            		" AND EDG_NUM = '"+String.valueOf(cargo.getEdgNum())+ "'"+ 
            		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
  
  public BiIssuanceTriggerCargo[] findByCaseIndvId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum()+
            			" AND INDV_ID = "+cargo.getIndvId()+ 
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramCd(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // The program code is quoted with doubled single quotes, and a null code becomes the literal
      // 'null'.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum()+
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramTOA(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Both text codes are quoted with doubled single quotes before they go into the condition.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+ 
            			" AND (TYPE_OF_ASSISTANCE_CD = '"+String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''")+ "')"+
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramSnapSuppService(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // BENEFIT_TYPE_CD is matched against the cargo's type-of-assistance code, the same getter
      // findByCaseProgramTOA uses for TYPE_OF_ASSISTANCE_CD.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+ 
            			" AND (BENEFIT_TYPE_CD = '"+String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''")+ "')"+ 
                  " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseNumOrProviderIdDSSPayments(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // This covers DS rows of assistance type DSSV only, ordered by create date, latest first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND TYPE_OF_ASSISTANCE_CD IN('DSSV') AND PROGRAM_CD = 'DS' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
      
      // Both clauses are built up front, and at most one of them is put into the map below.
      String someProviderWhereClause = " PROVIDER_ID = "+cargo.getProviderId() +
      " AND TYPE_OF_ASSISTANCE_CD IN('DSSV') AND PROGRAM_CD = 'DS' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
      
      // case number wins over provider id; with neither set no where clause is given
      if(cargo.getCaseNum() != 0)
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      else if( cargo.getProviderId() != 0)
      theMap.put("READY_WHERE_CLAUSE", someProviderWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseNumSERPending(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // This matches approved SE rows of one case whose type is anything but SERP and that are
      // still unprocessed, newest first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
      			" AND PROGRAM_CD = 'SE'" +
      			" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      			" AND APPROVAL_IND = 'A' " +
      			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
            " ORDER BY CREATE_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findBySERInvoiceNumMI(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // The invoice number is quoted with doubled single quotes. The SE, non-SERP, approved and
      // unprocessed filters are the same as in findByCaseNumSERPending.
      String someWhereClause = " SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")+"' " +
      		" AND PROGRAM_CD = 'SE'" +
      		" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      		" AND APPROVAL_IND = 'A' " +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		" ORDER BY CREATE_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseNumRecSeqNumSERPending(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // REC_SEQ is compared as a quoted string literal built from the cargo's value.
      String someWhereClause = " CASE_NUM = " +cargo.getCaseNum()+
      		" AND REC_SEQ = '" +cargo.getRecSeq()+"' " +
      		" AND PROGRAM_CD = 'SE'" +
      		" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      		" AND APPROVAL_IND = 'A' " +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		" ORDER BY CREATE_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgReqSeq(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // No PROCESS_SW filter is applied, so processed rows are returned as well.
      String someWhereClause = " CASE_NUM = "+cargo.getCaseNum()+" " +
      		"AND EDG_NUM = "+cargo.getEdgNum()+" " +
      		"AND SERVICE_REQ_SEQ_NUM = "+cargo.getServiceReqSeqNum();
      		
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseProviderId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROVIDER_ID\t= "+cargo.getProviderId() +
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

    public BiIssuanceTriggerCargo[] findByProviderIdSERPending(int maxRows, BiIssuanceTriggerCargo cargo)
    throws GenericRunTimeException
    {
      try
      {
        Map theMap = new HashMap();
        // The provider id is the only key, and the SE filters are the same as in
        // findByCaseNumSERPending.
        String someWhereClause = "  PROVIDER_ID = "+cargo.getProviderId() +
            " AND PROGRAM_CD = 'SE'" +
            " AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
            " AND APPROVAL_IND = 'A' " +
            " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
            " ORDER BY CREATE_DT DESC ";

        theMap.put("READY_WHERE_CLAUSE", someWhereClause);

        return getReturnCargo(theMap);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(),e);
      }
    }
  
  
  public BiIssuanceTriggerCargo[] findByEdgIndvInvoiceProviderNumMAPending( int maxRows, BiIssuanceTriggerCargo cargo )
  throws GenericRunTimeException
  {
	  try
	    {
	      Map theMap = new HashMap(); 
	      // All four alternatives select only unprocessed SE rows of type SERP, newest first. They
	      // differ only in the key column.
	      String someWhereClause1 = " EDG_NUM = "+cargo.getEdgNum()+ " AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      String someWhereClause2 = " INDV_ID = "+cargo.getIndvId()+ " AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // This clause is built before the null check, and String.valueOf keeps a null invoice
	      // number from throwing here.
	      String someWhereClause3 = " SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") +"' AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      String someWhereClause4 = " PROVIDER_ID = "+cargo.getProviderId() +" AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // first set key wins: EDG number, individual, invoice, otherwise provider
	      if(cargo.getEdgNum() != 0){
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause1);
	      }
	      else if(cargo.getIndvId() != 0L){
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause2);
	      }
	      else if(cargo.getSerInvoiceNum() != null ){
	    	  // An empty invoice string is not null, so it still selects this clause and matches
	    	  // SER_INVOICE_NUM = ''.
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause3);
	      }
	      else{
	    	  // This clause is reached when the EDG number and individual id are zero and the
	    	  // invoice number is null, so it runs even when the provider id is zero too.
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause4);
	      }      
	      return getReturnCargo(theMap);
	    }    
	    catch (Exception e)
	    {
	       throw new GenericRunTimeException(e.getMessage(),e);  
	    }  
  }

  public BiIssuanceTriggerCargo[] findByProviderId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      String whereClause = "  PROVIDER_ID\t= "+cargo.getProviderId() +
    		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
    		"ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
  public BiIssuanceTriggerCargo[] findBySerInvoiceNum(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      String whereClause = "   SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")+"' " +
      		"AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		"ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgBenefitTypeMI(
      int maxRows, BiIssuanceTriggerCargo cargo)
      throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // Both approval states A and P are accepted here, where the other finders take only one.
      String someWhereClause = "  ( CASE_NUM = "+cargo.getCaseNum()+
      		" AND EDG_NUM = "+cargo.getEdgNum()+ 
      		" AND BENEFIT_TYPE_CD ='IN' "+
      		"AND (APPROVAL_IND IN('A', 'P')) AND " +
      		"(PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ";
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public BiIssuanceTriggerCargo[] findByEdgNumMI(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap(); 
      String whereClause = "  EDG_NUM = "+cargo.getEdgNum() +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )" +
      		" ORDER BY PAYMENT_BEGIN_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  }
  
  public BiIssuanceTriggerCargo[] findByIndvId(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap(); 
      // Every row returned shares one INDV_ID, so in effect the order is by payment begin date,
      // latest first.
      String whereClause = "   INDV_ID = "+cargo.getIndvId() +
    		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) "+
    		"ORDER BY INDV_ID, PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  }
}
