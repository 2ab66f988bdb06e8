package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO{

	/**
	* Finds warrant detail rows by EDG number and program code. When the cargo's void
	* switch is 'Y' the rows are ordered by EDG and warrant number, otherwise they are
	* limited to the cargo's payment period and ordered by payment begin date.
	* @param   maxRows max rows to return.
	* @param   cargo  the search criteria
	* @return returns an array of VBiWarrantDetailCargo objects.
	* @throws  GenericRunTimeException if an error has occurred
	**/
	public VBiWarrantDetailCargo[] findByEdgProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	    	throws GenericRunTimeException
	{
		try
		{
			String searchString1 =
					" (EDG_NUM = " + cargo.getEdgNum() +")" +
					" AND (PROGRAM_CD = " + cargo.getProgramCd() + " )"+
					"AND (PAYMENT_BEGIN_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +") AND (PAYMENT_END_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +")" +
					" ORDER BY PAYMENT_BEGIN_DT DESC";

			String searchString2 = " (EDG_NUM = " + cargo.getEdgNum() +")" +
								   " AND (PROGRAM_CD = " + cargo.getProgramCd()  + ")" +
								   " ORDER BY EDG_NUM, WARRANT_NUM ASC";
			Map<String, Object> map = new HashMap<String, Object>();
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", searchString2);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", searchString1);
			}

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByEdgProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByCaseNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
     try {
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ") " +
			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC"; 
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND  WARRANT_NUM = " + cargo.getWarrantNum()  +
			" ORDER BY EDG_NUM, WARRANT_NUM ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else{ 
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				
				return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumWarrantMI", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }

	public VBiWarrantDetailCargo[] findByEdgNumMI(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
    try {
	 String searchString1 =
			" (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC"; 
	 String searchString2 =
			" EDG_NUM = " + cargo.getEdgNum() +
			" AND  WARRANT_NUM = " + cargo.getWarrantNum() +
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
    Map<String, Object> map = new HashMap<String, Object>();
			if ( cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", searchString2);
				
			}
			else { 
				map.put("READY_WHERE_CLAUSE", searchString1);
			}
			return getReturnCargo(map);

    	}  catch (Exception e) {
    		Debug.println("Error in VBiWarrantDetailDAO.findByEdgNumMI", e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}

	/**
	 * Finds rows by case number, EDG number and warrant number.
	 * If voidSw = 'Y' the rows are ordered by EDG and warrant number,
	 * otherwise they are limited to the cargo's payment period.
	 *
	 * @param maxRows
	 * @return
	 */

	public VBiWarrantDetailCargo[] findByCaseEdgNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
		throws GenericRunTimeException
		{
		try {
		 String searchString1 =
				" (CASE_NUM = " + cargo.getCaseNum() +")"+
				" AND (EDG_NUM = " + cargo.getEdgNum() +")"+
				 " AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ")"+  
				 " AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ")"+
				 " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
		 String searchString2 =" (CASE_NUM = " + cargo.getCaseNum() +")"+
								" AND (EDG_NUM = " + cargo.getEdgNum() +")"+
								" AND  (WARRANT_NUM = " + cargo.getWarrantNum()  + ")" +
								" ORDER BY EDG_NUM, WARRANT_NUM ASC";
		 Map<String, Object> map = new HashMap<String, Object>();
		    	if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
		    	}
		    	else {
					map.put("READY_WHERE_CLAUSE", searchString1);
		    	}
		    	return getReturnCargo(map) ;
		    }  catch (Exception e) {
		    	Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgNumWarrantMI", e);
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}
	/**
	 * Finds rows by invoice number and/or warrant number.
	 * This method does not go by the void switch.
	 *
	 * @param maxRows
	 * @return
	 */

	public VBiWarrantDetailCargo[] findByWarrantInvoiceNumber (int maxRows, VBiWarrantDetailCargo cargo)
		throws GenericRunTimeException
		{
		try{

			StringBuffer buf = new StringBuffer(" ");
			if ( cargo.getInvoiceNum() != null){
				buf.append(" INVOICE_NUM  = ");
				buf.append("'");
				buf.append(cargo.getInvoiceNum());
				buf.append("'");
			}
			if ( cargo.getWarrantNum() != null){
				buf.append(" WARRANT_NUM = ");
				buf.append("'");
				buf.append(cargo.getWarrantNum());
				buf.append("'");
			}
			buf.append(" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) ORDER BY BEN_BEGIN_DT");
			String clause = buf.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map) ;
		    }  catch (Exception e) {
		    	Debug.println("Error in VBiWarrantDetailDAO.findByWarrantInvoiceNumber", e);
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}

	public VBiWarrantDetailCargo[] findByCaseProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
     try {
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ")"+  
			 " AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ")"+  
			 " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+ 
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+  
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else {
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				return getReturnCargo(map) ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseProviderWarrantNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }

	public VBiWarrantDetailCargo[] findByCaseProviderNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+
			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
	 String searchString2 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + " )"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +") "+
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else {
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				return getReturnCargo (map) ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseProviderNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	public VBiWarrantDetailCargo[] findByCaseIndvId(int maxRows, VBiWarrantDetailCargo cargo)
        	throws GenericRunTimeException
        {
         try {
    	 String searchString1 =
    			"(CASE_NUM = " + cargo.getCaseNum() +")"+
    			" AND (T3_INDV_ID = " + cargo.getT3IndvId() +")"+
    			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
    			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
    	 String searchString2 =
    			" (CASE_NUM = " + cargo.getCaseNum() +")"+
    			" AND (T3_INDV_ID = " + cargo.getT3IndvId() +")"+
    			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+
    			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
    	 Map<String, Object> map = new HashMap<String, Object>();
    				if ( cargo.getVoidSw() == 'Y') {
    					map.put("READY_WHERE_CLAUSE", searchString2);
    				}
    				else {
    					map.put("READY_WHERE_CLAUSE", searchString1);
    				}
    				return getReturnCargo(map) ;
         	}  catch (Exception e) {
         		Debug.println("Error in VBiWarrantDetailDAO.findByCaseIndvId", e);
         		throw new GenericRunTimeException(e.getMessage(), e);
         	}
        }
	
	public VBiWarrantDetailCargo[] findByCaseWarrantBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 String searchString1=
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+
			" AND (BENEFIT_NUM = " + cargo.getBenefitNum() +")"+
			"  ORDER BY PAYMENT_BEGIN_DT DESC";
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (BENEFIT_NUM = '" + cargo.getBenefitNum() +"')"+
			" AND (WARRANT_NUM = '" + cargo.getWarrantNum() +"')"+
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
			if ( cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", searchString2);
				
			}
			else{ 
				map.put("READY_WHERE_CLAUSE", searchString1);
				
			}
			return getReturnCargo(map)  ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantBenefitNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	public VBiWarrantDetailCargo[] findByOriginalWarrantNumber(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 String whereclause =  " ORIGINAL_WARRANT_NUM = "+cargo.getOriginalWarrantNum()+" "    +
					       " AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) "           + 
						   "  ORDER BY BEN_BEGIN_DT " ;
	 Map<String, Object> map = new HashMap<String, Object>();

		map.put("READY_WHERE_CLAUSE", whereclause.toString());
		return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByOriginalWarrantNumber", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	/* Finds warrant rows of a program issued between the cargo's issue date and create date */
	
	public VBiWarrantDetailCargo[] findByGivenIssueDtPgmCd(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 String WHERE_SQL =
			" PROGRAM_CD = " +"'" +cargo.getProgramCd() + "'"+"  AND T3_ISSUE_DT BETWEEN " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getT3IssueDt())+" AND "+
			DateFormatter.getDateForWhereClauseAnsi(cargo.getT3CreateDt())+ " " +
					" AND WARRANT_NUM IS NOT NULL " +
					" AND (T1_CONVERSION_SW = 'N' OR T1_CONVERSION_SW IS NULL) ";
     Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());
		return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByGivenIssueDtPgmCd", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
	}
	
	public VBiWarrantDetailCargo[] findByTypeofAssistanceIndvId(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
    	  try{
    	  StringBuffer SQL = new StringBuffer();    	
    	  SQL.append(
    			    "SELECT * FROM V_BI_WARRANT_DETAIL WHERE "                +
    			    "(T3_ISSUE_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND T3_ISSUE_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") " +
    			    "AND T3_PROVIDER_ID IS NULL " +                                                                                    
    			    "AND STATUS_CD IN ('AK', 'AK', 'PA') "    +                                                                       
    			    "AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC' ) " +
    			    "AND T3_INDV_ID = " + cargo.getT3IndvId() +
    			    " ORDER BY T3_INDV_ID "
    	          );
    	  List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
          SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
          List<Map<String, Object>> results = (ArrayList) command.execute();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
 	      cargoPopulator.setMapper(new CargoPropertyMapper());    	    	  
 	      for(Map<String, Object> obj : results){
 		      VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
 		      ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
 		      populator.execute();
 		      resultList.add(theObject);
 		   }
 	     VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
 	      resultList.toArray(colrows);
 	      return colrows;    	  
        }
        catch(Exception e)
        {
            Debug.println("Error in VBiWarrantDetailDAO.findByTypeofAssistanceIndvId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    	 
    }
	
	
	public VBiWarrantDetailCargo[] findByTypeofAssistance(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
    {
       try{
    	  StringBuffer SQL = new StringBuffer();    	
    	  SQL.append(
    			    "SELECT * FROM V_BI_WARRANT_DETAIL WHERE "                +
    			    "(T3_ISSUE_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND T3_ISSUE_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") " +
    			    "AND T3_PROVIDER_ID IS NULL " +                                                                                    
    			    "AND STATUS_CD IN ('AK', 'AK', 'PA') "    +                                                                       
    			    "AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC' )" + 
    			    " ORDER BY T3_INDV_ID ");
    		
    	List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
    	SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
    	List<Map<String, Object>> results = (ArrayList) command.execute();
    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    	cargoPopulator.setMapper(new CargoPropertyMapper());    	    	  
    	
    		for(Map<String, Object> obj : results){
    			VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
    			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    			}
    		VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
    			resultList.toArray(colrows);
    		
    		return colrows;
       }  catch(Exception e) {  
            Debug.println("Error in VBiWarrantDetailDAO.findByTypeofAssistance", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


}
