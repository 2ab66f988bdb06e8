/*
 * Reads rows of the provider location contact table by running hand-written SELECTs through the
 * inherited getCargoArray. That method binds a parameter list in order and builds
 * PmProviderLocCntcCargo rows. Each SELECT renames every column to its name without underscores
 * and also returns rowid. The previous and next finders read an args list by position: cargo, void
 * switch, from date, to date. They return the provider's rows that begin before or after the
 * cargo's begin date, optionally limited to a date window. getProviderLocCntcDetails uses the
 * inherited findWhere instead.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntcCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocCntcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a DAO object which works
 * against PM_PROVIDER_LOC_CNTC table.
 *
 */
public class PmProviderLocCntcDAO extends PmProviderLocCntcGenDAO  {
  /**
   * Returns the contacts for the cargo's provider and location whose HIST_NAV_IND is 'S' or 'P'.
   * The SQL has no ORDER BY, so row order is left to the database.
   */
  public PmProviderLocCntcCargo[] getSelectedContact(int maxRows, final PmProviderLocCntcCargo cargo) throws GenericRunTimeException, CheckedApplicationException {

    // Each alias is the column name without underscores, for example PROVIDER_LOC_ID becomes
    // PROVIDERLOCID; rowid is selected as well.
    String SELECT_SEL_CNTC_SQL = "select " + " PROVIDER_ID AS PROVIDERID, "
        + "PROVIDER_LOC_ID AS PROVIDERLOCID, " + "CONTACT_ID AS CONTACTID, "
        + "EFF_BEGIN_DT AS EFFBEGINDT, " + "PREFIX_NAME AS PREFIXNAME, "
        + "FIRST_NAME AS FIRSTNAME, " + "MID_NAME AS MIDNAME, " + "LAST_NAME AS LASTNAME, "
        + "SUFFIX_NAME AS SUFFIXNAME, " + "TITLE AS TITLE, " + "EMAIL AS EMAIL, "
        + "PHONE_NUM AS PHONENUM, " + "EXTN_NUM AS EXTNNUM, "
        + "SECOND_PHONE_NUM AS SECONDPHONENUM, " + "SECOND_EXTN_NUM AS SECONDEXTNNUM, "
        + "CREATE_DT AS CREATEDT, " + "CREATE_USER_ID AS CREATEUSERID, "
        + "UPDATE_DT AS UPDATEDT, " + "UPDATE_USER_ID AS UPDATEUSERID, "
        + "ARCHIVE_DT AS ARCHIVEDT, " + "HIST_NAV_IND AS HISTNAVIND, "
        + "HISTORY_SEQ AS HISTORYSEQ, " + "EFF_END_DT AS EFFENDDT, "
        + "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + "LEGAL_ENTITY_ID AS LEGALENTITYID, "
        + "FAX_NUM AS FAXNUM, " + "FAX_EXTN AS FAXEXTN, " + "rowid from "
        + "PM_PROVIDER_LOC_CNTC " + 
        "WHERE PROVIDER_ID = ? " + 
        "AND PROVIDER_LOC_ID = ? " + 
        "AND HIST_NAV_IND IN ('S','P')";
    
    final List<Object> parms = new ArrayList<Object>();
    try {
      // The parameters must follow the placeholder order: provider id first, then location id.
      parms.add(Long.valueOf(cargo.getProviderId()));
      parms.add(Long.valueOf(cargo.getProviderLocId()));
      String query = SELECT_SEL_CNTC_SQL;
      return getCargoArray(query, parms, PmProviderLocCntcCargo.class);

    } catch (final CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the provider's rows that begin strictly before the cargo's begin date, oldest first,
   * across all of its locations. Example: with begin dates 1, 3 and 5 and a cargo begin date of 4,
   * the result is [1, 3], and its last element is the nearest earlier row.
   */
  public PmProviderLocCntcCargo[] findByPreviousRecord(int maxRows, final List args)
      throws GenericRunTimeException {
    PmProviderLocCntcCargo cargo = null;
    Timestamp effBeginFromDate = null;
    Timestamp effBeginToDate = null;
    Boolean voidSw = null;
    Debug.println("findByPreviousRecord maxRows= " + maxRows);
    // These casts run outside the try. A list with fewer than four elements, or an element of the
    // wrong type, throws IndexOutOfBoundsException or ClassCastException unwrapped.
    cargo = (PmProviderLocCntcCargo) args.get(0);
    effBeginFromDate = (Timestamp) args.get(2);
    effBeginToDate = (Timestamp) args.get(3);
    voidSw = (Boolean) args.get(1);
    final List<Object> parms = new ArrayList<Object>();

    try {
      String clause = ""; 
      
      // With a to date set, begin dates must fall between the from and to dates, inclusive. With
      // only a from date set, begin dates must be on or before it. With neither set, nothing is
      // added. If the to date is set and the from date is null, the BETWEEN compares with NULL,
      // which in SQL matches no rows.
      if (effBeginToDate != null) {
        clause += " AND EFF_BEGIN_DT BETWEEN " + " ? AND ?";
      } else if (effBeginFromDate != null) {
        clause += " AND EFF_BEGIN_DT <= ?";
      }
      
      // A null void switch throws NullPointerException here, inside the try, so it comes back as
      // GenericRunTimeException.
      if (!voidSw.booleanValue()) {
        // The bind order is provider id, the cargo's begin date, then the window dates, chosen by
        // the same null tests that built the clause, so placeholders and values stay aligned.
        parms.add(Long.valueOf(cargo.getProviderId()));
        parms.add(cargo.getEffBeginDt());
        if (effBeginToDate != null) {
          parms.add(effBeginFromDate);
          parms.add(effBeginToDate);
        } else if (effBeginFromDate != null) {
          parms.add(effBeginFromDate);
        }
        
        // The window clause goes after the strict "before" test, so both filters apply. Ascending
        // order puts the nearest earlier row last.
        String query = "select " 
          + " PROVIDER_ID AS PROVIDERID, " 
          + "PROVIDER_LOC_ID AS PROVIDERLOCID, "
          + "CONTACT_ID AS CONTACTID, " 
          + "EFF_BEGIN_DT AS EFFBEGINDT, "
          + "PREFIX_NAME AS PREFIXNAME, " 
          + "FIRST_NAME AS FIRSTNAME, "
          + "MID_NAME AS MIDNAME, " 
          + "LAST_NAME AS LASTNAME, "
          + "SUFFIX_NAME AS SUFFIXNAME, " 
          + "TITLE AS TITLE, "
          + "EMAIL AS EMAIL, " 
          + "PHONE_NUM AS PHONENUM, "
          + "EXTN_NUM AS EXTNNUM, " 
          + "SECOND_PHONE_NUM AS SECONDPHONENUM, "
          + "SECOND_EXTN_NUM AS SECONDEXTNNUM, " 
          + "CREATE_DT AS CREATEDT, "
          + "CREATE_USER_ID AS CREATEUSERID, " 
          + "UPDATE_DT AS UPDATEDT, "
          + "UPDATE_USER_ID AS UPDATEUSERID, " 
          + "ARCHIVE_DT AS ARCHIVEDT, "
          + "HIST_NAV_IND AS HISTNAVIND, " 
          + "HISTORY_SEQ AS HISTORYSEQ, "
          + "EFF_END_DT AS EFFENDDT, " 
          + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
          + "LEGAL_ENTITY_ID AS LEGALENTITYID, " 
          + "FAX_NUM AS FAXNUM, "
          + "FAX_EXTN AS FAXEXTN, " 
          + "rowid from " 
          + "PM_PROVIDER_LOC_CNTC " 
          + "WHERE PROVIDER_ID = ? "
          + "AND EFF_BEGIN_DT < ? "
          + clause
          + " ORDER BY EFF_BEGIN_DT ASC";
        
        return getCargoArray(query, parms, PmProviderLocCntcCargo.class);
        
      } else {
        
        // These bindings must match the placeholder order of the query below, just as in the other
        // branch.
        parms.add(Long.valueOf(cargo.getProviderId()));
        parms.add(cargo.getEffBeginDt());
        if (effBeginToDate != null) {
          parms.add(effBeginFromDate);
          parms.add(effBeginToDate);
        } else if (effBeginFromDate != null) {
          parms.add(effBeginFromDate);
        }
        
        // Same columns, filters and ordering as the query in the first branch.
        String query = "select " 
          + " PROVIDER_ID AS PROVIDERID, " 
          + "PROVIDER_LOC_ID AS PROVIDERLOCID, "
          + "CONTACT_ID AS CONTACTID, " 
          + "EFF_BEGIN_DT AS EFFBEGINDT, "
          + "PREFIX_NAME AS PREFIXNAME, " 
          + "FIRST_NAME AS FIRSTNAME, "
          + "MID_NAME AS MIDNAME, " 
          + "LAST_NAME AS LASTNAME, "
          + "SUFFIX_NAME AS SUFFIXNAME, " 
          + "TITLE AS TITLE, "
          + "EMAIL AS EMAIL, " 
          + "PHONE_NUM AS PHONENUM, "
          + "EXTN_NUM AS EXTNNUM, " 
          + "SECOND_PHONE_NUM AS SECONDPHONENUM, "
          + "SECOND_EXTN_NUM AS SECONDEXTNNUM, " 
          + "CREATE_DT AS CREATEDT, "
          + "CREATE_USER_ID AS CREATEUSERID, " 
          + "UPDATE_DT AS UPDATEDT, "
          + "UPDATE_USER_ID AS UPDATEUSERID, " 
          + "ARCHIVE_DT AS ARCHIVEDT, "
          + "HIST_NAV_IND AS HISTNAVIND, " 
          + "HISTORY_SEQ AS HISTORYSEQ, "
          + "EFF_END_DT AS EFFENDDT, " 
          + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
          + "LEGAL_ENTITY_ID AS LEGALENTITYID, " 
          + "FAX_NUM AS FAXNUM, "
          + "FAX_EXTN AS FAXEXTN, " 
          + "rowid from " 
          + "PM_PROVIDER_LOC_CNTC " 
          + "WHERE PROVIDER_ID = ? "
          + "AND EFF_BEGIN_DT < ? "
          + clause
          + " ORDER BY EFF_BEGIN_DT ASC";
        
        return getCargoArray(query, parms, PmProviderLocCntcCargo.class);
      }
    } catch (final Exception e) {
      // Catches every exception, including SQL failures, and rethrows it unchecked with its
      // message and cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  
  /**
   * Returns the provider's rows that begin strictly after the cargo's begin date, oldest first, so
   * the first element is the nearest later row. Example: with begin dates 1, 3 and 5 and a cargo
   * begin date of 2, the result is [3, 5]. The args list uses the same positions as in
   * findByPreviousRecord.
   */
  public PmProviderLocCntcCargo[] findByNextRecord(int maxRows, final List args)
      throws GenericRunTimeException {
    PmProviderLocCntcCargo cargo = null;
    Timestamp effBeginFromDate = null;
    Timestamp effBeginToDate = null;
    Boolean voidSw = null;
    Debug.println("findByNextRecord maxRows= " + maxRows);
    // As in findByPreviousRecord, these reads sit outside the try, so a bad args list fails
    // unwrapped.
    cargo = (PmProviderLocCntcCargo) args.get(0);
    effBeginFromDate = (Timestamp) args.get(2);
    effBeginToDate = (Timestamp) args.get(3);
    voidSw = (Boolean) args.get(1);
    final List<Object> parms = new ArrayList<Object>();
    final List<String> columns = new ArrayList<String>();

    try {
      String clause = ""; 
      // The window rules are the same as in findByPreviousRecord: BETWEEN when a to date is set,
      // "on or before from" when only a from date is set.
      if (effBeginToDate != null) {
        clause += " AND EFF_BEGIN_DT BETWEEN " + " ? AND ?";
      } else if (effBeginFromDate != null) {
        clause += " AND EFF_BEGIN_DT <= ?";
      }
      
      if (!voidSw.booleanValue()) {
        // The bind order must follow the placeholders: provider id, the cargo's begin date, then
        // the window dates.
        parms.add(Long.valueOf(cargo.getProviderId()));
        parms.add(cargo.getEffBeginDt());
        if (effBeginToDate != null) {
          parms.add(effBeginFromDate);
          parms.add(effBeginToDate);
        } else if (effBeginFromDate != null) {
          parms.add(effBeginFromDate);
        }
        
        // The strict "after" test uses the cargo's begin date, so the cargo's own row is left out.
        String query = "select " 
          + " PROVIDER_ID AS PROVIDERID, " 
          + "PROVIDER_LOC_ID AS PROVIDERLOCID, "
          + "CONTACT_ID AS CONTACTID, " 
          + "EFF_BEGIN_DT AS EFFBEGINDT, "
          + "PREFIX_NAME AS PREFIXNAME, " 
          + "FIRST_NAME AS FIRSTNAME, "
          + "MID_NAME AS MIDNAME, " 
          + "LAST_NAME AS LASTNAME, "
          + "SUFFIX_NAME AS SUFFIXNAME, " 
          + "TITLE AS TITLE, "
          + "EMAIL AS EMAIL, " 
          + "PHONE_NUM AS PHONENUM, "
          + "EXTN_NUM AS EXTNNUM, " 
          + "SECOND_PHONE_NUM AS SECONDPHONENUM, "
          + "SECOND_EXTN_NUM AS SECONDEXTNNUM, " 
          + "CREATE_DT AS CREATEDT, "
          + "CREATE_USER_ID AS CREATEUSERID, " 
          + "UPDATE_DT AS UPDATEDT, " 
          + "UPDATE_USER_ID AS UPDATEUSERID, " 
          + "ARCHIVE_DT AS ARCHIVEDT, "
          + "HIST_NAV_IND AS HISTNAVIND, " 
          + "HISTORY_SEQ AS HISTORYSEQ, "
          + "EFF_END_DT AS EFFENDDT, " 
          + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
          + "LEGAL_ENTITY_ID AS LEGALENTITYID, " 
          + "FAX_NUM AS FAXNUM, "
          + "FAX_EXTN AS FAXEXTN, " 
          + "rowid from " 
          + "PM_PROVIDER_LOC_CNTC " 
          + "WHERE PROVIDER_ID = ? "
          + "AND EFF_BEGIN_DT > ? "
          + clause
          + " ORDER BY EFF_BEGIN_DT ASC ";
        
        return getCargoArray(query, parms, PmProviderLocCntcCargo.class);
      } else {
        
        // Binds the same values, in the same order, as the other branch.
        parms.add(Long.valueOf(cargo.getProviderId()));
        parms.add(cargo.getEffBeginDt());
        if (effBeginToDate != null) {
          parms.add(effBeginFromDate);
          parms.add(effBeginToDate);
        } else if (effBeginFromDate != null) {
          parms.add(effBeginFromDate);
        }
        
        // Same query as in the first branch, including the strict "after" test and the ascending
        // order.
        String query = "select " 
          + " PROVIDER_ID AS PROVIDERID, " 
          + "PROVIDER_LOC_ID AS PROVIDERLOCID, "
          + "CONTACT_ID AS CONTACTID, " 
          + "EFF_BEGIN_DT AS EFFBEGINDT, "
          + "PREFIX_NAME AS PREFIXNAME, " 
          + "FIRST_NAME AS FIRSTNAME, "
          + "MID_NAME AS MIDNAME, " 
          + "LAST_NAME AS LASTNAME, "
          + "SUFFIX_NAME AS SUFFIXNAME, " 
          + "TITLE AS TITLE, "
          + "EMAIL AS EMAIL, " 
          + "PHONE_NUM AS PHONENUM, "
          + "EXTN_NUM AS EXTNNUM, " 
          + "SECOND_PHONE_NUM AS SECONDPHONENUM, "
          + "SECOND_EXTN_NUM AS SECONDEXTNNUM, " 
          + "CREATE_DT AS CREATEDT, "
          + "CREATE_USER_ID AS CREATEUSERID, " 
          + "UPDATE_DT AS UPDATEDT, " 
          + "UPDATE_USER_ID AS UPDATEUSERID, " 
          + "ARCHIVE_DT AS ARCHIVEDT, "
          + "HIST_NAV_IND AS HISTNAVIND, " 
          + "HISTORY_SEQ AS HISTORYSEQ, "
          + "EFF_END_DT AS EFFENDDT, " 
          + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
          + "LEGAL_ENTITY_ID AS LEGALENTITYID, " 
          + "FAX_NUM AS FAXNUM, "
          + "FAX_EXTN AS FAXEXTN, " 
          + "rowid from " 
          + "PM_PROVIDER_LOC_CNTC " 
          + "WHERE PROVIDER_ID = ? "
          + "AND EFF_BEGIN_DT > ? "
          + clause
          + " ORDER BY EFF_BEGIN_DT ASC ";
        
        return getCargoArray(query, parms, PmProviderLocCntcCargo.class);
      }
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /**
     * Contacts where PROVIDER_ID = ? and PROVIDER_LOC_ID = ?, the latest first (values: provider id, location id).
     */
    public PmProviderLocCntcCargo[] getProviderLocCntcDetails(int maxRows, String providerId, String providerLocId) throws GenericRunTimeException {
        try {
            // The two String arguments are bound in placeholder order, provider id first, then
            // location id.
            return findWhere("PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? ORDER BY EFF_BEGIN_DT DESC", providerId, providerLocId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
