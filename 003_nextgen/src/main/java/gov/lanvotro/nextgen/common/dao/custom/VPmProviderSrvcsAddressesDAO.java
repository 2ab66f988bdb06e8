/*
 * Runs SELECT queries against the V_PM_PROVIDER_SRVCS_ADDRESSES view and returns each matching row
 * as a VPmProviderSrvcsAddressesCargo, in an array sized to the number of rows. The criteria
 * searches add one condition for each filled cargo field, and a boolean flag decides whether the
 * next condition opens the clause with WHERE or joins with AND. Their text values pass through
 * escapeSqlLiteral, and their list values through toQuotedInList or toNumericInList, before being
 * written into the SQL. The other finders bind values to ? placeholders, so the order in which
 * they fill their parameter list must match the order of the placeholders in the SQL text. Each
 * finder then copies every result map into a fresh cargo with ObjectPopulator, using a
 * DefaultPropertyPopulator set up with CargoPropertyMapper, and rethrows a
 * CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSrvcsAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProviderSrvcsAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the inherited VPmProviderSrvcsAddressesGenDAO, which is where
 * getSqlCommand and getSqlCommandForUpdate come from. The class declares no fields, so each call
 * builds its own SQL text, parameter list and result list locally, and calls share no state.
 */
public class VPmProviderSrvcsAddressesDAO extends VPmProviderSrvcsAddressesGenDAO 
{

