/*
 * Reads provider address rows from PM_PROVIDER_ADDRESSES, from its audit table
 * PM_PROVIDER_ADDRESSES_A, and from two joined provider tables, and returns them as cargo arrays.
 * Most finders join a fixed, aliased column list to a WHERE text that holds positional ? markers.
 * They fill a parameter list in exactly the marker order and pass both to the inherited
 * getCargoArray. The two PA navigation methods instead put a finished WHERE and ORDER BY text into
 * a map for the inherited getAll and, for void lookups, for an audit DAO as well. The only shared
 * state is the SELECT_SQL_A constant.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderAddressesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO. Criteria come in two forms: a cargo whose
 * getters supply the bind values, or plain longs and strings. Across the finders, a provider id of
 * 0 is read as "not given" only where the code tests for it (findByVendorOnly,
 * findByProviderIdOnly, findByProviderIdForValidAddress, fetchPmProviderAddressesCargo). Every
 * other finder binds the id as is, so 0 just matches provider 0. Checked failures come back either
 * as a plain Exception or as GenericRunTimeException, depending on the method's throws clause.
 */
public class PmProviderAddressesDAO extends PmProviderAddressesGenDAO
{
 /**
  * Lists the columns of the audit table with no aliases and no WHERE, so each caller appends its
  * own clause after a space. It adds AUDIT_USER_ID and AUDIT_DT, which the inline lists below
  * lack. It omits the care-of, format, LINE1, LINE3, APO/FPO, military, country, residence,
  * driving and latitude/longitude columns that those lists select, so rows read through it carry
  * no values from those columns.
  */
 protected final static String SELECT_SQL_A =  "SELECT EFF_BEGIN_DT ,ADDR_LINE ,ADDR_ST_DIR_CD ,ADDR_DWELLING_TYPE_CD ,UPDATE_DT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,ADDR_ST_NM ,AUDIT_DT ,ADDR_ST_NUM ,PROVIDER_COUNTRY_CD ,UPDATE_USER_ID ,ADDR_APT_NUM ,UNIQUE_TRANS_ID ,ADDR_ZIP4 ,ADDR_INTERNATIONAL_ZIP ,ADDR_ZIP5 ,ADDR_VALIDATED_SW ,ADDR_SUPP_LINE ,ADDR_POST_DIR_CD ,HIST_NAV_IND ,PROVIDER_ADDR_SEQ_NUM ,ADDR_COUNTY_CD ,PROVIDER_ID ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADDR_ST_TYPE_CD ,ADDR_ST_NUM_FRAC ,ADDR_TYPE_CD ,ADDR_CITY ,ADDR_STATE_CD FROM PM_PROVIDER_ADDRESSES_A"
					     ;

	/**
	 * Returns the provider's rows whose HIST_NAV_IND is 'S' or 'P'. With a provider id of 0 no
	 * WHERE is added and nothing is bound, so every row of the table comes back, whatever its
	 * HIST_NAV_IND. The result has no ORDER BY.
	 */
	public PmProviderAddressesCargo[] findByVendorOnly(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
		Debug.println("findByVendorOnly maxRows= "+maxRows+" cargo="+cargo);

		PmProviderAddressesCargo[] colrows=null;
		List parms = new ArrayList();

		try
		{
	      // Starts as two spaces so that an appended clause stays separated from the table name.
	      // When nothing is appended, the query simply ends in blanks after PM_PROVIDER_ADDRESSES.
	      StringBuffer SQL = new StringBuffer("  ");
			// This test and the next use the same condition, so the single ? marker in the clause
			// and its single bound value appear or vanish together. If either test is changed on
			// its own, the marker count and the value count drift apart.
			if(cargo.getProviderId() != 0)
			{
				SQL.append(" WHERE PROVIDER_ID = ? AND HIST_NAV_IND IN('S','P')");
			}
			if(cargo.getProviderId() != 0)
	      {
	       	parms.add(new Long(cargo.getProviderId()));
	      }

	    // Example: provider id 7 gives "... rowid from PM_PROVIDER_ADDRESSES   WHERE PROVIDER_ID =
	    // ? AND HIST_NAV_IND IN('S','P')" with parameters [7]. Provider id 0 gives "... from
	    // PM_PROVIDER_ADDRESSES  " with an empty list.
	    String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+SQL.toString();
 		        colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);
		        return colrows;
		}
		catch(CheckedApplicationException e)
		{
		    // Only CheckedApplicationException is converted here. The new Exception keeps the
		    // message and carries the original as its cause. Runtime exceptions thrown inside the
		    // try pass through unchanged.
		    throw new Exception ( e.getMessage(), e );
		}
	}

  /**
   * Finds the rows matching three keys from the cargo: provider id, address sequence number and
   * history sequence. The three values are bound in that order to match the three markers at the
   * end of the query.
   */
  public PmProviderAddressesCargo[] findByProviderHistSeq(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
    Debug.println("findProvidersBysupplementalAddressVoidRecords maxRows= "+maxRows+" cargo="+cargo);
    PmProviderAddressesCargo[] colrows=null;
    List parms = new ArrayList();
    try
    {

          // Each key is boxed as a Long so it binds as a numeric value. Reordering these three
          // adds would compare the wrong columns without any error.
          parms.add(new Long(cargo.getProviderId()));
          parms.add(new Long(cargo.getProviderAddrSeqNum()));
          parms.add(new Long(cargo.getHistorySeq()));
          // Has no ORDER BY. If several rows share the three keys, their order is left to the
          // database.
          String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ? AND PROVIDER_ADDR_SEQ_NUM = ? AND HISTORY_SEQ = ?";
            colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

            return colrows;
    }
    catch(CheckedApplicationException e)
    {

        throw new Exception ( e.getMessage(), e );
    }
  }

/**
 * Returns the provider's rows that began strictly before the cargo's EFF_BEGIN_DT, earliest first.
 * An optional date window narrows them further. args is read by position: the cargo at 0, a
 * Boolean void switch at 1, an optional from-timestamp at 2 and an optional to-timestamp at 3.
 */
