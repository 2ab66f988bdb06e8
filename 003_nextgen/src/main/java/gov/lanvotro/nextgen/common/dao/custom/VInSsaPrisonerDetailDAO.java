/*
 * Searches the V_IN_SSA_PRISONER_DETAIL view by any combination of prisoner id, individual id and
 * SSN taken from a criteria cargo. It runs the assembled SQL through SQLCommand and copies each
 * result row into a new cargo by hand. replace doubles single quotes so the prisoner id can sit
 * inside a quoted literal.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VInSsaPrisonerDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInSsaPrisonerDetailGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VInSsaPrisonerDetailDAO extends VInSsaPrisonerDetailGenDAO {
	
	/**
	 * Doubles every single quote in the given name so it can be
	 * used inside a SQL string literal. Returns null for null.
	 */
	
	public String replace(final String name) {
		     String str = name;
		     if(name != null) {
		                StringBuffer strBuffer = new StringBuffer(name);
		                int len = strBuffer.length();
		                // Each quote found becomes two. The index then skips the inserted copy so
		                // it is not doubled again, and the length is refreshed because the buffer
		                // grew. For example, "O'Neil" becomes "O''Neil".
		                for(int i = 0; i < len; i++) {
		                        char  c = strBuffer.charAt(i);
		                        if (c == '\'') {
		                        	strBuffer = strBuffer.replace(i, i+1, "''");
		                        	i++;
		                        	len=strBuffer.length();
		                        }
		                }
		                str= strBuffer.toString();
		     }
		     return str;
		 }
	
	
	
	/**
	 * Starts from "WHERE 1=1" so each optional filter can simply be appended with a leading AND.
	 * When no criterion is set, the query has no filter and returns every row of the view.
	 */
	public VInSsaPrisonerDetailCargo[] findPrisonerByCriteria(
			int rowLimit, VInSsaPrisonerDetailCargo indvCargo)
							throws GenericRunTimeException {
		String whereClauseApp = "";
		String selectSqlApp = null;
		String selectSql = "";
		SQLCommand command = null;
		
		selectSqlApp = "select " +
				" INDV_ID AS INDVID, " +
				"SSN AS SSN, " +
				"PRISONER_DOB_DT AS PRISONERDOBDT, " +
				"PRISONER_ID AS PRISONERID, " +
				"PRISONER_FIRST_NAME AS PRISONERFIRSTNAME, " +
				"PRISONER_LAST_NAME AS PRISONERLASTNAME, " +
				"PRISONER_MIDDLE_NAME AS PRISONERMIDDLENAME, " +
				"STATUS_CODE AS STATUSCODE, " +
				"RELEASE_DT AS RELEASEDT, " +
				"REPORTER_NAME AS REPORTERNAME, " +
				"SSA_REPORT_DT AS SSAREPORTDT, " +
				"CONFINEMENT_DT AS CONFINEMENTDT, " +
				"FACILITY_SEQ_NUM AS FACILITYSEQNUM, " +
				"FACILITY_NAME AS FACILITYNAME, " +
				"FACILITY_TYPE_CD AS FACILITYTYPECD, " +
				"FACILITY_STATE_CD AS FACILITYSTATECD," +
				" FACILITY_CITY AS FACILITYCITY, " +
				"FACILITY_ADDR AS FACILITYADDR, " +
				"FACILITY_ZIP4 AS FACILITYZIP4, " +
				"FACILITY_ZIP5 AS FACILITYZIP5, " +
				"FACILITY_PHONE_NUM AS FACILITYPHONENUM, " +
				"FACILITY_CONTACT_NAME AS FACILITYCONTACTNAME" +
				" from V_IN_SSA_PRISONER_DETAIL WHERE 1=1";
		Debug.println("selectSqlApp= "+selectSqlApp);
		String prisonerIdLong = indvCargo.getPrisonerId();
		Long indivIdLong = indvCargo.getIndvId();
		

		// The prisoner id is compared as a quoted string, passed through replace first.
		if (prisonerIdLong != null && prisonerIdLong != null) {
			whereClauseApp = whereClauseApp+ " AND PRISONER_ID=" + "'"+replace(indvCargo.getPrisonerId())+"'";

		}
		// An individual id of null or zero is treated as absent, and no filter is added for it.
		if (indivIdLong != null && indivIdLong.longValue() != 0) {
			whereClauseApp = whereClauseApp+ " AND INDV_ID=" + indvCargo.getIndvId();

		}

				// The SSN is compared as an unquoted number whenever it is non-null.
				if(indvCargo.getSsn() != null){	
					whereClauseApp = whereClauseApp+ " AND "+" SSN=" + indvCargo.getSsn();	
					
				}
		
		 try 
		   {
		selectSql = selectSqlApp + whereClauseApp;
		// A new connection factory is made for each call. Each row comes back as a map keyed by
		// the column aliases in the SELECT, such as "PRISONERID".
		command = new SQLCommand(new ApplicationConnectionFactory(),
				selectSql);
		Debug.println("select sql is "+selectSql);
		Collection<Map<String, Object>>  results = command.execute();
		 List<VInSsaPrisonerDetailCargo> resultList = new ArrayList<VInSsaPrisonerDetailCargo>();
		 
		
		for (Map<String, Object>  result : results) {			
			String pId = (String)result.get("PRISONERID");
			VInSsaPrisonerDetailCargo newCargo = new VInSsaPrisonerDetailCargo();
			newCargo.setPrisonerId(pId.toString());
			newCargo.setPrisonerFirstName((String)result.get("PRISONERFIRSTNAME"));
			// Numeric columns arrive as BigDecimal and are converted to int through their string
			// form.
			BigDecimal ssn1 =(BigDecimal) result.get("SSN");
        	newCargo.setSsn(Integer.parseInt(ssn1.toString()));
        	newCargo.setPrisonerLastName((String)result.get("PRISONERLASTNAME"));

        	newCargo.setPrisonerDobDt((Timestamp)result.get("PRISONERDOBDT"));
        	newCargo.setReleaseDt((Timestamp)result.get("RELEASEDT"));
        	newCargo.setSsaReportDt((Timestamp)result.get("SSAREPORTDT"));
        	newCargo.setConfinementDt((Timestamp)result.get("CONFINEMENTDT"));
        	newCargo.setReporterName((String)result.get("REPORTERNAME"));
        	newCargo.setFacilityAddr((String)result.get("FACILITYADDR"));
        	newCargo.setFacilityPhoneNum((String)result.get("FACILITYPHONENUM"));
        	newCargo.setFacilityContactName((String)result.get("FACILITYCONTACTNAME"));
        	newCargo.setFacilityCity((String)result.get("FACILITYCITY"));
        	newCargo.setFacilityStateCd((String)result.get("FACILITYSTATECD"));
        	newCargo.setStatusCode((String)result.get("STATUSCODE"));
        	// The ZIP columns are null-checked before conversion. When they are null, the cargo's
        	// ZIP fields are left unset.
        	BigDecimal zip4 =(BigDecimal) result.get("FACILITYZIP4");
        	if(zip4!=null)
        	{
        	newCargo.setFacilityZip4(Integer.parseInt(zip4.toString()));
        	}
        	BigDecimal zip5 =(BigDecimal) result.get("FACILITYZIP5");
        	if(zip5!=null)
        	{
        	newCargo.setFacilityZip5(Integer.parseInt(zip5.toString()));
        	}
        	newCargo.setFacilityTypeCd((String)result.get("FACILITYTYPECD"));
        	newCargo.setFacilityName((String)result.get("FACILITYNAME"));
			resultList.add(newCargo);

		}
		   
		   // An empty result gives a zero-length array.
		   VInSsaPrisonerDetailCargo[] colrows = new VInSsaPrisonerDetailCargo[resultList.size()];
	        resultList.toArray(colrows);
		   
		  return colrows;
		   }
		   catch (CheckedApplicationException ta)
	       {
	           // Only the checked framework exception is wrapped here.
	           throw new GenericRunTimeException(ta.getMessage(), ta);
	       }
		}
}