	/**
	 * Searches by the non-null text fields and non-zero numeric fields of cargo, and always keeps
	 * only rows whose SERVICE_END_DT is null. First, middle, last and organisation names match
	 * case-insensitively as prefixes. Prefix name, suffix name, ZIP codes, county, service type
	 * and address type must match exactly. A cargo with nothing set still returns every row that
	 * has no service end date. cargo must not be null, because its getters are called directly.
	 */
	public VPmProviderSrvcsAddressesCargo[] findProvidersBySearchCriteria(int maxRows, VPmProviderSrvcsAddressesCargo cargo) 
		throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
		// Collects the populated cargos in the order the rows arrive. It becomes the returned
		// array at the end, so a query with no rows gives a zero-length array, never null.
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		VPmProviderSrvcsAddressesCargo[] colrows = null;
		try {
	 		// Starts with two spaces because the select text ends with the alias V and has no
	 		// trailing space. The first condition appended here begins with WHERE and no leading
	 		// space, so without these spaces it would run into the alias as VWHERE.
	 		StringBuffer SQL = new StringBuffer("  ");
	 		// Becomes true once any condition has been written. Every later condition reads it to
	 		// choose between opening the clause with WHERE and joining with AND.
	 		boolean flag = false;
	 		
	 		// Every view column is given an alias with its underscores removed. The T1_, T2_ and
	 		// T3_ prefixes keep same-named columns apart, such as the three history sequence
	 		// numbers and the three archive dates. rowid is selected as well. The trailing alias V
	 		// is what the conditions below use to qualify their columns.
	 		String selectSqlProviders = "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES V" ;
	
			// First name is tested first, so it never needs the flag and always opens the clause
			// with WHERE. Wrapping both sides in upper() and adding a trailing % gives a
			// case-insensitive prefix match. For example, ann becomes like upper('ann%'), which
			// matches both ANNA and Annette.
			if(cargo.getIndvFirstName()!=null)
	 		{
	 			// escapeSqlLiteral doubles any single quote before the value is written into the
	 			// SQL. For example, O'Day is written as 'O''Day%' and stays one SQL string
	 			// literal.
	 			SQL.append("WHERE upper(V.INDV_FIRST_NAME) like upper('" + escapeSqlLiteral(cargo.getIndvFirstName()) + "%') ");
	 			flag = true;
	 		}
	 		// Every criterion from here on repeats one pattern. If flag is already set, the
	 		// condition is appended with AND; otherwise it opens the clause with WHERE and sets
	 		// flag. Whichever field is filled first therefore starts the clause.
	 		if (cargo.getIndvLastName()!=null)
	 		{
	 			if(flag)
	 				SQL.append("AND upper(V.INDV_LAST_NAME) like upper('" + escapeSqlLiteral(cargo.getIndvLastName()) + "%') ");
	 			else	
	 			{	
		 			SQL.append("WHERE upper(V.INDV_LAST_NAME) like upper('" + escapeSqlLiteral(cargo.getIndvLastName()) + "%') ");
		 			flag = true;
	 			}
	 		}
	 		
	 		
	 		// Middle name gets the same upper()-on-both-sides prefix match as first and last name.
	 		if(cargo.getIndvMidName()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND upper(V.INDV_MID_NAME) like upper('" + escapeSqlLiteral(cargo.getIndvMidName()) + "%') ");
	 			else
	 			{
		 			SQL.append("WHERE upper(V.INDV_MID_NAME) like upper('" + escapeSqlLiteral(cargo.getIndvMidName()) + "%') ");
		 			flag = true;
	 			}
	 		}
	 		
	 		// Prefix and suffix names are compared with plain equality, case included, unlike the
	 		// name fields above, which match by upper-cased prefix.
	 		if(cargo.getIndvPrefixName()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.INDV_PREFIX_NAME= '" + escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
	 			else
	 			{
		 			SQL.append("WHERE V.INDV_PREFIX_NAME= '" + escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
		 			flag = true;
	 			}
	 		}
	 		
	 		if(cargo.getIndvSufxName()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
	 			else
	 			{
		 			SQL.append("WHERE V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
		 			flag = true;
	 			}
	 		}
	 		
	 		// Numeric criteria treat 0 as not set, so a FEIN, provider id or license number of 0
	 		// cannot be searched for. The number is written into the SQL without quotes.
	 		if(cargo.getOrgFein()!=0)
	 		{
	 			if(flag)
		 			SQL.append("AND V.ORG_FEIN= " + cargo.getOrgFein() + " ");
	 			else
	 			{
		 			SQL.append("WHERE V.ORG_FEIN= " + cargo.getOrgFein() + " ");
		 			flag = true;
	 			}
	 		}
	 		
	 		// Organisation names get the same case-insensitive prefix match as the individual
	 		// names.
	 		if(cargo.getOrgName()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND upper(V.ORG_NAME) like upper('" + escapeSqlLiteral(cargo.getOrgName()) + "%') ");
	 			else
	 			{
		 			SQL.append("WHERE upper(V.ORG_NAME) like upper('" + escapeSqlLiteral(cargo.getOrgName()) + "%') ");
		 			flag = true;
	 			}
	 		}
	 		
	 		// Provider id, like FEIN, is skipped when it is 0 and otherwise compared for equality
	 		// as an unquoted number.
	 		if(cargo.getT1ProviderId()!=0)
	 		{
	 			if(flag)
		 			SQL.append("AND V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
	 			else
	 			{
		 			SQL.append("WHERE V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
		 			flag = true;
	 			}
	 		}
	 		
	 		// ZIP, county, service type and address type are compared exactly inside quotes. Any
	 		// non-null value adds a condition, an empty string included.
	 		if(cargo.getAddrZip5()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5()) + "' ");
		 		else
		 		{		
		 			SQL.append("WHERE V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5()) + "' ");
		 			flag = true;
		 		}
	 		}
	 		// The four-digit ZIP part is an independent test, so it can be given with or without
	 		// the five-digit part.
	 		if(cargo.getAddrZip4()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4()) + "' ");
		 		else
		 		{		
		 			SQL.append("WHERE V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4()) + "' ");
		 			flag = true;
		 		}
	 		}
	 		if(cargo.getAddrCountyCd()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.ADDR_COUNTY_CD = '" + escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
		 		else
		 		{		
		 			SQL.append("WHERE V.ADDR_COUNTY_CD = '" + escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
		 			flag = true;
		 		}
	 		}
	 		// Only one service type code is compared here. Unlike the
	 		// findAllProvidersBySearchCriteria variants, this method does not split a
	 		// comma-separated list.
	 		if(cargo.getServiceTypeCd()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.SERVICE_TYPE_CD = '" + escapeSqlLiteral(cargo.getServiceTypeCd()) + "' ");
		 		else
		 		{		
		 			SQL.append("WHERE V.SERVICE_TYPE_CD = '" + escapeSqlLiteral(cargo.getServiceTypeCd()) + "' ");
		 			flag = true;
		 		}
	 		}
	 		// License number follows the numeric rule: 0 means not set, and any other value is
	 		// compared unquoted.
	 		if(cargo.getLicenseNum()!=0)
	 		{
	 			if(flag)
	 				SQL.append("AND V.LICENSE_NUM= " + cargo.getLicenseNum() + " ");
	 			else
	 			{
	 				SQL.append("WHERE V.LICENSE_NUM= " + cargo.getLicenseNum() + " ");
	 				flag = true;
	 			}
	 		}
	 		
	 		// Address type is the last optional criterion. The fixed service-end condition after
	 		// it is always appended, so the clause is never left empty.
	 		if(cargo.getAddrTypeCd()!=null)
	 		{
	 			if(flag)
		 			SQL.append("AND V.ADDR_TYPE_CD = '" + escapeSqlLiteral(cargo.getAddrTypeCd()) + "' ");
		 		else
		 		{		
		 			SQL.append("WHERE V.ADDR_TYPE_CD = '" + escapeSqlLiteral(cargo.getAddrTypeCd()) + "' ");
		 			flag = true;
		 		}
	 		}
			// Joined with AND after an earlier criterion, or opens the clause with WHERE when none
			// was written. Only rows with no service end date are returned.
			SQL.append(flag ? " AND SERVICE_END_DT IS  NULL " : " WHERE SERVICE_END_DT IS  NULL ");
	 					
			// The select text and the built clause are joined with nothing between them, which
			// relies on the buffer's leading spaces. For example, with only last name Lee and ZIP
			// 12345 set, the query ends V  WHERE upper(V.INDV_LAST_NAME) like upper('Lee%') AND
			// V.ADDR_ZIP5 = '12345'  AND SERVICE_END_DT IS  NULL .
			SQLCommand command = getSqlCommand(selectSqlProviders+SQL.toString());
	        // execute returns one map per result row. A failure in the query surfaces as
	        // CheckedApplicationException and is wrapped below.
	        Collection<Map<String, Object>> results = command.execute();
		
			// One populator with CargoPropertyMapper is set up per call and reused for every row's
			// ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			// Rows are added in the order execute returns them. The query has no ORDER BY, so that
			// order is whatever the database produces.
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				// Each row gets its own new cargo, so the entries of the returned array never
				// share an object.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
		    // Sizing the array to v.size() lets toArray fill that same array in place. With no
		    // rows, an empty array is returned.
		    colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}  catch (CheckedApplicationException e) {
                // Checked failures from the query or from population become
                // GenericRunTimeException, keeping the message and the cause.
                throw new GenericRunTimeException(e.getMessage(), e);
		}  
	}
	
	/**
	 * Runs a broader provider search. First, last and organisation names match by SOUNDEX or by
	 * prefix, service type accepts a comma-separated list, and SSN and registered license number
	 * can also be matched. activeSw chooses the service-end filter. Every result is also limited
	 * to HIST_NAV_IND S or P and address type PA. orgNames supplies extra LIKE patterns for the
	 * organisation name. A literal null passed as the third argument selects this overload,
	 * because null cannot be a boolean.
	 */
	public VPmProviderSrvcsAddressesCargo[] findAllProvidersBySearchCriteria(int maxRows, VPmProviderSrvcsAddressesCargo cargo, String activeSw, ArrayList orgNames)
			throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();
		VPmProviderSrvcsAddressesCargo[] colrows = null;
		String lastName = null;
		String firstName = null;
		try {
			// The two leading spaces keep the appended text apart from the trailing alias V, as in
			// the other criteria searches.
			StringBuffer SQL = new StringBuffer("  ");
			boolean flag = false;

			String selectSqlProviders = "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES V";

			// First name opens the clause with WHERE because nothing comes before it. A name of
			// two or more characters gets a parenthesised OR of a SOUNDEX match and a prefix
			// match; a single character gets only the prefix match, with no parentheses. For
			// example, Al gives ( SOUNDEX(V.INDV_FIRST_NAME) = SOUNDEX('Al') OR
			// (V.INDV_FIRST_NAME) like ('AL%')  ) , while A gives only (V.INDV_FIRST_NAME) like
			// ('A%').
			if (cargo.getIndvFirstName() != null) {
				SQL.append(" WHERE ");
				flag = true;
				firstName = cargo.getIndvFirstName();
				if (firstName.length() >= 2)
					SQL.append("( SOUNDEX(V.INDV_FIRST_NAME) = SOUNDEX('"+ escapeSqlLiteral(firstName) + "') OR ");
				// Only the search text is upper-cased here, in Java. The column is compared as
				// stored, without upper().
				SQL.append(" (V.INDV_FIRST_NAME) like ('" + escapeSqlLiteral(firstName.toUpperCase()) + "%') ");
				// The closing parenthesis is written under the same length test as the opening
				// one, so the pair stays balanced. Changing one test without the other would leave
				// the SQL unbalanced.
				if (firstName.length() >= 2)
					SQL.append(" ) ");
			}
			// Last name follows the same SOUNDEX-or-prefix rule as first name. It checks flag
			// first to choose between AND and WHERE, before any opening parenthesis is written.
			if (cargo.getIndvLastName() != null) {
				lastName = cargo.getIndvLastName();
				if (flag) {
					SQL.append(" AND ");
				} else {
					SQL.append(" WHERE ");
					flag = true;
				}
				// The same two-character threshold applies to last name. For example, Li gets both
				// tests inside parentheses, and L gets only like ('L%').
				if (lastName.length() >= 2)
					SQL.append("( SOUNDEX(V.INDV_LAST_NAME) = SOUNDEX('"+ escapeSqlLiteral(lastName) + "') OR ");
				SQL.append(" (V.INDV_LAST_NAME) like ('"+ escapeSqlLiteral(lastName.toUpperCase()) + "%') ");
				if (lastName.length() >= 2)
					SQL.append(" ) ");
			}

			// Middle name uses only a prefix LIKE on the upper-cased text, with no SOUNDEX
			// alternative.
			if (cargo.getIndvMidName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_MID_NAME like '"+ escapeSqlLiteral(cargo.getIndvMidName().toUpperCase()) + "%' ");
				else {
					SQL.append(" WHERE upper(V.INDV_MID_NAME) like '"+ escapeSqlLiteral(cargo.getIndvMidName().toUpperCase()) + "%' ");
					flag = true;
				}
			}

			// Prefix and suffix names must match exactly, as in findProvidersBySearchCriteria.
			if (cargo.getIndvPrefixName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_PREFIX_NAME= '"	+ escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_PREFIX_NAME= '" + escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
					flag = true;
				}
			}

			if (cargo.getIndvSufxName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
					flag = true;
				}
			}

			// FEIN is skipped when it is 0 and otherwise compared as an unquoted number.
			if (cargo.getOrgFein() != 0) {
				if (flag)
					SQL.append(" AND V.ORG_FEIN= " + cargo.getOrgFein() + " ");
				else {
					SQL.append(" WHERE V.ORG_FEIN= " + cargo.getOrgFein() + " ");
					flag = true;
				}
			}

			// Organisation name becomes a parenthesised group: a SOUNDEX match on cargo's org
			// name, then one OR LIKE for each entry in orgNames. Entries are used as complete
			// patterns with no % added, so an entry without wildcards matches only that exact
			// name. For example, Oak Hill with orgNames [OAK HILL%] gives ( SOUNDEX(V.ORG_NAME) =
			// SOUNDEX('Oak Hill')  OR V.ORG_NAME like 'OAK HILL%' ) .
			if (cargo.getOrgName() != null) {
				if (flag)
					SQL.append(" AND ");
				else{
					SQL.append(" WHERE ");
					flag = true;
				}
				SQL.append("( SOUNDEX(V.ORG_NAME) = SOUNDEX('" + escapeSqlLiteral(cargo.getOrgName()) + "') ");
					// With a null or empty orgNames, only the SOUNDEX test appears inside the
					// parentheses.
					if(orgNames!=null){
						for(int j=0;j<orgNames.size();j++){
							// String.valueOf accepts any element type. A null element becomes the
							// text null, which is then escaped and used as a pattern.
							SQL.append(" OR V.ORG_NAME like '"+ escapeSqlLiteral(String.valueOf(orgNames.get(j)))+"'");
						}
					}
				SQL.append(" ) ");
			}

			// Provider id uses the numeric rule: 0 means not set, and any other value is compared
			// unquoted.
			if (cargo.getT1ProviderId() != 0) {
				if (flag)
					SQL.append(" AND V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
				else {
					SQL.append(" WHERE V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
					flag = true;
				}
			}

			// ZIP, county and address type are compared exactly as quoted text, as in the other
			// criteria searches.
			if (cargo.getAddrZip5() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5())+ "' ");
					flag = true;
				}
			}
			if (cargo.getAddrZip4() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4())+ "' ");
				else {
					SQL.append(" WHERE V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4())+ "' ");
					flag = true;
				}
			}
			if (cargo.getAddrCountyCd() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_COUNTY_CD = '"+ escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_COUNTY_CD = '" + escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
					flag = true;
				}
			}
			// The service type field may hold several codes separated by commas. toQuotedInList
			// rewrites them as a quoted IN list, so AF, CF becomes IN ('AF','CF'), and a single
			// code becomes a one-item list.
			if (cargo.getServiceTypeCd() != null) {
				if (flag)
					SQL.append(" AND V.SERVICE_TYPE_CD  IN (" + toQuotedInList(cargo.getServiceTypeCd())+ ") ");
				else {
					SQL.append(" WHERE V.SERVICE_TYPE_CD  IN (" + toQuotedInList(cargo.getServiceTypeCd())+ ") ");
					flag = true;
				}
			}
			// SSN is matched exactly as quoted text, with no prefix or case handling.
			if (cargo.getIndvSsn() != null) {
				if (flag)
					SQL.append(" AND V.INDV_SSN= '"+ escapeSqlLiteral(cargo.getIndvSsn()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_SSN= '"+ escapeSqlLiteral(cargo.getIndvSsn()) + "' ");
					flag = true;
				}
			}
			// License number is numeric and skipped when it is 0. The registered license number
			// below is a separate text field.
			if (cargo.getLicenseNum() != 0) {
				if (flag)
					SQL.append(" AND V.LICENSE_NUM= "+ cargo.getLicenseNum() + " ");
				else {
					SQL.append(" WHERE V.LICENSE_NUM= "	+ cargo.getLicenseNum() + " ");
					flag = true;
				}
			}

			if (cargo.getAddrTypeCd() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_TYPE_CD = '" + escapeSqlLiteral(cargo.getAddrTypeCd()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_TYPE_CD = '" + escapeSqlLiteral(cargo.getAddrTypeCd())+ "' ");
					flag = true;
				}
			}
			// The registered license number exists only in this overload. It is matched as quoted
			// text, unlike LICENSE_NUM, which is numeric.
			if(cargo.getRegisteredLicenseNum() !=null){
				if(flag)
					SQL.append(" AND V.REGISTERED_LICENSE_NUM= '" + escapeSqlLiteral(cargo.getRegisteredLicenseNum()) + "' ");
				else {
					SQL.append(" WHERE V.REGISTERED_LICENSE_NUM= '" + escapeSqlLiteral(cargo.getRegisteredLicenseNum()) + "' ");
					flag = true;
				}	
			}
			// When no criterion was written, WHERE 1=1 opens the clause so the fixed AND
			// conditions below can always be appended. A search with no fields set then returns
			// every row that passes those fixed filters.
			if(!flag)
				SQL.append(" WHERE 1=1 ");
			// activeSw is compared ignoring case. AP keeps rows with no service end date, and IP
			// keeps rows that have one. Any other value, null included, applies no service-end
			// filter.
			if("AP".equalsIgnoreCase(activeSw))
				SQL.append(" AND SERVICE_END_DT IS  NULL ");
			else if("IP".equalsIgnoreCase(activeSw))
				SQL.append(" AND SERVICE_END_DT IS NOT NULL ");
			
			// These two conditions are added to every search. Because address type is fixed to PA
			// here, a cargo address type other than PA leaves no row able to satisfy both
			// conditions.
			SQL.append(" AND HIST_NAV_IND IN('S','P') AND ADDR_TYPE_CD='PA' ");
			// Logs the complete where clause just before the query runs. This is the text to
			// inspect when a search returns unexpected rows.
			Debug.println("findAllProvidersBYSearchCriteria in VPmProviderSrvcsAddressDAO where clause :" + SQL.toString());
			// As in findProvidersBySearchCriteria, every value is already written into the SQL
			// text, so getSqlCommand receives no parameter list.
			SQLCommand command = getSqlCommand(selectSqlProviders + SQL.toString());

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map fills a new cargo, in the order execute returns the rows. There is
			// no ORDER BY.
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// An empty result gives a zero-length array, never null.
			colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here. Runtime exceptions, such as one
			// from a null cargo, pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Fetches rows for cargo's provider id whose service type is AF, HA or CF and whose service
	 * has no end date, sorted by service type code. Only T1ProviderId is read from cargo, and it
	 * is bound as a parameter rather than written into the SQL.
	 */
	public VPmProviderSrvcsAddressesCargo[] findProviderIdServiceType(int maxRows, VPmProviderSrvcsAddressesCargo cargo) 
		throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
		// Holds the values for the ? placeholders, in placeholder order. This statement has only
		// one.
		List<Object> parms = new ArrayList();
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		VPmProviderSrvcsAddressesCargo[] colrows = null;
		try {
	            // Fills the single ? for T1_PROVIDER_ID. A provider id of 0 is bound as it is, not
	            // skipped as in the criteria searches.
	            parms.add(Long.valueOf(cargo.getT1ProviderId()));
	            // This statement goes through getSqlCommandForUpdate, which also takes the
	            // parameter list, instead of the getSqlCommand used by the criteria searches.
	            // ORDER BY SERVICE_TYPE_CD makes the row order follow the service type code.
	            SQLCommand command = getSqlCommandForUpdate("select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES WHERE T1_PROVIDER_ID = ? AND SERVICE_TYPE_CD IN ('AF','HA','CF') AND SERVICE_END_DT IS NULL ORDER BY SERVICE_TYPE_CD ",  parms);
	    		Collection<Map<String, Object>> results = command.execute();
			
			// The populator setup and copy loop are the same as in the criteria searches: one
			// mapper per call, and one new cargo per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                    populator.execute();
	                    v.add(newCargo);
			}
		    // No matching rows give an empty array.
		    colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}  catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
		}  
	}

	
	/**
	 * Finds provider ids and names for a comma-separated list of provider ids.
	 * 
	 * @param maxRows
	 * @param pIds comma-separated provider ids
	 * @return the matching rows
	 * @throws GenericRunTimeException
	 */
	public VPmProviderSrvcsAddressesCargo[] findByProvider(int maxRows, String pIds) throws GenericRunTimeException
	{  
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();
		try {
        	// Only four columns are selected, with no aliases, so only those four values are
        	// available to copy into each cargo.
        	String selSql =  "select a.t1_provider_id,a.org_name,a.indv_first_name,a.indv_last_name from v_pm_provider_srvcs_addresses a ";
            // toNumericInList parses every id again as a long before it is written into the SQL.
            // For example, pIds 7, '12',30 gives IN(7,12,30). A null pIds gives IN(null), which
            // matches no row, and text that is not a number throws NumberFormatException.
            String clause = " Where T1_PROVIDER_ID IN("+toNumericInList(pIds)+")";
            // No parameters are bound, because the ids are already part of the SQL text.
            SQLCommand command = getSqlCommand(selSql + clause);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
             
            // One cargo is made for each row returned. An id that matches several view rows
            // therefore produces several cargos.
            for (Map<String, Object> result : results) {
                VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            // The array is sized to the row count, so an empty result gives an empty array.
            VPmProviderSrvcsAddressesCargo[] colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
           // This catch takes every Exception, including NumberFormatException from
           // toNumericInList, and wraps it as GenericRunTimeException with the original as cause.
           throw new GenericRunTimeException(e.getMessage(), e); 
        }
	}
	
	
	/**
	 * Like findProviderIdServiceType, this fetches the provider's AF, HA and CF service rows. It
	 * has no service end date filter, so ended services are included, and rows come with the
	 * newest SERVICE_BEGIN_DT first.
	 */
	public VPmProviderSrvcsAddressesCargo[] findProviderIdServiceTypeCd(int maxRows, VPmProviderSrvcsAddressesCargo cargo) 
	throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findProviderIdServiceTypeCd  maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList();
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		VPmProviderSrvcsAddressesCargo[] colrows = null;
		try {
   			// The provider id is boxed as a Long to fill the single placeholder.
   			parms.add(Long.valueOf(cargo.getT1ProviderId()));
	            // ORDER BY SERVICE_BEGIN_DT DESC puts the most recently begun service first, so a
	            // caller reading element 0 gets that row.
	            SQLCommand command = getSqlCommandForUpdate("select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES WHERE T1_PROVIDER_ID = ? AND SERVICE_TYPE_CD IN ('AF','HA','CF') ORDER BY SERVICE_BEGIN_DT DESC ",  parms);
	    		Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                    populator.execute();
	                    v.add(newCargo);
			}
		    colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			// An empty array means the provider has no row with any of the three service types.
			return colrows;			
		}  catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
		}  
	
	}
	
	/**
	 * Finds rows with address type PA and one of a fixed set of service types, identified by FEIN
	 * when it is non-zero, or else by a non-empty SSN. Service and effective end dates must each
	 * be null or on or after the dates carried in cargo's ServiceEndDt and EffEndDt. The subquery
	 * keeps only rows whose PROVIDER_SERVICE_SEQ_NUM is the highest one in Pm_provider_services
	 * for that provider.
	 */
	public VPmProviderSrvcsAddressesCargo[] findByOrgFEINSSN(int maxRows, VPmProviderSrvcsAddressesCargo cargo) 
		throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findByOrgFEINSSN maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList();
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		// Holds the identifier condition. It is chosen once here and written into the middle of
		// the SQL text below.
		String subSQl = null;
		try {
			String whereClause = null;
			// FEIN wins when both identifiers are set: a non-zero FEIN selects ORG_FEIN = ?, and
			// the SSN is ignored.
			if(cargo.getOrgFein()!=0)
	   		{
	   			subSQl = " ORG_FEIN = ? ";
	   		}
	   		else if(cargo.getIndvSsn()!=null && cargo.getIndvSsn().length()>0)
	   		{
	   			// SSN is used only when FEIN is 0 and the SSN is non-null and non-empty.
	   			subSQl = " INDV_SSN = ? ";
	   		}
			
	   		// The placeholders appear in this order: service end date, effective end date, then
	   		// FEIN or SSN. parms below is filled in exactly that order. The subquery compares
	   		// provider_id in Pm_provider_services with the outer row's t1_provider_id, so it is
	   		// evaluated per provider.
	   		String SQL = "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES WHERE (SERVICE_END_DT IS NULL OR SERVICE_END_DT >= ?) AND (EFF_END_DT IS NULL OR EFF_END_DT>=?) AND ADDR_TYPE_CD='PA'  AND SERVICE_TYPE_CD IN('LD','RF','LG','DA','RC','UP','UF','UG','LC','FC','AF','CF','HA','AS','GU') AND "+ subSQl +" AND PROVIDER_SERVICE_SEQ_NUM in (SELECT MAX(PROVIDER_SERVICE_SEQ_NUM) from Pm_provider_services  where provider_id = t1_provider_id)" ; 
	    	// Both dates are taken from cargo as they are. Each is compared with >=, and a row
	    	// whose end date is null passes that test either way.
	    	parms.add(cargo.getServiceEndDt());
	    	parms.add(cargo.getEffEndDt());
    		// Repeats the test used when subSQl was chosen, so the bound value matches the column
    		// named in the SQL. Changing one branch without the other would bind a FEIN against
    		// INDV_SSN, or the reverse.
    		if(cargo.getOrgFein()!=0)
	   		{
    			// FEIN is bound as a Long, and the SSN below as a String.
    			parms.add(Long.valueOf(cargo.getOrgFein()));
	   		}
	   		else if(cargo.getIndvSsn()!=null && cargo.getIndvSsn().length()>0)
	   		{
	   			parms.add(cargo.getIndvSsn());
	   		}
	            // The identifier is the only value not written into the SQL text. All three values
	            // travel in parms.
	            SQLCommand command = getSqlCommandForUpdate(SQL, parms);
	    		Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                    populator.execute();
	                    v.add(newCargo);
			}
		    // With no match, the result is an empty array.
		    VPmProviderSrvcsAddressesCargo[] colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}  catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
		}  
	}
	
	/**
	 * Fetches every row for cargo's provider id with address type PA, optionally narrowed to one
	 * service type and to active or inactive services. activeProvider Y keeps services ending on
	 * or after cargo's ServiceEndDt, or with no end date. N keeps services that ended before that
	 * date. Any other value, null included, applies no date test.
	 */
	public VPmProviderSrvcsAddressesCargo[] findByProviderId(int maxRows, VPmProviderSrvcsAddressesCargo cargo, String activeProvider) 
		throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findByProviderId maxRows= " + maxRows + " cargo=" + cargo);
		// Filled below in the order the placeholders appear: provider id, optional service type,
		// then the optional date.
		List<Object> parms = new ArrayList();
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		// Holds the trailing conditions. It always carries the addr_type_cd = 'PA' test, plus the
		// date test when activeProvider is Y or N.
		StringBuffer subSQL = new StringBuffer(" ");
		String SQL = "";
		// Records that subSQL contains a ? for the service end date. The date is added to parms
		// only in that case, so the parameter count matches the placeholders.
		boolean endDtFlag = false;
		try {
			// Y is accepted in either case. The explicit null check is not needed for
			// equalsIgnoreCase, but it does no harm.
			if (activeProvider!=null && "Y".equalsIgnoreCase(activeProvider)){
	        endDtFlag = true;
	        subSQL.append(" AND ( service_end_dt >= ? or service_end_dt is null) and addr_type_cd = 'PA'");
			}
			else if(activeProvider!=null && "N".equalsIgnoreCase(activeProvider)){
				endDtFlag = true;
				// For N, the end date must be present and strictly earlier than the given date. An
				// end date equal to it counts as active under Y instead.
				subSQL.append(" AND (service_end_dt is not null and  service_end_dt < ?) and addr_type_cd = 'PA'");
		 	}
			else{
				// With no date test, the only trailing condition is the address type, and no extra
				// parameter is needed.
				subSQL.append(" AND  addr_type_cd = 'PA' ");
			}
			// A non-empty service type adds SERVICE_TYPE_CD = ?. An empty string is treated the
			// same as null.
			if(cargo.getServiceTypeCd()!=null && cargo.getServiceTypeCd().length()>0){
				SQL =  "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES  WHERE T1_PROVIDER_ID = ? AND SERVICE_TYPE_CD = ? " +subSQL.toString();
				// Parameters follow placeholder order: provider id, service type, then the date if
				// endDtFlag is set. For example, id 5 with type AF and activeProvider Y binds [5,
				// AF, serviceEndDt].
				parms.add(Long.valueOf(cargo.getT1ProviderId()));
				parms.add(cargo.getServiceTypeCd());
				if(endDtFlag)
					parms.add(cargo.getServiceEndDt());
			}
			else{
				// Without a service type, the only placeholder before subSQL is the provider id.
				// parms therefore holds the id and, for Y or N, the date.
				SQL = "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES  WHERE T1_PROVIDER_ID = ?" +subSQL.toString();
				parms.add(Long.valueOf(cargo.getT1ProviderId()));
				if(endDtFlag)
					parms.add(cargo.getServiceEndDt());
			}
	    	// Both branches bind their values through getSqlCommandForUpdate, and nothing from
	    	// cargo is written into the SQL text.
	    	SQLCommand command = getSqlCommandForUpdate(SQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                    populator.execute();
	                    v.add(newCargo);
			}
		    VPmProviderSrvcsAddressesCargo[] colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}  catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
		}  
	}
	
	/**
	 * Fetches rows for cargo's provider id and address type whose upper-cased service type is in
	 * serviceTypeCd. The service and effective end dates must each be null or on or after the
	 * dates in cargo. When cargo carries a provider service sequence number, only that service row
	 * is returned.
	 */
	public VPmProviderSrvcsAddressesCargo[] findByIVRServiceTypdCd(int maxRows, VPmProviderSrvcsAddressesCargo cargo, String[] serviceTypeCd) 
		throws GenericRunTimeException, CheckedApplicationException
	{
		Debug.println("findByProviderId maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList();
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();   
		// Starts with a space so the built text stays apart from the AND that ends the fixed SQL
		// prefix.
		StringBuffer sqlQuery = new StringBuffer(" ");
		try {
			// Each code is upper-cased, has its quotes doubled, and is wrapped in quotes, with
			// commas between codes and a closing parenthesis after the last. For example, {af, Cf}
			// becomes UPPER(SERVICE_TYPE_CD) IN ('AF','CF').
			if(serviceTypeCd!=null && serviceTypeCd.length>0)
			{
				sqlQuery.append(" UPPER(SERVICE_TYPE_CD) IN (");
				// Every element must be non-null, because toUpperCase is called on it.
				for(int i=0;i<serviceTypeCd.length;i++)
				{
					sqlQuery.append("'");
					sqlQuery.append(escapeSqlLiteral(serviceTypeCd[i].toUpperCase()));
					sqlQuery.append("'");
					// The last index closes the list, and every other index is followed by a
					// comma. A one-element array therefore gives IN ('AF').
					if(i == serviceTypeCd.length-1)
					{
						sqlQuery.append(")");
					}
					else
					{
						sqlQuery.append(",");
					}
				}
			}
			// Both date tests use placeholders, filled from cargo's ServiceEndDt and then
			// EffEndDt.
			sqlQuery.append(" AND (SERVICE_END_DT >= ? OR SERVICE_END_DT IS NULL) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
			// The sequence-number test is added under the same null check used when adding its
			// parameter, which keeps placeholders and parms in step.
			if(cargo.getProviderServiceSeqNum()!=null)
			{
				sqlQuery.append(" AND PROVIDER_SERVICE_SEQ_NUM = ?");
			}
        	// Parameters follow the placeholder order of the whole statement. ADDR_TYPE_CD and
        	// T1_PROVIDER_ID from the fixed prefix come first, then the two end dates, then the
        	// optional sequence number.
        	parms.add(cargo.getAddrTypeCd());
			parms.add(Long.valueOf(cargo.getT1ProviderId()));
			parms.add(cargo.getServiceEndDt());
			parms.add(cargo.getEffEndDt());
			if(cargo.getProviderServiceSeqNum()!=null){
				// Added last because its placeholder is the last one appended to sqlQuery.
				parms.add(Long.valueOf(cargo.getProviderServiceSeqNum()));
			}
	    // The fixed prefix ends with AND, and sqlQuery supplies the rest of the WHERE clause.
	    SQLCommand command = getSqlCommandForUpdate("select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES  WHERE ADDR_TYPE_CD = ? AND T1_PROVIDER_ID = ? AND "+ sqlQuery.toString(),  parms);
	    	Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                    populator.execute();
	                    v.add(newCargo);
			}
		    VPmProviderSrvcsAddressesCargo[] colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			// Rows come in the order the database returns them, since the statement has no ORDER
			// BY.
			return colrows;			
		}  catch (CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Runs the same search as the String overload for names, organisation, service type list and
	 * SSN. This overload has no registered license number criterion and no fixed HIST_NAV_IND or
	 * address type filter. val decides the service-end filter: false keeps only rows with no
	 * service end date, and true keeps rows regardless of it.
	 */
	public VPmProviderSrvcsAddressesCargo[] findAllProvidersBySearchCriteria(int maxRows, VPmProviderSrvcsAddressesCargo cargo, boolean val, ArrayList orgNames)
			throws GenericRunTimeException, CheckedApplicationException {

		Debug.println(  "findAllProvidersBySearchCriteria  maxRows= " + maxRows + " cargo=" + cargo);
		List<VPmProviderSrvcsAddressesCargo> v = new ArrayList();
		VPmProviderSrvcsAddressesCargo[] colrows = null;
		String lastName = null;
		String firstName = null;
		try {
			// The two leading spaces keep the clause apart from the alias V that ends the select
			// text.
			StringBuffer SQL = new StringBuffer("  ");
			boolean flag = false;

			String selectSqlProviders = "select  T1_PROVIDER_ID AS T1PROVIDERID, T1_HISTORY_SEQ AS T1HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, PHONE_NUM AS PHONENUM, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND, T2_PROVIDER_ID AS T2PROVIDERID, PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD, T2_ADDR_SUPP_LINE AS T2ADDRSUPPLINE, ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALIDATED_SW AS ADDRVALIDATEDSW, T3_PROVIDER_ID AS T3PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, SERVICE_TYPE_CD AS SERVICETYPECD, SERVICE_BEGIN_DT AS SERVICEBEGINDT, SERVICE_END_DT AS SERVICEENDDT, LICENSE_NUM AS LICENSENUM, FUEL_TYPE_CD AS FUELTYPECD, PROVIDER_LOCATION AS PROVIDERLOCATION, EFT_SW AS EFTSW, CLOSURE_DT AS CLOSUREDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, SERVICE_STATUS_CD AS SERVICESTATUSCD, W9_INDICATOR_SW AS W9INDICATORSW, IVD_INDICATOR_SW AS IVDINDICATORSW, EMPLOYEE_USER_ID AS EMPLOYEEUSERID, ACCOUNT_NUM_INDICATOR_SW AS ACCOUNTNUMINDICATORSW, PAYMENT_TO_ADDR_SEQ_NUM AS PAYMENTTOADDRSEQNUM, CORRESPONDENCE_TO_ADDR_SEQ_NUM AS CORRESPONDENCETOADDRSEQNUM, LICENSEE_SEQ_NUM AS LICENSEESEQNUM, TAX_IND AS TAXIND, IVE_FUND_ELIG_IND AS IVEFUNDELIGIND, CAPACITY AS CAPACITY, PLACEMENT_RESTRICTED_IND AS PLACEMENTRESTRICTEDIND, BARRIER_FREE_IND AS BARRIERFREEIND, GENDER_ACCEPTED AS GENDERACCEPTED, AGE_FROM AS AGEFROM, AGE_TO AS AGETO, CFC_CPA_APPROVAL_NUM AS CFCCPAAPPROVALNUM, CCI_LOCATION AS CCILOCATION, CCI_SETTING_IND AS CCISETTINGIND, BEHAVIORAL_MGMT_ROOM_IND AS BEHAVIORALMGMTROOMIND, AFC_CERTIFIED_IND AS AFCCERTIFIEDIND, FAMILY_STRUCTURE_CODE AS FAMILYSTRUCTURECODE, HOME_HELP_SIGNED_AGRMNT_DT AS HOMEHELPSIGNEDAGRMNTDT, MAIN_MAIL_CODE AS MAINMAILCODE, LIC_CLOSURE_REASON_CD AS LICCLOSUREREASONCD, REGISTERED_LICENSE_NUM AS REGISTEREDLICENSENUM, CONSULTANT_NUM AS CONSULTANTNUM, PM_PROVIDERS_RID AS PMPROVIDERSRID, PM_PROVIDER_ADDRESSES_RID AS PMPROVIDERADDRESSESRID, PM_PROVIDER_SERVICES_RID AS PMPROVIDERSERVICESRID, rowid from V_PM_PROVIDER_SRVCS_ADDRESSES V";

			// First and last names use the same SOUNDEX-or-prefix rule as the String overload. Two
			// or more characters get the parenthesised OR; a single character gets only the prefix
			// LIKE.
			if (cargo.getIndvFirstName() != null) {
				SQL.append(" WHERE ");
				flag = true;
				firstName = cargo.getIndvFirstName();
				if (firstName.length() >= 2)
					SQL.append("( SOUNDEX(V.INDV_FIRST_NAME) = SOUNDEX('"+ escapeSqlLiteral(firstName) + "') OR ");
				SQL.append(" (V.INDV_FIRST_NAME) like ('" + escapeSqlLiteral(firstName.toUpperCase()) + "%') ");
				if (firstName.length() >= 2)
					SQL.append(" ) ");
			}
			// The last-name branch checks flag first, so it opens the clause with WHERE when no
			// first name was given.
			if (cargo.getIndvLastName() != null) {
				lastName = cargo.getIndvLastName();
				if (flag) {
					SQL.append(" AND ");
				} else {
					SQL.append(" WHERE ");
					flag = true;
				}
				if (lastName.length() >= 2)
					SQL.append("( SOUNDEX(V.INDV_LAST_NAME) = SOUNDEX('"+ escapeSqlLiteral(lastName) + "') OR ");
				SQL.append(" (V.INDV_LAST_NAME) like ('"+ escapeSqlLiteral(lastName.toUpperCase()) + "%') ");
				if (lastName.length() >= 2)
					SQL.append(" ) ");
			}

			// Middle name is a plain prefix LIKE on the upper-cased text, with no SOUNDEX
			// alternative.
			if (cargo.getIndvMidName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_MID_NAME like '"+ escapeSqlLiteral(cargo.getIndvMidName().toUpperCase()) + "%' ");
				else {
					SQL
							.append(" WHERE upper(V.INDV_MID_NAME) like '"+ escapeSqlLiteral(cargo.getIndvMidName().toUpperCase()) + "%' ");
					flag = true;
				}
			}

			if (cargo.getIndvPrefixName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_PREFIX_NAME= '"	+ escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_PREFIX_NAME= '" + escapeSqlLiteral(cargo.getIndvPrefixName()) + "' ");
					flag = true;
				}
			}

			if (cargo.getIndvSufxName() != null) {
				if (flag)
					SQL.append(" AND V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_SUFX_NAME= '" + escapeSqlLiteral(cargo.getIndvSufxName()) + "' ");
					flag = true;
				}
			}

			// FEIN and provider id are skipped when they are 0 and compared unquoted otherwise.
			if (cargo.getOrgFein() != 0) {
				if (flag)
					SQL.append(" AND V.ORG_FEIN= " + cargo.getOrgFein() + " ");
				else {
					SQL.append(" WHERE V.ORG_FEIN= " + cargo.getOrgFein() + " ");
					flag = true;
				}
			}

			// Organisation name becomes a parenthesised group: SOUNDEX on cargo's org name, then
			// one OR LIKE for each orgNames entry. Each entry is used as a complete pattern, and a
			// null orgNames leaves only the SOUNDEX test.
			if (cargo.getOrgName() != null) {
				if (flag)
					SQL.append(" AND ");
				else{
					SQL.append(" WHERE ");
					flag = true;
				}
				SQL.append("( SOUNDEX(V.ORG_NAME) = SOUNDEX('" + escapeSqlLiteral(cargo.getOrgName()) + "') ");
					if(orgNames!=null){
						for(int j=0;j<orgNames.size();j++){
							SQL.append(" OR V.ORG_NAME like '"+ escapeSqlLiteral(String.valueOf(orgNames.get(j)))+"'");
						}
					}
				SQL.append(" ) ");
			}

			if (cargo.getT1ProviderId() != 0) {
				if (flag)
					SQL.append(" AND V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
				else {
					SQL.append(" WHERE V.T1_PROVIDER_ID= " + cargo.getT1ProviderId() + " ");
					flag = true;
				}
			}

			// ZIP, county and address type are exact quoted comparisons, the same as in the other
			// overload.
			if (cargo.getAddrZip5() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_ZIP5 = '" + escapeSqlLiteral(cargo.getAddrZip5())
							+ "' ");
					flag = true;
				}
			}
			if (cargo.getAddrZip4() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4())
							+ "' ");
				else {
					SQL.append(" WHERE V.ADDR_ZIP4 = '" + escapeSqlLiteral(cargo.getAddrZip4())
							+ "' ");
					flag = true;
				}
			}
			if (cargo.getAddrCountyCd() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_COUNTY_CD = '"
							+ escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_COUNTY_CD = '"
							+ escapeSqlLiteral(cargo.getAddrCountyCd()) + "' ");
					flag = true;
				}
			}
			// A comma-separated service type is turned into a quoted IN list by toQuotedInList.
			// For example, 'HA',CF gives IN ('HA','CF').
			if (cargo.getServiceTypeCd() != null) {
				if (flag)
					SQL.append(" AND V.SERVICE_TYPE_CD  IN ("
							+ toQuotedInList(cargo.getServiceTypeCd()) + ") ");
				else {
					SQL.append(" WHERE V.SERVICE_TYPE_CD  IN ("
							+ toQuotedInList(cargo.getServiceTypeCd()) + ") ");
					flag = true;
				}
			}
			// SSN is an exact quoted match.
			if (cargo.getIndvSsn() != null) {
				if (flag)
					SQL.append(" AND V.INDV_SSN= '"
							+ escapeSqlLiteral(cargo.getIndvSsn()) + "' ");
				else {
					SQL.append(" WHERE V.INDV_SSN= '"
							+ escapeSqlLiteral(cargo.getIndvSsn()) + "' ");
					flag = true;
				}
			}
			// License number is skipped when it is 0.
			if (cargo.getLicenseNum() != 0) {
				if (flag)
					SQL.append(" AND V.LICENSE_NUM= "
							+ cargo.getLicenseNum() + " ");
				else {
					SQL.append(" WHERE V.LICENSE_NUM= "
							+ cargo.getLicenseNum() + " ");
					flag = true;
				}
			}

			if (cargo.getAddrTypeCd() != null) {
				if (flag)
					SQL.append(" AND V.ADDR_TYPE_CD = '"
							+ escapeSqlLiteral(cargo.getAddrTypeCd()) + "' ");
				else {
					SQL.append(" WHERE V.ADDR_TYPE_CD = '"
							+ escapeSqlLiteral(cargo.getAddrTypeCd()) + "' ");
					flag = true;
				}
			}
			// When val is false, only rows with no service end date are returned. This is joined
			// with AND after an earlier criterion, or starts with WHERE when there is none. When
			// val is true, the service end date is not filtered.
			if(!val)
				SQL.append(flag ? " AND SERVICE_END_DT IS  NULL " : " WHERE SERVICE_END_DT IS  NULL ");
				
			Debug.println("findAllProvidersBySearchCriteria in VPmProviderSrvcsAddressDAO where clause :" + SQL.toString());
			// With no criteria and val true, the buffer holds only its two leading spaces, so the
			// query returns every row of the view.
			SQLCommand command = getSqlCommand(selectSqlProviders + SQL.toString());

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VPmProviderSrvcsAddressesCargo newCargo = new VPmProviderSrvcsAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// An empty result gives a zero-length array, never null.
			colrows = new VPmProviderSrvcsAddressesCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped. Other runtime exceptions pass through
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Doubles single quotes so a value can be embedded in a quoted SQL literal.
	private static String escapeSqlLiteral(String value)
	{
		// Null comes back as null. Every caller here checks for null first or passes a string it
		// built itself. For example, O'Day becomes O''Day, which the database reads back as O'Day
		// inside quotes.
		return value == null ? null : value.replace("'", "''");
	}

	// Rebuilds a comma-separated list of codes as quoted SQL literals.
	private static String toQuotedInList(String list)
	{
		// Writes a separator only when something is already in sb, so the list never starts or
		// ends with a comma.
		StringBuilder sb = new StringBuilder();
		// split drops trailing empty strings, so AF,CF, gives two codes. An empty item in the
		// middle, as in AF,,CF, becomes the literal '' between them. A null list throws, so
		// callers test for null first.
		for (String item : list.split(",")) {
			String code = item.trim();
			// An item already wrapped in single quotes has one pair stripped, so 'HA' and HA both
			// become 'HA'. A lone quote, being shorter than two characters, is kept and escaped to
			// ''''.
			if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'"))
				code = code.substring(1, code.length() - 1);
			if (sb.length() > 0)
				sb.append(",");
			// Escaping comes after the strip, so any quote left inside a code is doubled and the
			// code stays a single literal.
			sb.append("'").append(escapeSqlLiteral(code)).append("'");
		}
		return sb.toString();
	}

	// Rebuilds a comma-separated list of numeric ids.
	private static String toNumericInList(String ids)
	{
		// A null list becomes the text null, so the caller's IN(null) matches no rows rather than
		// failing.
		if (ids == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		// Each item is trimmed. If it is wrapped in single quotes, they are removed and the inside
		// is trimmed again. For example, 7, ' 12 ' gives 7,12.
		for (String item : ids.split(",")) {
			String id = item.trim();
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'"))
				id = id.substring(1, id.length() - 1).trim();
			if (sb.length() > 0)
				sb.append(",");
			// Long.parseLong accepts only an optionally signed integer and throws
			// NumberFormatException otherwise, so only numbers reach the SQL. An empty item, such
			// as the one in 7,,8, also throws.
			sb.append(Long.parseLong(id));
		}
		return sb.toString();
	}

}