public PmProviderAddressesCargo[] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException {
      Debug.println("findByPreviousRecord maxRows= "+maxRows);
      PmProviderAddressesCargo[] colrows=null;
      // These four reads run before the try. A list shorter than four, or one holding other types,
      // therefore fails with IndexOutOfBoundsException or ClassCastException directly, not wrapped
      // in GenericRunTimeException.
      PmProviderAddressesCargo cargo  = (PmProviderAddressesCargo)args.get(0);
      Timestamp effBeginFromDate = (Timestamp)args.get(2);
      Timestamp effBeginToDate = (Timestamp)args.get(3);
      // Unboxed by the if below, which sits inside the try. A null here throws
      // NullPointerException there, which reaches the caller wrapped as GenericRunTimeException.
      Boolean voidSw = (Boolean)args.get(1);
      List parms = new ArrayList();

      try
      {
          // Picks the date window. With a to-date, rows must also begin between the from-date and
          // the to-date, both inclusive. With only a from-date, they must begin on or before it.
          // With neither, no extra condition is added. The parameter adds below follow the same
          // three cases in the same order, so markers and values stay aligned.
          String clause = "";
		  if(effBeginToDate!=null)
			  clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
		  else if(effBeginFromDate!=null)
			  clause = clause + " AND EFF_BEGIN_DT <= ?";
          // With the void switch off, binds provider id, then the cargo's begin date for the
          // EFF_BEGIN_DT < ? marker, then whatever window dates the clause asked for.
          if(!voidSw)
          {
            parms.add(new Long(cargo.getProviderId()));
            parms.add(cargo.getEffBeginDt());
		    if(effBeginToDate!=null)
		    {
		  	  parms.add(effBeginFromDate);
		  	  parms.add(effBeginToDate);
		    }
		    else if(effBeginFromDate!=null)
			  parms.add(effBeginFromDate);
            // Example: provider 7, cargo begin B, only a from-date F gives "WHERE PROVIDER_ID = ?
            // AND EFF_BEGIN_DT < ?  AND EFF_BEGIN_DT <= ? ORDER BY EFF_BEGIN_DT ASC" with [7, B,
            // F]. Because the order is ascending, the row immediately before B is the last
            // element.
            String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
            +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC";
            colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

            return colrows;

          }
          else
          {
            // With the void switch on, the parameters and the query take the same shape as in the
            // branch above, including the ascending order.
            parms.add(new Long(cargo.getProviderId()));
            parms.add(cargo.getEffBeginDt());
			if(effBeginToDate!=null)
		    {
		  	  parms.add(effBeginFromDate);
		  	  parms.add(effBeginToDate);
		    }
		    else if(effBeginFromDate!=null)
			  parms.add(effBeginFromDate);
            String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
            +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC";
            colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

            return colrows;

          }
      }
      catch(Exception e)
      {
          // Catches every Exception raised inside the try, checked or not, and rewraps it with its
          // message and cause.
          throw new GenericRunTimeException (e.getMessage(),e);
      }

  }


/**
 * Mirrors findByPreviousRecord for rows of the provider that begin strictly after the cargo's
 * begin date. It uses the same args positions, the same window clause and the same parameter
 * order. The only difference is the sort, which depends on the void switch.
 */
public PmProviderAddressesCargo[] findByNextRecord(int maxRows,List args) throws GenericRunTimeException {
    Debug.println("findByNextRecord maxRows= "+maxRows);
    PmProviderAddressesCargo[] colrows=null;
    // Like the previous method, these positional reads and casts sit outside the try, so bad
    // argument lists fail unwrapped.
    PmProviderAddressesCargo cargo  = (PmProviderAddressesCargo)args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(2);
    Timestamp effBeginToDate = (Timestamp)args.get(3);
    Boolean voidSw = (Boolean)args.get(1);
    List parms = new ArrayList();

    try
    {
        String clause = "";
		if(effBeginToDate!=null)
			clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
		else if(effBeginFromDate!=null)
			clause = clause + " AND EFF_BEGIN_DT <= ?";
        // With the void switch off, rows come latest first, so the row immediately after the
        // cargo's begin date is the last element.
        if(!voidSw)
        {
          parms.add(new Long(cargo.getProviderId()));
          parms.add(cargo.getEffBeginDt());
		  if(effBeginToDate!=null)
		  {
		  	  parms.add(effBeginFromDate);
		  	  parms.add(effBeginToDate);
		  }
		  else if(effBeginFromDate!=null)
			  parms.add(effBeginFromDate);
          // Example: provider 7, cargo begin B, both window dates F and T gives "WHERE PROVIDER_ID
          // = ? AND EFF_BEGIN_DT > ?  AND EFF_BEGIN_DT BETWEEN  ? AND ? ORDER BY EFF_BEGIN_DT
          // DESC" with [7, B, F, T].
          String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
          +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT DESC ";
          colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

          return colrows;

        }
        else
        {
          parms.add(new Long(cargo.getProviderId()));
          parms.add(cargo.getEffBeginDt());
		  if(effBeginToDate!=null)
		  {
		  	  parms.add(effBeginFromDate);
		  	  parms.add(effBeginToDate);
		  }
		  else if(effBeginFromDate!=null)
			  parms.add(effBeginFromDate);
          // With the void switch on, the same filter is sorted earliest first, which puts the
          // immediate successor at element 0. A caller reading a fixed position must pass the
          // switch that matches that position.
          String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
          +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT ASC ";
          colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

          return colrows;

        }
    }
    catch(Exception e)
    {
        // As in findByPreviousRecord, any exception inside the try is rewrapped as
        // GenericRunTimeException.
        throw new GenericRunTimeException (e.getMessage(),e);
    }

  }

  /**
   * Returns the provider's address rows of type 'PA' that are in effect on the cargo's begin date.
   * A row counts if it began on or before that date and either ends on or after it or has no end.
   * The type is fixed here and not taken from the cargo.
   */
  public PmProviderAddressesCargo[] findByProviderId(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
        Debug.println("findByProviderId maxRows= "+maxRows+" cargo="+cargo);
        PmProviderAddressesCargo[] colrows=null;
        List parms = new ArrayList();

        try
        {

              // Four values in marker order: provider id, the literal type 'PA', then the same
              // date twice.
              parms.add(new Long(cargo.getProviderId()));
              parms.add("PA");
              // The cargo's begin date is bound twice: first for EFF_BEGIN_DT <= ?, then for
              // EFF_END_DT >= ?. For a date D, a row that began before D with a null end matches.
              // A row whose end is the day before D does not. A row ending exactly on D still
              // matches.
              parms.add(cargo.getEffBeginDt());
              parms.add(cargo.getEffBeginDt());
                    String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
                    +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE (PROVIDER_ID = ? AND ADDR_TYPE_CD = ?)"+" AND EFF_BEGIN_DT <= ? "+" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)  ";
                colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                return colrows;
        }
        catch(CheckedApplicationException e)
        {

            throw new Exception ( e.getMessage(), e );
        }
    }

    /**
     * Returns every row of the provider with the cargo's address type, across all history states
     * and periods. Rows come latest begin date first, so element 0 is the newest period.
     */
    public PmProviderAddressesCargo[] findByProviderIdAddrType(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
          Debug.println("findByProviderIdAddrType maxRows= "+maxRows+" cargo="+cargo);
          PmProviderAddressesCargo[] colrows=null;
          List parms = new ArrayList();

          try
          {

                parms.add(new Long(cargo.getProviderId()));
                parms.add(cargo.getAddrTypeCd());
                      // The parenthesised pair holds the only two markers: provider id, then type,
                      // in the order they were added above.
                      String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
                      +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE (PROVIDER_ID = ? AND ADDR_TYPE_CD = ?)"+" ORDER BY EFF_BEGIN_DT DESC ";
                  colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                  return colrows;
          }
          catch(CheckedApplicationException e)
          {

              throw new Exception ( e.getMessage(), e );
          }
      }

         /**
          * Returns rows of any address type in effect for the provider on the cargo's begin date.
          * It uses the same double binding of one date as findByProviderId, without the fixed
          * type. No ordering is applied, and several types can come back at once.
          */
         public PmProviderAddressesCargo[] findByProviderIdCurrentAddress(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
          Debug.println("findByProviderIdCurrentAddressType maxRows= "+maxRows+" cargo="+cargo);
          PmProviderAddressesCargo[] colrows=null;
          List parms = new ArrayList();

          try
          {

                parms.add(new Long(cargo.getProviderId()));
                parms.add(cargo.getEffBeginDt());
                parms.add(cargo.getEffBeginDt());
                      // The markers are provider id, begin-date bound, end-date bound. The last
                      // two share one value, so a row is kept only if its period contains that
                      // date.
                      String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
                      +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE (PROVIDER_ID = ? )"+" AND EFF_BEGIN_DT <= ? "+" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)  ";
                  colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                  return colrows;
          }
          catch(CheckedApplicationException e)
          {

              throw new Exception ( e.getMessage(), e );
          }
      }

        /**
         * Returns the provider's rows whose period covers the whole span from the cargo's begin
         * date to its end date. In SQL, EFF_END_DT >= NULL is never true. So when the cargo's end
         * date is null, only open-ended rows match, and only if they began on or before the begin
         * date.
         */
        public PmProviderAddressesCargo[] findByProviderIdEffectiveDt(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
          Debug.println("findByProviderId maxRows= "+maxRows+" cargo="+cargo);
          PmProviderAddressesCargo[] colrows=null;
          List parms = new ArrayList();

          try
          {

                parms.add(new Long(cargo.getProviderId()));
                parms.add(cargo.getEffBeginDt());
                // Unlike the in-effect-on-a-date finders, the upper bound comes from the cargo's
                // end date, not a second copy of its begin date.
                parms.add(cargo.getEffEndDt());
                      String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
                      +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ?"+" AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ";
                  colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                  return colrows;
          }
          catch(CheckedApplicationException e)
          {

              throw new Exception ( e.getMessage(), e );
          }
      }

	/**
	 * Returns every row of the provider in any history state. With a provider id of 0 no WHERE is
	 * added and nothing is bound, so the whole table comes back.
	 */
	public PmProviderAddressesCargo[] findByProviderIdOnly(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
		Debug.println("findByProviderIdOnly maxRows= "+maxRows+" cargo="+cargo);

		PmProviderAddressesCargo[] colrows=null;
		List parms = new ArrayList();
		List<Timestamp> args = new ArrayList<Timestamp>();
		
		try
		{
	      // Two leading spaces keep "PM_PROVIDER_ADDRESSES" and " WHERE" apart. The clause and its
	      // parameter are guarded by the same test, so they are added or skipped together.
	      StringBuffer SQL = new StringBuffer("  ");
			if(cargo.getProviderId() != 0)
			{
				SQL.append(" WHERE PROVIDER_ID = ?");
			}
			  if(cargo.getProviderId() != 0)
		      {
		       	parms.add(new Long(cargo.getProviderId()));
		      }
		
	     
	    // Has no history-state filter and no ORDER BY. Callers that need only current rows must
	    // filter HIST_NAV_IND themselves.
	    String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+SQL.toString();
	    colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);
  
		  
	        return colrows;
	}
	catch(CheckedApplicationException e)
	{
	    throw new Exception ( e.getMessage(), e );
	}
}

