/*
 * Reads copay delinquency rows and enrollment details for the copay delinquency screens. The two
 * finders build SQL text with the cargo's key values written in and keep only rows whose
 * HIST_NAV_IND is S or P. getEnrlmntInfo binds the enrollment id to the ? in SEL_CDC_ENR_REC
 * instead. All three hand the SQL to the inherited getCargoArray with the target cargo class and
 * rethrow any Exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmCopayDelinqcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PmCopayDelinqcCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmCopayDelinqcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class PmCopayDelinqcDAO extends PmCopayDelinqcGenDAO {
    Calendar calendar = new GregorianCalendar();
    Date date = calendar.getTime();
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    String dateStr = sdf.format(date);
    
    /**
     * Inner joins across the five tables return one row per enrollment only when its status,
     * child, provider and location rows all exist. The child name is built as LAST_NAME,
     * FIRST_NAME MID_NAME, and the provider name is built the same way from the INDV_ columns.
     */
    protected static final String SEL_CDC_ENR_REC = "SELECT (DI.LAST_NAME || ', ' || DI.FIRST_NAME || ' ' || DI.MID_NAME) AS CHILDNAME, "
		+" PEWS.ENRLMNT_STATUS_CD, PPCE.PROVIDER_ID,(PP.INDV_LAST_NAME || ', ' || PP.INDV_FIRST_NAME || ' ' || PP.INDV_MID_NAME) PROVIDERNAME, "
		+"PPL.LOCATION_NAME  FROM PM_PROVIDER_CDC_ENRLMNT PPCE, PM_ENRLMNT_WTLST_STATUS PEWS, DC_INDV DI, PM_PROVIDERS_LOC PPL, PM_PROVIDERS PP  WHERE PPCE.ENRLMNT_ID = PEWS.ENRLMNT_ID "
		+"AND PPCE.CHILD_INDV_ID = DI.INDV_ID AND PPCE.PROVIDER_ID = PPL.PROVIDER_ID AND PPL.PROVIDER_ID = PP.PROVIDER_ID "
		+"AND PPCE.ENRLMNT_ID = ?";	

	/**
	 * This method Executes the findBySearchCriteria query on the database.
	 * @param maxRows - maximum number of rows.
	 * @param cargo - PmCopayDelinqcCargo.
	 * @return PmCopayDelinqcCargo- cargo array.
	 * @exception GenericRunTimeException
	 */
	
	   public PmCopayDelinqcCargo[] findBySearchCriteria(int maxRows, PmCopayDelinqcCargo cargo) 
	      throws GenericRunTimeException
	   { 
	      Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
	      try {
	         // Each alias drops the underscores from its column, e.g. DELINQUENCY_RESLN_DT AS
	         // DELINQUENCYRESLNDT, and ROWID is selected with the data columns.
	         StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, DELINQUENCY_DT AS DELINQUENCYDT, DELINQUENCY_RESLN_DT AS DELINQUENCYRESLNDT, CENRLMT_COPAY_DELINQ_AMT AS CENRLMTCOPAYDELINQAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM, CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ENRLMNT_COPAY_DELINQC_SEQ_NUM AS ENRLMNTCOPAYDELINQCSEQNUM, DELINQUENCY_RESLN_CD AS DELINQUENCYRESLNCD, ROWID from PM_COPAY_DELINQC");
	         clause.append(" WHERE (ENRLMNT_ID = ");
	         // With an enrollment id of 1001, the clause becomes WHERE (ENRLMNT_ID = 1001) AND
	         // HIST_NAV_IND IN ('S','P').
	         clause.append(cargo.getEnrlmntId());
	         // Rows whose HIST_NAV_IND holds any other value are left out of the result.
	         clause.append(") AND HIST_NAV_IND IN ('S','P')");		         
	    		         
	         Debug.println(clause.toString());
	         // The inherited getCargoArray runs the text and builds one PmCopayDelinqcCargo per
	         // row.
	         return  getCargoArray(clause.toString(), PmCopayDelinqcCargo.class);
	       }
	       catch(Exception e){
		        throw new GenericRunTimeException(e.getMessage(),e );
	      }
	   }
	   
	   /**
	    * This method Executes the findDelinqRecByPrimaryKey query on the database.
	    * @param maxRows - maximum number of rows.
	    * @param cargo - PmCopayDelinqcCargo.
	    * @return PmCopayDelinqcCargo- cargo array.
	    * @exception GenericRunTimeException
	    */

	   public PmCopayDelinqcCargo[] findDelinqRecByPrimaryKey(int maxRows, PmCopayDelinqcCargo cargo) 
	   throws GenericRunTimeException
	   { 
	      Debug.println("findByPrimaryKey maxRows= " + maxRows + " cargo=" + cargo);
	      try {
	          StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, DELINQUENCY_DT AS DELINQUENCYDT, DELINQUENCY_RESLN_DT AS DELINQUENCYRESLNDT, CENRLMT_COPAY_DELINQ_AMT AS CENRLMTCOPAYDELINQAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM, CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ENRLMNT_COPAY_DELINQC_SEQ_NUM AS ENRLMNTCOPAYDELINQCSEQNUM, DELINQUENCY_RESLN_CD AS DELINQUENCYRESLNCD, ROWID from PM_COPAY_DELINQC");
 	         // All three key columns must match. For example, enrollment 1001, copay sequence 2
 	         // and delinquency sequence 1 give WHERE ENRLMNT_ID = 1001 AND ENRLMNT_COPAY_SEQ_NUM =
 	         // 2 AND ENRLMNT_COPAY_DELINQC_SEQ_NUM = 1, followed by the same S/P filter.
 	         clause.append(" WHERE ENRLMNT_ID = ");
 	         clause.append(cargo.getEnrlmntId());
 	         clause.append(" AND ENRLMNT_COPAY_SEQ_NUM = ");
 	         clause.append(cargo.getEnrlmntCopaySeqNum());
 	         clause.append(" AND ENRLMNT_COPAY_DELINQC_SEQ_NUM = ");
 	         clause.append(cargo.getEnrlmntCopayDelinqcSeqNum());
 	         clause.append(" AND HIST_NAV_IND IN ('S','P')");	        
 	         		         
	         Debug.println(clause.toString());
	         return  getCargoArray(clause.toString(), PmCopayDelinqcCargo.class);
	       }
	       catch(Exception e){
		        // Any failure, including a null cargo, reaches the caller as
		        // GenericRunTimeException carrying the original cause.
		        throw new GenericRunTimeException(e.getMessage(),e );
	      }
	   }
	   	   
	   /**
	    * This method Executes the getEnrlmntInfo query on the database.
	    * @param maxRows - maximum number of rows.
	    * @param cargo - PmCopayDelinqcCustomCargo.
	    * @return PmCopayDelinqcCustomCargo- cargo array.
	    * @exception GenericRunTimeException
	    */
	   public PmCopayDelinqcCustomCargo[] getEnrlmntInfo(int maxRows, PmCopayDelinqcCustomCargo cargo) throws GenericRunTimeException {
		   Debug.println("getCurrentAgreementRecords maxRows= " + maxRows + " cargo=" + cargo);
		   List<Object> parms = new ArrayList<Object>();
		   try {
			   	
			   StringBuffer clause = new StringBuffer(SEL_CDC_ENR_REC);

			   // The single parameter fills the only ? in SEL_CDC_ENR_REC. A failure in
			   // Long.valueOf is caught below along with any query error.
			   parms.add(Long.valueOf(cargo.getEnrlmntId()));
			   // This overload of getCargoArray takes the bound parameter list and maps each row
			   // into PmCopayDelinqcCustomCargo.
			   return getCargoArray(clause.toString(), parms, PmCopayDelinqcCustomCargo.class);
		   } catch(Exception e) {
			   throw new GenericRunTimeException(e.getMessage(),	e );
		   }
	   }
}
