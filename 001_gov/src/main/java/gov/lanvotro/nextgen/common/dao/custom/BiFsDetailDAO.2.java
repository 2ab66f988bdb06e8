package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiFsDetailDAO extends BiFsDetailGenDAO{

	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public BiFsDetailCargo[] findByRecentBenefitAmt(int maxRows,BiFsDetailCargo aCargo) throws GenericRunTimeException
	{
		  Debug.println("findByRecentBenefitAmt maxRows= " + maxRows + " cargo=" + aCargo);
		  BiFsDetailCargo[] returnCargo;
	        try {
	            Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	        	whereClause.append( " sum(ISSUANCE_AMT) SUM_ISSUANCE_AMT, sum(RECOUPMENT_AMT) SUM_RECOUPMENT_AMT from bi_fs_detail  WHERE EDG_NUM = " + aCargo.getEdgNum() + " AND CASE_NUM = " + aCargo.getCaseNum() + " AND ISSUANCE_METHOD_CD = 'EB' AND STATUS_CD  in ('AK','IS') AND BEN_END_DT is null " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
	        } catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
	        }
	        return returnCargo;

	}
	
	
	public BiFsDetailCargo[] findByCaseProgCdBenfDates(int maxRows,long aCaseNum,java.sql.Timestamp aBeginDT,java.sql.Timestamp aEndDT) throws GenericRunTimeException {

        BiFsDetailCargo[] returnCargo;
        try {
            Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
            whereClause.append( " CASE_NUM = "+ aCaseNum ) ;
            whereClause.append( " AND (ACCESSIBILITY_DT BETWEEN " + aBeginDT + " AND " +aEndDT);
            whereClause.append( " OR ISSUE_DT BETWEEN " +aBeginDT + " AND "+ aEndDT  +") AND BEN_END_DT IS NULL " );
            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);

        } catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
        }
        return returnCargo;
    }

  
	public BiFsDetailCargo[] findByBenefitHistoryMonth( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByBenefitHistoryMonth  maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            whereClause.append( " PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "'" );
	            whereClause.append( " AND STATUS_CD = '" + escapeLiteral(cargo.getStatusCd()) + "'" );
	            whereClause.append( " AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
	
	
	public BiFsDetailCargo[] findByEdgBenefitHistMonth( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgBenefitHistMonth  maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            whereClause.append( " EDG_NUM = " + cargo.getEdgNum() );
	            whereClause.append( " AND PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "'" );
	            whereClause.append( " AND STATUS_CD = '" + escapeLiteral(cargo.getStatusCd()) + "'" );
	            whereClause.append( " AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
		

	public BiFsDetailCargo[] findByEdgNumBenefitNum( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgNumBenefitNum maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            whereClause.append( " EDG_NUM = " + cargo.getEdgNum() );
	            whereClause.append( " AND BENEFIT_NUM = '" + escapeLiteral(cargo.getBenefitNum()) + "'" );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
	
	public BiFsDetailCargo[] findByATIssuance( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByATIssuance maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append(" BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}    
	
	public BiFsDetailCargo[] findByTIERSAdjustment( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByTIERSAdjustment maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append(" BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	public BiFsDetailCargo[] findByTIERSAdjustmentmismatch( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByTIERSAdjustmentmismatch maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append(" TIERS_ADJUSTMENT_DEPOSIT_DT >= "+ cargo.getAccessibilityDt());
	           whereClause.append(" AND TIERS_ADJUSTMENT_DEPOSIT_DT <= "+ cargo.getArchiveDt()+" ");
	           whereClause.append(" AND (ISSUANCE_AMT > ORIGINAL_AT_AMT) ");
	           whereClause.append(" AND BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	public BiFsDetailCargo[] findByEdgAndProgramCd( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {

		Debug.println("findByEdgAndProgramCd maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			Map<String, Object> returnCargoMap = new HashMap<String, Object>();
			StringBuffer whereClause = new StringBuffer();
			 whereClause.append("EDG_NUM = " + cargo.getEdgNum() + " AND " + "PROGRAM_CD = "
					+ "'"+ escapeLiteral(cargo.getProgramCd())+"' AND "+"BEN_END_DT IS NULL");
	        Debug.println(whereClause.toString());
	        returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	        returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
		}
      return returnCargo;


  }

	public BiFsDetailCargo[] findByPurgeData( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append( "ARCHIVE_DT <= "  + cargo.getArchiveDt() + " ");

	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	public BiFsDetailCargo[] findByEdgEbtMembMonth( int maxRows, List aList)
	throws GenericRunTimeException {
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            Object []objarray=aList.toArray();
	            whereClause.append( "EDG_NUM = " + ((Long) objarray[0]).longValue()   + " AND PROGRAM_CD = " + (String) objarray[1] );
	            whereClause.append( " AND STATUS_CD = " +  (Timestamp) objarray[3] + " AND (BENEFIT_MONTH BETWEEN " +  (Timestamp) objarray[3] + " AND " +   (Timestamp) objarray[4] );
	            whereClause.append( " ) AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}



	public BiFsDetailCargo[] findByEdgNumCurRow( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           whereClause.append( "( EDG_NUM = " + cargo.getEdgNum() + " AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() +" AND ( BEN_END_DT IS NULL OR BEN_END_DT >= " + cargo.getBenEndDt() + ") )");
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgNumForAT( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForAT maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           whereClause.append ("WHERE  EDG_NUM = "  + cargo.getEdgNum() + " ");
		           whereClause.append (" AND (BENEFIT_TYPE_CD = 'IN'  OR BENEFIT_TYPE_CD = 'MN' ) ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgNumForIVR( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForIVR maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
	        Timestamp date=cargo.getBenBeginDt();
	        String mont=date.toString().substring(5,7);
	        mont=mont.length()<2?"0"+mont:mont;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           whereClause.append ("EDG_NUM = "  + cargo.getEdgNum() + " AND STATUS_CD = 'AK' ");
		            whereClause.append ("  AND  BEN_END_DT IS NULL ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
	

		public BiFsDetailCargo[] findByBenefitTypeCode( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByBenefitTypeCode maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            whereClause.append ( "BENEFIT_TYPE_CD = "  + cargo.getBenefitTypeCd() + " AND STATUS_CD = " + cargo.getStatusCd() );
		            whereClause.append(" AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + " AND BEN_END_DT IS NULL ");
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgProgStatusCd( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgStatusCd  maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            whereClause.append ( "EDG_NUM = "  + cargo.getEdgNum() + " AND PROGRAM_CD = " + cargo.getProgramCd());
		            whereClause.append( " AND STATUS_CD = " + cargo.getStatusCd() + " AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + " AND " + "(" + "BEN_END_DT >= " + cargo.getBenEndDt() + " OR BEN_END_DT IS NULL" +") " ) ;
		           
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
		public BiFsDetailCargo[] findByATReported( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByATReported maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           whereClause.append ("WHERE  BEN_END_DT IS NULL ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
		public BiFsDetailCargo[] findByEdgNumForRU( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForRU maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           whereClause.append ("EDG_NUM = "  + cargo.getEdgNum() + " AND REASON_CD = 'RU'" );
		           whereClause.append(" AND BEN_END_DT IS NULL ORDER BY ISSUE_DT DESC"); 

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
public BiFsDetailCargo[] findByTotalIssuance( int maxRows, BiFsDetailCargo  cargo)
	    throws GenericRunTimeException {
		Debug.println("findByTotalIssuance  maxRows= " + maxRows + " cargo=" + cargo);
	   BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            whereClause.append( "SELECT SUM(ISSUANCE_AMT)  ISSUANCE_AMOUNT FROM BI_FS_DETAIL  WHERE ACCESSIBILITY_DT >= "  + cargo.getAccessibilityDt() + " AND ACCESSIBILITY_DT <= " + cargo.getBenBeginDt() + " AND STATUS_CD <> 'CA' AND  BEN_END_DT IS NULL AND ");
		            // adjustment deposit date within the same range, or no adjustment at all
		            whereClause.append(" ( (tiers_adjustment_deposit_dt >= "+ cargo.getAccessibilityDt() + "  AND tiers_adjustment_deposit_dt <= " + cargo.getBenBeginDt() + ") OR (tiers_adjustment_deposit_dt is null) ) ");
					
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	     return returnCargo;
	}


public BiFsDetailCargo[] findByCaseEdgStatusCd( int maxRows, BiFsDetailCargo  cargo)
throws GenericRunTimeException {
	Debug.println("findByCaseEdgStatusCd maxRows= " + maxRows + " cargo=" + cargo);
    BiFsDetailCargo[] returnCargo;
	try{
		 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
           whereClause.append ("( CASE_NUM = "  + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND STATUS_CD  in ('AK','IS') AND BEN_END_DT IS NULL" + " )");          

            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);
	}
	catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
	}

     return returnCargo;
}

public BiFsDetailCargo[] findByCaseEdgBenefitType( int maxRows, BiFsDetailCargo  cargo)
throws GenericRunTimeException {
	Debug.println("findByCaseEdgBenefitType maxRows= " + maxRows + " cargo=" + cargo);
    BiFsDetailCargo[] returnCargo;
	try{
		 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
           whereClause.append ("( CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()+ " AND PAYMENT_BEGIN_DT\t= " + cargo.getPaymentBeginDt() + " AND PAYMENT_END_DT = " + cargo.getPaymentEndDt() );
           whereClause.append(" AND BENEFIT_TYPE_CD IN('IN','MN') AND BEN_END_DT IS NULL AND TYPE_OF_ASSISTANCE_CD IN ('TP09'))");
            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);
	}
	catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
	}

     return returnCargo;
}


	    public BiFsDetailCargo[] findByTotalIssuanceAmount( int maxRows, BiFsDetailCargo  cargo)
	    throws GenericRunTimeException {
		Debug.println("findByTotalIssuanceAmount  maxRows= " + maxRows + " cargo=" + cargo);
	   BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            whereClause.append( "( SELECT SUM(ISSUANCE_AMT)  ISSUANCE_AMOUNT FROM BI_FS_DETAIL ");
		            whereClause.append( " CASE_NUM = " + cargo.getCaseNum()  + " AND EDG_NUM = "  + cargo.getEdgNum() + " AND STATUS_CD  in ('AK','IS') AND BEN_END_DT IS NULL AND coalesce(REASON_CD,1) <> 'FD'");
		        	
		              Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	     return returnCargo;
	}


}