/**
 * Returns the provider's rows whose HIST_NAV_IND is 'S' or 'P', unordered. Unlike
 * findByVendorOnly, the provider id is bound unconditionally, so an id of 0 matches provider 0
 * rather than dropping the filter.
 */
public PmProviderAddressesCargo[] findProvidersBysupplementalAddress(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
Debug.println("findByProviderIdSeqNum maxRows= "+maxRows+" cargo="+cargo);

PmProviderAddressesCargo[] colrows=null;
List parms = new ArrayList();
try
{
  
        parms.add(new Long(cargo.getProviderId()));
        // The only marker is the provider id. The history-state condition is written as literals,
        // so it takes no bound value.
        String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
        +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ? "+"  AND HIST_NAV_IND IN('S','P')"
        	;
                  colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                  return colrows;
          }
          catch(CheckedApplicationException e)
          {

              throw new Exception ( e.getMessage(), e );
          }
      }

/**
 * Returns the rows of one provider address sequence whose HIST_NAV_IND is 'F' or 'M', latest begin
 * date first.
 */
public PmProviderAddressesCargo[] findProvidersBysupplementalAddressVoidRecords(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
Debug.println("findProvidersBysupplementalAddressVoidRecords maxRows= "+maxRows+" cargo="+cargo);

PmProviderAddressesCargo[] colrows=null;
List parms = new ArrayList();
try
{
  
        // Bound in marker order: provider id, then address sequence number. The HIST_NAV_IND list
        // is literal and needs no values.
        parms.add(new Long(cargo.getProviderId()));
        parms.add(new Long(cargo.getProviderAddrSeqNum()));
        String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
        +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ?"
        +" AND PROVIDER_ADDR_SEQ_NUM = ? AND HIST_NAV_IND IN('F','M') ORDER BY EFF_BEGIN_DT DESC"
        	;
                  colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                  return colrows;
          }
          catch(CheckedApplicationException e)
          {

              throw new Exception ( e.getMessage(), e );
          }
      }

/**
 * Returns every row, in any history state and any period, for one provider address sequence. No
 * ordering is applied.
 */
public PmProviderAddressesCargo[] findByProviderIdSeqNum(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
    Debug.println("findByProviderIdSeqNum maxRows= "+maxRows+" cargo="+cargo);
    PmProviderAddressesCargo[] colrows=null;
    List parms = new ArrayList();
    try
    {
  
          parms.add(new Long(cargo.getProviderId()));
          parms.add(new Long(cargo.getProviderAddrSeqNum()));
          // The markers are provider id, then address sequence number, matching the two adds
          // above.
          String query = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
          +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ?"
          +" AND PROVIDER_ADDR_SEQ_NUM = ? "
          	;
                    colrows = getCargoArray(query,parms, PmProviderAddressesCargo.class);

                    return colrows;
            }
            catch(CheckedApplicationException e)
            {

                throw new Exception ( e.getMessage(), e );
            }
        }
/**
 * Returns the provider's 'MA' address rows. EXISTS tests for matching service rows rather than
 * joining to them, so an address named by several services still appears once per address row, not
 * once per service. A service matches when its provider id equals the address's provider id and
 * either its payment or correspondence sequence equals the address's sequence.
 */
public PmProviderAddressesCargo[] findByProviderMAAddress(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
Debug.println("findByProviderIdSeqNum maxRows= "+maxRows+" cargo="+cargo);
PmProviderAddressesCargo[] colrows=null;
List parms = new ArrayList();
List<Timestamp> args = new ArrayList<Timestamp>();
try
{
		
      // EXISTS keeps only 'MA' addresses used for payment or correspondence by a service of the given type
      String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES Z1 where exists (select 1 from pm_provider_services z2 where (z1.provider_addr_seq_num=z2.payment_to_addr_seq_num or z1.provider_addr_seq_num=z2.correspondence_to_addr_seq_num ) and z2.service_type_cd= ? and z1.provider_id=z2.provider_id) and  z1.addr_type_cd='MA'  and z1.provider_id = ? "
     ;

      // the service type code is carried in the audit user id field
      parms.add(cargo.getAuditUserId());
      // Provider id is bound second because its marker comes last, after the service-type marker
      // inside EXISTS. Swapping the two adds would compare a service type with a provider id.
      parms.add(new Long(cargo.getProviderId()));
      
      // Returns all matching rows without an ORDER BY, so their order is left to the database.
      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
        
      
      return colrows;
}
catch(CheckedApplicationException e)
{

    throw new Exception (e.getMessage(),e);
}

}

