/*
 * Builds a select over V_PT_PAYMENT_VENDOR from the filters set on the search cargo and an
 * optional expected-pay-date range, then passes the text to the inherited getCargoArray, which
 * turns the rows into cargo objects. The WHERE clause is built one piece at a time. The first
 * condition written has no leading "and" and every later one has it, so each filter checks which
 * earlier filters were already written. The text "yyyy-mm-dd" marks a date bound that was not
 * given.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentVendorCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtPaymentVendorGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class VPtPaymentVendorDAO
  extends VPtPaymentVendorGenDAO
{

  public VPtPaymentVendorCargo[] getSearchResults(int maxRows, VPtPaymentVendorCargo vCargo, String fromDateStr,
          String toDate) throws Exception {
	  StringBuffer SQL_QUERY = new StringBuffer();
	  SQL_QUERY.append("select  PAYMENT_ID AS PAYMENTID, PROVIDER_ID AS PROVIDERID, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, GROSS_PAYMENT_AMT AS GROSSPAYMENTAMT, TOTAL_PAYMENT_AMT AS TOTALPAYMENTAMT, PAYMENT_REQ_DT AS PAYMENTREQDT, EXPECTED_PAY_DT AS EXPECTEDPAYDT, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_PREFIX_NAME AS INDVPREFIXNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_NAME AS ORGNAME, INDV_SSN AS INDVSSN, CASE_FIPS_CD AS CASEFIPSCD, ROWID from V_PT_PAYMENT_VENDOR");
	  SQL_QUERY.append(" where ");
	  
	    // An empty date becomes the "yyyy-mm-dd" marker, and any other value has its slashes
	    // turned into dashes. Both date arguments must be non-null, because isEmpty is called on
	    // them here.
	    fromDateStr = fromDateStr.isEmpty() ? "yyyy-mm-dd" : fromDateStr.replace('/', '-');
	   
	    toDate = toDate.isEmpty() ? "yyyy-mm-dd" : toDate.replace('/', '-');
	      
	  if(vCargo != null)
	    {
	      // A provider id of 0 means it was not set. This is the first possible condition, so it
	      // is written without "and".
	      if((vCargo.getProviderId()!=0))
	          SQL_QUERY.append(" provider_id='"+vCargo.getProviderId()+"'");
	      
	      // The payment id gets a leading "and" only when a provider id was already written.
	      if((vCargo.getPaymentId()!=0)&&vCargo.getProviderId()==0)
	          SQL_QUERY.append(" payment_id='"+vCargo.getPaymentId()+"'");
	      else if ((vCargo.getPaymentId()!=0)&&vCargo.getProviderId()!=0)
	          SQL_QUERY.append(" and payment_id='"+vCargo.getPaymentId()+"'");
	      
	      // quotes in text values are doubled so they stay inside the SQL literal
	      if((vCargo.getPaymentId()==0)&&vCargo.getProviderId()==0&&vCargo.getPaymentStatusCd()!=null)
	          SQL_QUERY.append(" PAYMENT_STATUS_CD='"+String.valueOf(vCargo.getPaymentStatusCd()).replace("'", "''")+"'");
	      else if ((vCargo.getPaymentStatusCd()!=null))
	          SQL_QUERY.append(" and PAYMENT_STATUS_CD='"+String.valueOf(vCargo.getPaymentStatusCd()).replace("'", "''")+"'");
	      
	      // The FIPS code starts the clause only when none of the three earlier filters was
	      // written. Otherwise it is joined with "and".
	      if((vCargo.getPaymentId()==0)&&vCargo.getProviderId()==0&&vCargo.getPaymentStatusCd()==null&&vCargo.getCaseFipsCd()!=null)
	          SQL_QUERY.append(" CASE_FIPS_CD='"+String.valueOf(vCargo.getCaseFipsCd()).replace("'", "''")+"'");
	      else if ((vCargo.getCaseFipsCd()!=null))
	          SQL_QUERY.append(" and CASE_FIPS_CD='"+String.valueOf(vCargo.getCaseFipsCd()).replace("'", "''")+"'");
	    }
	  
	         // This branch runs when no cargo filter was written, so the first date condition
	         // opens the clause with no "and". For example, a missing from date and a given to
	         // date produce " EXPECTED_PAY_DT<= " plus the formatted to date. If both dates are
	         // markers, nothing is added.
	         if((vCargo==null||(vCargo.getPaymentId()==0&&vCargo.getProviderId()==0&&vCargo.getPaymentStatusCd()==null&&vCargo.getCaseFipsCd()==null))&&fromDateStr!=null&&(!fromDateStr.isEmpty())&&(!toDate.isEmpty())&&(toDate!=null)){
	        	if(fromDateStr.equals("yyyy-mm-dd")&&(!toDate.equals("yyyy-mm-dd"))){
		          SQL_QUERY.append(" EXPECTED_PAY_DT<= "+DateFormatter.getDateForWhereClauseAnsi(toDate));
	        	}else if((!fromDateStr.equals("yyyy-mm-dd"))&&toDate.equals("yyyy-mm-dd")){
	          		SQL_QUERY.append(" EXPECTED_PAY_DT>= "+DateFormatter.getDateForWhereClauseAnsi(fromDateStr));
	        	}else if((!fromDateStr.equals("yyyy-mm-dd"))&&(!toDate.equals("yyyy-mm-dd"))){
	        		SQL_QUERY.append(" EXPECTED_PAY_DT>= "+DateFormatter.getDateForWhereClauseAnsi(fromDateStr));
		        	SQL_QUERY.append(" and EXPECTED_PAY_DT<= "+DateFormatter.getDateForWhereClauseAnsi(toDate));
	        	}
	         }
	            else if((fromDateStr!=null&&toDate!=null)&&(!fromDateStr.isEmpty())&&(!toDate.isEmpty())){
	                  
				            // Once a cargo filter has been written, each date bound that is not a
				            // marker is added with "and".
				            if(!fromDateStr.equals("yyyy-mm-dd"))
					           SQL_QUERY.append(" and EXPECTED_PAY_DT>= "+DateFormatter.getDateForWhereClauseAnsi(fromDateStr));
					        if(!toDate.equals("yyyy-mm-dd"))
					           SQL_QUERY.append(" and EXPECTED_PAY_DT<= "+DateFormatter.getDateForWhereClauseAnsi(toDate));
	            	} 
	    
	    // If no condition was added, the trailing " where " is removed, so the query selects the
	    // whole view.
	    if(SQL_QUERY.toString().endsWith(" where "))
	        SQL_QUERY.setLength(SQL_QUERY.length() - " where ".length());
	    VPtPaymentVendorCargo[] ppCargoArray = getCargoArray(SQL_QUERY.toString(), 
	       VPtPaymentVendorCargo.class);
	    return ppCargoArray;
  
  }
}