/**
 * Reads the audit table for one provider address sequence through the unaliased SELECT_SQL_A list,
 * highest HISTORY_SEQ first. Element 0 is therefore the most recent history entry.
 */
public PmProviderAddressesCargo[] findByProviderIdSeqNumsFrmAudit(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
	Debug.println("findByProviderIdSeqNumsFrmAudit maxRows= "+maxRows);
	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();
	try
	{
		parms.add(new Long(cargo.getProviderId()));
	  parms.add(new Long(cargo.getProviderAddrSeqNum()));
		// Example: provider 7 and sequence 2 give "... FROM PM_PROVIDER_ADDRESSES_A  WHERE
		// PROVIDER_ID = ? AND (PROVIDER_ADDR_SEQ_NUM = ? ) ORDER BY HISTORY_SEQ DESC" with [7, 2].
		String sql = SELECT_SQL_A +" "+" WHERE PROVIDER_ID = ? AND (PROVIDER_ADDR_SEQ_NUM = ? ) ORDER BY HISTORY_SEQ DESC"
		; 
			colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
		
			return colrows;
		}
		catch(CheckedApplicationException e)
		{
			
			throw new Exception (e.getMessage(),e);
		}
	}	


/**
 * Returns the provider's rows of one address type, except those whose sequence number equals
 * either of two given numbers, latest begin date first. Passing the same number twice excludes
 * just that one sequence. Because != is never true against NULL, rows whose sequence number is
 * NULL are left out too. The method shares its name with the cargo-argument overload further down,
 * which filters differently.
 */
public PmProviderAddressesCargo[] findByProviderIdAddrTypeCd(int maxRows,long providerId, String addrTypeCd,
		long seqNum1, long seqNum2) throws Exception {
	Debug.println("findByProviderIdAddrTypeCd maxRows= "+maxRows);

	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();
	try
	{
	  // Four values in marker order: provider id, type, first excluded sequence, second excluded
	  // sequence.
	  parms.add(new Long(providerId));
	  parms.add(addrTypeCd);
	  parms.add(new Long(seqNum1));
	  parms.add(new Long(seqNum2));
	  String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
	  +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE (PROVIDER_ID = ? AND ADDR_TYPE_CD = ?) "
	  +"AND (PROVIDER_ADDR_SEQ_NUM != ? AND PROVIDER_ADDR_SEQ_NUM != ?) ORDER BY EFF_BEGIN_DT DESC ";
      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

      
      return colrows;
	}
	catch(CheckedApplicationException e)
	{
		
		throw new Exception (e.getMessage(),e);
	}
}
/**
 * Among the provider's rows of the cargo's type whose period covers the span from the cargo's
 * begin date to its end date, keeps only those with the highest address sequence number in that
 * same filtered set. All history rows sharing that number come back. Example: if rows of sequences
 * 1 and 3 both cover the span, only the sequence-3 rows are returned.
 */
public PmProviderAddressesCargo[] findByProvIdAddrTypeCdMaxSeq(int maxRows,PmProviderAddressesCargo pmProviderAddrsCargo) throws Exception {
	Debug.println("findByProvIdAddrTypeCdMaxSeq maxRows= "+maxRows);

	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();
	StringBuffer sqlClause = new StringBuffer();
	try
	{
	  // Selects PPA.* plus ROWID, so the columns come back under their table names rather than the
	  // underscore-free aliases the other finders use.
	  sqlClause.append("SELECT PPA.*,PPA.ROWID FROM PM_PROVIDER_ADDRESSES PPA");
	  sqlClause.append(" WHERE PPA.PROVIDER_ID=? AND PPA.ADDR_TYPE_CD=?");
	  sqlClause.append(" AND PPA.EFF_BEGIN_DT<=? AND (PPA.EFF_END_DT>=? OR PPA.EFF_END_DT IS NULL)");
	  // The subquery repeats the outer type and date tests, so the maximum is taken only over
	  // qualifying rows. A higher sequence that does not cover the span cannot hide a lower one
	  // that does.
	  sqlClause.append(" AND PPA.PROVIDER_ADDR_SEQ_NUM = (SELECT MAX(PPA1.PROVIDER_ADDR_SEQ_NUM)");
	  sqlClause.append(" FROM PM_PROVIDER_ADDRESSES PPA1");
	  sqlClause.append(" WHERE PPA1.PROVIDER_ID = PPA.PROVIDER_ID AND PPA1.ADDR_TYPE_CD=?");
	  sqlClause.append(" AND PPA1.EFF_BEGIN_DT<=? AND (PPA1.EFF_END_DT>=? OR PPA1.EFF_END_DT IS NULL))");
	  // Seven values in marker order: provider id, type, begin, end for the outer query, then
	  // type, begin, end for the subquery. The subquery takes its provider id from the outer row
	  // instead of from a marker.
	  parms.add(new Long(pmProviderAddrsCargo.getProviderId()));
	  parms.add(pmProviderAddrsCargo.getAddrTypeCd());
	  parms.add(pmProviderAddrsCargo.getEffBeginDt());
	  parms.add(pmProviderAddrsCargo.getEffEndDt());
	  parms.add(pmProviderAddrsCargo.getAddrTypeCd());
	  parms.add(pmProviderAddrsCargo.getEffBeginDt());
	  parms.add(pmProviderAddrsCargo.getEffEndDt());
      String sql = sqlClause.toString();
      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

      return colrows;
	}
	catch(CheckedApplicationException e)
	{
		
		throw new Exception (e.getMessage(),e);
	}
}

/**
 * Uses the same filter as findByProviderIdEffectiveDt plus the cargo's address type. It returns
 * rows whose period covers the span from the cargo's begin date to its end date, unordered. Only
 * address type, provider id and the two dates are read from the cargo.
 */
public PmProviderAddressesCargo[] findByProvIdServTypeCd(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
	Debug.println("findByProvIdServTypeCd maxRows= "+maxRows+" cargo="+cargo);
	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();

	try
	{
			
			parms.add(new Long(cargo.getProviderId()));
			parms.add(cargo.getAddrTypeCd());
			parms.add(cargo.getEffBeginDt());
			parms.add(cargo.getEffEndDt());		
			
	  // Marker order is provider id, type, begin, end, matching the four adds above. A null cargo
	  // end date leaves only open-ended rows, as in findByProviderIdEffectiveDt.
	  String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
	  +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE (PROVIDER_ID = ? AND ADDR_TYPE_CD = ?)"+" AND EFF_BEGIN_DT <= ? "+" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)  ";
      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

      
	        return colrows;
	}
	catch(CheckedApplicationException e)
	{
		
		throw new Exception (e.getMessage(),e);
	}
}

/** Finds the records with the given provider id and address type code whose HIST_NAV_IND is 'S' or 'P'.
*/
public PmProviderAddressesCargo[] findByProviderIdAddrTypeCode(int maxRows,PmProviderAddressesCargo cargo) throws Exception
{
	// The Debug trace prints only maxRows, not the cargo.
	Debug.println("findByProviderIdAddrTypeCode maxRows= "+maxRows);

	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();
	try
	{

	  // Provider id then address type, matching the two markers in the parenthesised condition. No
	  // date condition or ORDER BY is applied, so every period with an 'S' or 'P' state is
	  // returned.
	  parms.add(new Long(cargo.getProviderId()));
	  parms.add(cargo.getAddrTypeCd());
	  String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
	  +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE (PROVIDER_ID = ? AND ADDR_TYPE_CD = ?) "+" AND HIST_NAV_IND IN ('S', 'P') ";

      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
		return colrows;
    }
		catch(CheckedApplicationException e)
        {

			throw new Exception (e.getMessage(),e);
           }

    }

/** Finds ADDR_TYPE_CD on the basis of PROVIDER_ID and PROVIDER_ADDR_SEQ_NUM.
	*/
    public PmProviderAddressesCargo[] findAddrTypeByProvIdAddrSeqNum(int maxRows,PmProviderAddressesCargo pmProviderAddrsCargo) throws Exception
    {
		// The Debug trace prints only maxRows, not the cargo.
		Debug.println("findAddrTypeByProvIdAddrSeqNum maxRows= "+maxRows);
	   	PmProviderAddressesCargo[] colrows = null;
	  	List parms = new ArrayList();
		StringBuffer sqlClause = new StringBuffer();

	    try
	   	{
			// Selects only ADDR_TYPE_CD, so callers should read nothing but the address type from
			// the returned cargos. One element comes back per history row of that sequence, so the
			// same type may repeat.
			sqlClause.append("SELECT ADDR_TYPE_CD FROM PM_PROVIDER_ADDRESSES");
	        sqlClause.append(" WHERE PROVIDER_ID=? AND PROVIDER_ADDR_SEQ_NUM=?");

			parms.add(new Long(pmProviderAddrsCargo.getProviderId()));
		  	parms.add(new Long(pmProviderAddrsCargo.getProviderAddrSeqNum()));

			String sql = sqlClause.toString();
	      	colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);


	      	return colrows;
		}
		catch(CheckedApplicationException e)
		{

			throw new Exception (e.getMessage(),e);
		}
    }

	/**
	 * Returns the rows of one provider address sequence that are in effect on the cargo's begin
	 * date: begun on or before it and ending on or after it or never.
	 */
	public PmProviderAddressesCargo[] findByProviderIdSequenceNumber(int maxRows,PmProviderAddressesCargo cargo) throws Exception
	{
		Debug.println("findByProviderIdSequenceNumber maxRows= "+maxRows+" cargo="+cargo);
	    PmProviderAddressesCargo[] colrows=null;
	    List parms = new ArrayList();
	    try
	    {
	          parms.add(new Long(cargo.getProviderId()));
	          parms.add(new Long(cargo.getProviderAddrSeqNum()));
                  // The begin date is added twice, once for EFF_BEGIN_DT <= ? and once for
                  // EFF_END_DT >= ?, after the provider id and sequence number, following marker
                  // order.
                  parms.add(cargo.getEffBeginDt());
                  parms.add(cargo.getEffBeginDt());
			String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", "
	          +"EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+" WHERE PROVIDER_ID = ? AND PROVIDER_ADDR_SEQ_NUM = ? "
	              +" AND EFF_BEGIN_DT <= ?"+" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)  ";
		        colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
	
	        	return colrows;
	    }
	    catch(CheckedApplicationException e)
	    {

	        throw new Exception ( e.getMessage(), e );
	    }
	}

	/** Finds the addresses of the provider having either of the two given address sequence numbers.
		*/
	    public PmProviderAddressesCargo[] findByProviderIdSeqNums(int maxRows, long providerId, long providerAddrSeqNum1, long providerAddrSeqNum2) throws Exception
	    {
		// Matches either of two sequence numbers with OR, in any history state and with no
		// ordering. Equal numbers behave as a single match.
		Debug.println("findByProviderIdSeqNums maxRows= "+maxRows);
	   	PmProviderAddressesCargo[] colrows = null;
	  	List parms = new ArrayList();

	    try
	   	{
	      // Three values in marker order: provider id, then the two sequence numbers inside the
	      // OR.
	      parms.add(new Long(providerId));
	      parms.add(new Long(providerAddrSeqNum1));
	      parms.add(new Long(providerAddrSeqNum2));
	      String sql =  "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID = ? AND (PROVIDER_ADDR_SEQ_NUM = ? OR PROVIDER_ADDR_SEQ_NUM = ?) ";
	      colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

	      
	      return colrows;
	    }
	    catch(CheckedApplicationException e)
	    {

	        throw new Exception (e.getMessage(),e);
	    }

	}

/**
 * Returns the provider's 'S' and 'P' rows. The history filter lives inside the optional clause, so
 * a provider id of 0 drops it too and returns every row of the table.
 */
public PmProviderAddressesCargo[] findByProviderIdForValidAddress(int maxRows,PmProviderAddressesCargo cargo) throws Exception {
	Debug.println("findByProviderIdOnly maxRows= "+maxRows+" cargo="+cargo);

	PmProviderAddressesCargo[] colrows=null;
	List parms = new ArrayList();

	try
	{
      // Two leading spaces keep the table name and the optional WHERE apart. The clause and its
      // single parameter are guarded by the same test.
      StringBuffer SQL = new StringBuffer("  ");
		if(cargo.getProviderId() != 0)
		{
			SQL.append(" WHERE PROVIDER_ID = ? AND HIST_NAV_IND IN ('S','P')");
		}		
  
		if(cargo.getProviderId() != 0)
      	{
       		parms.add(new Long(cargo.getProviderId()));
      	}
		String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+SQL.toString();
    colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
  
    
        return colrows;
	}
	catch(CheckedApplicationException e)
	{
	    throw new Exception ( e.getMessage(), e );
	}
}

	/**
	 * Returns the rows of one provider and address type in state 'S' or 'P' whose sequence number
	 * is either of two numbers, written as an IN list of two markers. No ordering is applied.
	 */
	public PmProviderAddressesCargo[] findByProviderIdAddrSeqNums(int maxRows, long providerId, long providerAddrSeqNum1, long providerAddrSeqNum2, String addrTypeCd) throws Exception
	{
		Debug.println("findByProviderIdAddrSeqNums maxRows= "+maxRows);
		PmProviderAddressesCargo[] colrows = null;
		List parms = new ArrayList();

		try
		{
			StringBuffer sqlClause = new StringBuffer();
			// The finished tail reads " WHERE PROVIDER_ID = ?  AND ADDR_TYPE_CD = ?  AND
			// HIST_NAV_IND IN ('S','P')  AND PROVIDER_ADDR_SEQ_NUM IN ( ?,? ) ". Its leading space
			// separates it from the table name, which it is appended to directly.
			sqlClause.append(" WHERE PROVIDER_ID = ? ");
			sqlClause.append(" AND ADDR_TYPE_CD = ? ");
			sqlClause.append(" AND HIST_NAV_IND IN ('S','P') ");
			sqlClause.append(" AND PROVIDER_ADDR_SEQ_NUM IN ( ");
			sqlClause.append("?");
			sqlClause.append(",");
			sqlClause.append("?");
			sqlClause.append(" ) ");
			// Four values in marker order: provider id, type, first sequence, second sequence.
			// Equal sequence numbers are allowed and match the same rows once.
			parms.add(Long.valueOf(providerId));
			parms.add(addrTypeCd);
			parms.add(Long.valueOf(providerAddrSeqNum1));
			parms.add(Long.valueOf(providerAddrSeqNum2));
			String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+sqlClause.toString();
			colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

			return colrows;
		}
		catch(CheckedApplicationException e)
		{
			throw new Exception ( e.getMessage(), e );
		}
	}

	/**
	 * Returns the open-ended rows (no end date) of one provider address sequence in state 'S' or
	 * 'P'. Unordered, and no Debug trace is written.
	 */
	public PmProviderAddressesCargo[] findByProviderIdAddrSeqNum(int maxRows,PmProviderAddressesCargo cargo) throws Exception  {
	  List parms = new ArrayList();

	  PmProviderAddressesCargo[] colrows = null;
	  StringBuffer sqlClause = new StringBuffer();

	  try {
	     sqlClause.append(" WHERE PROVIDER_ID = ? ");
	     sqlClause.append(" AND PROVIDER_ADDR_SEQ_NUM  = ? ");
	     // EFF_END_DT IS NULL needs no marker, so only provider id and sequence number are bound.
	     sqlClause.append(" AND EFF_END_DT IS NULL ");
		 sqlClause.append(" AND HIST_NAV_IND IN ('S','P') ");

	     parms.add(new Long(cargo.getProviderId()));
	     parms.add(new Long(cargo.getProviderAddrSeqNum()));
	     String sql =  "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+sqlClause.toString();
	     colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

	    
	     return colrows;
	  }
	  catch(CheckedApplicationException e)
	  {
	      throw new Exception ( e.getMessage(), e );
	  }
	}

    /**
     * Overload of the long-argument finder of the same name. Here the cargo supplies provider id
     * and address type, and only open-ended 'S' or 'P' rows come back, with no sequence exclusions
     * and no ordering.
     */
    public PmProviderAddressesCargo[] findByProviderIdAddrTypeCd(int maxRows, PmProviderAddressesCargo cargo) throws Exception  {
	  List parms = new ArrayList();

	  PmProviderAddressesCargo[] colrows = null;
	  StringBuffer sqlClause = new StringBuffer();

	  try {
	     sqlClause.append(" WHERE PROVIDER_ID = ? ");
	     sqlClause.append(" AND ADDR_TYPE_CD  = ? ");
	     // Marker order is provider id, then address type. The null-end and history-state tests
	     // are literal.
	     sqlClause.append(" AND EFF_END_DT IS NULL ");
		 sqlClause.append(" AND HIST_NAV_IND IN ('S','P') ");
	     parms.add(new Long(cargo.getProviderId()));
	     parms.add(cargo.getAddrTypeCd());
	     String sql =  "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+sqlClause.toString();
		 colrows = getCargoArray(sql,parms, PmProviderAddressesCargo.class);

	    
	     return colrows;
	  }
	  catch(CheckedApplicationException e)
	  {
	      throw new Exception ( e.getMessage(), e );
	  }
	}

	

	/**
	 * Searches by any mix of provider id, county, ZIP5 and ZIP4, and always limits the result to
	 * 'S' or 'P' rows of type 'PA'. A provider id of 0 or an empty code leaves that criterion out.
	 * If all four are absent, the query matches every current 'PA' row of the table.
	 */
	public PmProviderAddressesCargo[] fetchPmProviderAddressesCargo(int maxrows,PmProviderAddressesCargo pmAddressesCargo)throws Exception
{
	List parms = new ArrayList();

	// Each condition is written with a surrounding space so that the pieces never run together
	// when joined.
	String AND_CLAUSE =" AND ";	   
	StringWriter whereClause = new StringWriter();
	   whereClause.append(" WHERE ");
	   String PHYSICAL_ADDRESS = "PA";
	   
	   // Records whether a condition has already been written. AND then goes only between
	   // conditions and never directly after WHERE.
	   boolean joinClauseRequired = false;

	   // The order of the four optional tests here fixes the marker order. The parameter block
	   // below must test the same fields in the same sequence.
	   if (pmAddressesCargo.getProviderId() != 0) {
	     whereClause.append(" PROVIDER_ID = ? ");
	     joinClauseRequired = true;
	   }
	   if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrCountyCd())) {
	     if (joinClauseRequired) {
	       whereClause.append(AND_CLAUSE);
	     }
	
	     whereClause.append(" ADDR_COUNTY_CD = ? ");
		 joinClauseRequired = true;
	   }
	   if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip5())) {
	     if (joinClauseRequired) {
	       whereClause.append(AND_CLAUSE);
	     }
	
	     whereClause.append(" ADDR_ZIP5 = ? ");
		 joinClauseRequired = true;
	   }
	   if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip4())) {
	     if (joinClauseRequired) {
	       whereClause.append(AND_CLAUSE);
	     }
	     whereClause.append(" ADDR_ZIP4 = ? ");
		 joinClauseRequired = true;
	   }
	   // Either way, the fixed history-state and type conditions follow. The flag decides only
	   // whether they need a leading AND.
	   if (joinClauseRequired) {
	     whereClause.append(AND_CLAUSE);
	   }
	   whereClause.append(" HIST_NAV_IND IN ('S','P')");
	   whereClause.append(" AND ADDR_TYPE_CD = ? ");

	  try
	   {
	    // Values are added with the same tests and order as the clause above, so each optional
	    // marker gets exactly one value.
	    if (pmAddressesCargo.getProviderId() != 0) {
	        		parms.add(new Long(pmAddressesCargo.getProviderId()));
	   	   }
	   if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrCountyCd())) {
	        		parms.add(pmAddressesCargo.getAddrCountyCd());
	   	   }
		if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip5()))	{
	  	 		parms.add(pmAddressesCargo.getAddrZip5());
			}
		if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip4()))	{
		 		parms.add(pmAddressesCargo.getAddrZip4());
			}
		 // The type value is added last because its marker closes the clause.
		 parms.add(PHYSICAL_ADDRESS);

	   // Example: provider 42 and a ZIP5 set, county and ZIP4 empty, gives " WHERE  PROVIDER_ID =
	   // ?  AND  ADDR_ZIP5 = ?  AND  HIST_NAV_IND IN ('S','P') AND ADDR_TYPE_CD = ? " with [42,
	   // zip5, 'PA']. With nothing set, it gives " WHERE  HIST_NAV_IND IN ('S','P') AND
	   // ADDR_TYPE_CD = ? " with ['PA']. The StringWriter is joined to the column list through its
	   // toString.
	   String sql = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+whereClause;
	    PmProviderAddressesCargo colrows[] = getCargoArray(sql,parms, PmProviderAddressesCargo.class);
	    
	    return colrows;
	    }
	    catch(Exception e){
	    	// Catches every Exception, so checked and runtime failures alike reach the caller as
	    	// GenericRunTimeException.
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    finally {
	      // Runs after the query text has already been copied into sql. Closing a StringWriter
	      // leaves its buffer intact.
	      whereClause.close();

	    }
}

	/**
	 * Returns the provider's 'S' and 'P' rows, unordered. The id is always bound, so 0 matches
	 * provider 0. Failures surface as GenericRunTimeException rather than the checked Exception
	 * most finders here declare.
	 */
	public PmProviderAddressesCargo[] getPmProviderAddressInfoByProviderId(int maxRows,PmProviderAddressesCargo cargo) throws GenericRunTimeException {

			List parms = new ArrayList();

		    // Begins with a space, and the column literal before it already ends in a space after
		    // the table name, so WHERE stays separated.
		    String clause = " WHERE PROVIDER_ID = ? AND HIST_NAV_IND IN ('S','P')";
		    try
		    {
		    	String sqlString = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES "+clause;
		        // Added after the text is built. Only its position in parms matters, and it is the
		        // single marker.
		        parms.add(new Long(cargo.getProviderId()));
		        PmProviderAddressesCargo colrows[] = getCargoArray(sqlString,parms, PmProviderAddressesCargo.class);

		        return colrows;
		    }
		    catch(CheckedApplicationException e)
		    {

		        throw new GenericRunTimeException(e.getMessage(), e );
		    }

	}
	/**
	 * Runs the aliased column list against PM_PROVIDER_ADDRESSES with the caller's text appended
	 * directly after the table name. It uses the getCargoArray overload that takes no parameter
	 * list, so the text cannot contain ? markers. The text must begin with a space, as in " WHERE
	 * PROVIDER_ID = 7 ORDER BY EFF_BEGIN_DT". An empty string selects every row.
	 */
	public PmProviderAddressesCargo[] findByWhereClause(int maxRows,String whereClause) throws GenericRunTimeException {

		try{
			// Nothing is added between "PM_PROVIDER_ADDRESSES" and the caller's text.
			String sqlString = "select " +" PROVIDER_ID AS PROVIDERID" +", PROVIDER_ADDR_SEQ_NUM AS PROVIDERADDRSEQNUM" +", EFF_BEGIN_DT AS EFFBEGINDT" +", HISTORY_SEQ AS HISTORYSEQ" +", ADDR_TYPE_CD AS ADDRTYPECD" +", ADDR_ST_NUM AS ADDRSTNUM" +", ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC" +", ADDR_ST_DIR_CD AS ADDRSTDIRCD" +", ADDR_ST_NM AS ADDRSTNM" +", ADDR_ST_TYPE_CD AS ADDRSTTYPECD" +", ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD" +", ADDR_APT_NUM AS ADDRAPTNUM" +", ADDR_LINE AS ADDRLINE" +", ADDR_COUNTY_CD AS ADDRCOUNTYCD" +", ADDR_CITY AS ADDRCITY" +", ADDR_STATE_CD AS ADDRSTATECD" +", ADDR_ZIP5 AS ADDRZIP5" +", ADDR_ZIP4 AS ADDRZIP4" +", CREATE_USER_ID AS CREATEUSERID" +", CREATE_DT AS CREATEDT" +", UPDATE_USER_ID AS UPDATEUSERID" +", UPDATE_DT AS UPDATEDT" +", UNIQUE_TRANS_ID AS UNIQUETRANSID" +", ARCHIVE_DT AS ARCHIVEDT" +", EFF_END_DT AS EFFENDDT" +", HIST_NAV_IND AS HISTNAVIND" +", PROVIDER_COUNTRY_CD AS PROVIDERCOUNTRYCD" +", ADDR_SUPP_LINE AS ADDRSUPPLINE" +", ADDR_INTERNATIONAL_ZIP AS ADDRINTERNATIONALZIP" +", ADDR_POST_DIR_CD AS ADDRPOSTDIRCD" +", ADDR_VALIDATED_SW AS ADDRVALIDATEDSW" +", ADDR_CARE_OF_LINE AS ADDRCAREOFLINE" +", ADDR_FORMAT_CD AS ADDRFORMATCD" +", ADDR_LINE1 AS ADDRLINE1" +", ADDR_LINE3 AS ADDRLINE3" +", APO_FPO_ADDR AS APOFPOADDR" +", ADDR_MILITARY AS ADDRMILITARY" +", ADDR_CNTRY AS ADDRCNTRY" +", RES_ADDR_SW AS RESADDRSW" +", DRIV_INST AS DRIVINST" +", LIVING_RES_SW AS LIVINGRESSW" +", LATITUDE AS LATITUDE" +", LONGITUDE AS LONGITUDE" +", rowid from PM_PROVIDER_ADDRESSES"+whereClause;
			return getCargoArray(sqlString, PmProviderAddressesCargo.class);
	}
	catch(CheckedApplicationException e){

		throw new GenericRunTimeException(e.getMessage(),e);
	}
}
  /**
  *
  * @param maxRows
  * @param cargo
  * @return provider details with the provider type description
  * @throws GenericRunTimeException
  * @throws CheckedApplicationException 
  */
	public PmProviderAddressesCustomCargo[] findProviderDetails(int maxRows,PmProviderAddressesCustomCargo cargo)throws GenericRunTimeException, CheckedApplicationException 
	{
		// Every other finder here reads one table; this one builds its own join and returns the
		// custom cargo type.
		Debug.println("Inside findProviderDetails()");
	  StringBuilder sqlClause = new StringBuilder();
	// Joins provider and location rows. The provider id test sits in the ON clause, which for an
	// inner join filters exactly as a WHERE would. The result is one row per 'S' or 'P' location
	// of that provider.
	sqlClause.append("SELECT PM.PROVIDER_ID,PM.INDV_SSN,PM.INDV_LAST_NAME,PM.INDV_FIRST_NAME,PM.ORG_NAME, PPL.PROVIDER_LOC_ID, PPL.LEGAL_ENTITY_ID, ");
	sqlClause.append("PPL.PROVIDER_TYPE_CD as PROVIDER_TYPE_CD,PPL.PHONE_NUM1 ,PPL.PHONE_NUM2 ");
	sqlClause.append( "FROM PM_PROVIDERS PM JOIN PM_PROVIDER_LOC PPL ON PM.PROVIDER_ID=PPL.PROVIDER_ID AND PPL.HIST_NAV_IND in ('S','P') AND PM.PROVIDER_ID=? " );
	List<Object> list = new ArrayList<Object>();
	list.add( new Long(cargo.getProviderId()));
	// Not inside a try, so a CheckedApplicationException reaches the caller unwrapped, as the
	// throws clause declares.
	PmProviderAddressesCustomCargo colrows[] = getCargoArray(sqlClause.toString(),list, PmProviderAddressesCustomCargo.class);

	// Replaces each row's provider type code in place, so after return the field holds a
	// description rather than a code. An empty result skips the loop.
	for (PmProviderAddressesCustomCargo aCargo : colrows) 
	{
		String providerCD = aCargo.getProviderTypeCd();
		// String.valueOf turns a null code into the text "null" before the lookup. It also turns a
		// null DESCRIPTION into "null" after it, so the field then holds that four-letter text.
		aCargo.setProviderTypeCd( String.valueOf((ReferenceTableManager.getInstance().getRowForCode("R00111PROVIDERTYPE", String.valueOf(providerCD))).get("DESCRIPTION")));
	}
	return colrows;
	}
	

/**
 * Returns address rows of the cargo's type that began before its begin date, for either a vendor
 * provider id or a DCL provider id. Rows come oldest first, with UPDATE_DT breaking ties. The args
 * layout differs from findByPreviousRecord: cargo at 0, void switch at 3, provider id at 4 and DCL
 * provider id at 5, both as Integer. Positions 1 and 2 are not read.
 */
public PmProviderAddressesCargo[] findByPreviousRecordPA(int maxRows,List args) throws GenericRunTimeException {
      Debug.println("findByPreviousRecord maxRows= "+maxRows);
      PmProviderAddressesCargo cargo  = (PmProviderAddressesCargo)args.get(0);
      Boolean voidSw = (Boolean)args.get(3);
      // These casts run before the try, so a Long at position 4 or 5 throws ClassCastException
      // unwrapped, and a list shorter than six fails the same way.
      Integer providerId =(Integer)args.get(4);
      Integer dclProviderId =(Integer)args.get(5);
      Map<String,Object> map = new HashMap<String,Object>();
  
      try
      {
    	  // The vendor id takes precedence when both ids are given. When both are null, no clause
    	  // is put in the map.
    	  if(null!=providerId) {
        	  // Values are written into the text rather than bound. Quotes in the type are
        	  // doubled, so a type O'X becomes 'O''X', and a null type becomes the text 'null'.
        	  // The date is rendered by DateFormatter in its ANSI form. The ORDER BY travels
        	  // inside the same text.
        	  String whereClause = ("((ADDR_TYPE_CD='"+String.valueOf(cargo.getAddrTypeCd()).replace("'", "''")+"') AND (VENDOR_PROVIDER_ID = "+providerId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
        	  map.put("READY_WHERE_CLAUSE", whereClause);
          }else if(null!=dclProviderId) {
        	  String whereClause = ("( (ADDR_TYPE_CD='"+String.valueOf(cargo.getAddrTypeCd()).replace("'", "''")+"') AND  (DCL_PROVIDER_ID = "+dclProviderId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
        	  map.put("READY_WHERE_CLAUSE", whereClause);
          }
          // A null void switch throws NullPointerException here, inside the try, and is wrapped as
          // GenericRunTimeException.
          if(!voidSw)
          {
        	  return getReturnCargo(map);

          }
          else
          {
            // current rows followed by the audit rows
            Collection<PmProviderAddressesCargo> coll = getAll(map);
            // Looks up the audit DAO registered for this cargo's type. The throwaway cargo exists
            // only to supply that type.
            DataAccessObject<DomainObject> auditDAO =  HistoryPersisterHelper.getAuditDAOForType(new PmProviderAddressesCargo().getTYPE());
            // Runs the same clause against the audit side. Its rows are cast to
            // PmProviderAddressesCargo and appended after the current rows. Each half keeps its
            // own order, but the combined array is not re-sorted. A non-matching audit object
            // fails the cast and is wrapped below.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for(Iterator<DomainObject> it = coll1.iterator(); it.hasNext(); )
                   coll.add((PmProviderAddressesCargo)it.next());

            // Sized to the combined count, so toArray fills it exactly with no trailing nulls.
            PmProviderAddressesCargo[] colrows = new PmProviderAddressesCargo[coll.size()];

			coll.toArray(colrows);

            return colrows;

          }
      }
      catch(Exception e)
      {
          // Any failure from the DAO calls, the casts or unboxing is rewrapped with its message
          // and cause.
          throw new GenericRunTimeException (e.getMessage(),e);
      }
  }


  /**
   * Counterpart of findByPreviousRecordPA for rows that begin strictly after the cargo's begin
   * date. It uses the same args positions, the same id precedence and the same inlined clause
   * style. Rows still come oldest first, so among the current rows the immediate successor is
   * element 0.
   */
  public PmProviderAddressesCargo[] findByNextRecordPA(int maxRows,List args) throws GenericRunTimeException {
      Debug.println("PmProviderAddressesCargo findByNextRecord maxRows= "+maxRows);
      PmProviderAddressesCargo cargo  = (PmProviderAddressesCargo)args.get(0);
      // Read before the try, like the other positional arguments, so bad types or a short list
      // fail unwrapped.
      Boolean voidSw = (Boolean)args.get(3);
      Integer providerId =(Integer)args.get(4);
      Integer dclProviderId =(Integer)args.get(5);
      Map<String,Object> map = new HashMap<String,Object>();
  
      try
      {
    	  // A vendor id at position 4 wins over a DCL id at position 5. With both null, the map
    	  // stays empty.
    	  if(null!=providerId) {
        	  // Example: type PA, vendor id 12 and begin date B gives "( (ADDR_TYPE_CD='PA') AND
        	  // (VENDOR_PROVIDER_ID = 12) AND(EFF_BEGIN_DT >" followed by B in DateFormatter's
        	  // ANSI form, then ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ".
        	  String whereClause = ("( (ADDR_TYPE_CD='"+String.valueOf(cargo.getAddrTypeCd()).replace("'", "''")+"') AND  (VENDOR_PROVIDER_ID = "+providerId+") AND(EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
        	  map.put("READY_WHERE_CLAUSE", whereClause);
          }else if(null!=dclProviderId) {
        	  String whereClause = ("( (ADDR_TYPE_CD='"+String.valueOf(cargo.getAddrTypeCd()).replace("'", "''")+"') AND  (DCL_PROVIDER_ID = "+dclProviderId+") AND(EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
        	  map.put("READY_WHERE_CLAUSE", whereClause);
          }
          // Without void rows, returns the current rows only, via getReturnCargo.
          if(!voidSw)
          {
        	  return getReturnCargo(map);

          }
          else
          {
            // current rows followed by the audit rows
            Collection<PmProviderAddressesCargo> coll = getAll(map);
            // The audit DAO is fetched by the cargo's type and queried with the same map, so both
            // sides apply the same clause.
            DataAccessObject<DomainObject> auditDAO =  HistoryPersisterHelper.getAuditDAOForType(new PmProviderAddressesCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Audit rows go after the current rows. The combined array holds two separately
            // ordered runs, not a single sorted list.
            for(Iterator<DomainObject> it = coll1.iterator(); it.hasNext(); )
                   coll.add((PmProviderAddressesCargo)it.next());

            PmProviderAddressesCargo[] colrows = new PmProviderAddressesCargo[coll.size()];

			coll.toArray(colrows);

            return colrows;

          }
      }
      catch(Exception e)
      {
          // Every exception inside the try is wrapped as GenericRunTimeException, keeping its
          // message and cause.
          throw new GenericRunTimeException (e.getMessage(),e);
      }
      
      
      
}
  /**
   * Converts the getAll result for the given map into an array. A CheckedApplicationException is
   * not caught here and propagates to the calling method's catch.
   */
  private PmProviderAddressesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	  Collection<PmProviderAddressesCargo> coll = getAll(map);
      // Sized to the collection so toArray fills it exactly. An empty collection gives a
      // zero-length array rather than null.
      PmProviderAddressesCargo[] colrows = new PmProviderAddressesCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;

}
}
