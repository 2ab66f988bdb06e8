/*
 * Reads the comments of one provider location from PM_PROVIDER_LOC_CMT using four fixed SQL
 * statements that differ only in their filters and ordering. Each method fills a parameter list
 * whose order must match the ? placeholders, then calls the inherited getCargoArray with the SQL
 * and PmProviderLocCmtCustomCargo.class to get the rows as cargo objects. Every select aliases
 * each column to its name without underscores, for example PROVIDER_LOC_ID AS PROVIDERLOCID, and
 * also returns rowid. Checked failures from getCargoArray are rethrown as GenericRunTimeException
 * with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCmtCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocCmtGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * This is custom DAO Class for class PmProviderLocCmtDAO
 * @see gov.lanvotro.nextgen.common.dao.generated.PmProviderLocCmtGenDAO
 */
public class PmProviderLocCmtDAO extends PmProviderLocCmtGenDAO {

    /**
     * search PM_PROVIDER_LOC_CMT for a provider location's comments created within the last show-last days
     * @param maxRows
     * @param cargo refer to class PmProviderLocCmtCustomCargo
     * @return  array of PmProviderLocCmtCustomCargo
     */
    public PmProviderLocCmtCustomCargo[] findByLastRecords(int maxRows, PmProviderLocCmtCustomCargo cargo)
            throws GenericRunTimeException, CheckedApplicationException {

        // Writes the row limit and the cargo to Debug output before any parameter is read.
        Debug.println("findByLastRecords maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> parms = new ArrayList<>();

        try {
            // Values go in placeholder order: provider id, then location id, then the day count.
            // Reordering these lines would bind the ids to the wrong columns.
            parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
            parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
            parms.add(Long.valueOf(cargo.getShowLast())); // parm #3


            // CURRENT_TIMESTAMP - ? subtracts the bound number as days. A show-last value of 30
            // therefore keeps comments created from 30 days before now up to now, newest first.
            String query =
                "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, CMT_SEQ_NUM AS CMTSEQNUM,"
                        + " SUBJ_TXT AS SUBJTXT, CMT_TXT AS CMTTXT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID,"
                        + " ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                        + " LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_CMT WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ?"
                        + " AND CREATE_DT >= (CURRENT_TIMESTAMP - ?) ORDER BY CREATE_DT DESC";


           return getCargoArray(query, parms, PmProviderLocCmtCustomCargo.class);

        } catch (CheckedApplicationException e) {
               // Wrapping keeps the checked exception as cause, while callers see an unchecked
               // GenericRunTimeException.
               throw new GenericRunTimeException(e.getMessage(),e);
        }

    }


    /**
     * find a provider location's comments created between the cargo's start and end dates
     * @param maxRows
     * @param cargo refer to class PmProviderLocCmtCustomCargo
     * @return  array of PmProviderLocCmtCustomCargo
     */
    public PmProviderLocCmtCustomCargo[] findByBetweenCreateDts(int maxRows, PmProviderLocCmtCustomCargo cargo)
            throws GenericRunTimeException, CheckedApplicationException {

        Debug.println("findByBetweenCreateDts maxRows= " + maxRows + " cargo=" + cargo);

        List<Object> parms = new ArrayList<>();
        try {
            parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
            parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
            // The start and end dates are bound as the cargo holds them, one for each side of the
            // BETWEEN.
            parms.add(cargo.getBetweenStartDt()); // parm #3
            parms.add(cargo.getBetweenEndDt()); // parm #4

            // BETWEEN includes both bounds, and one day is added to the end date, so comments made
            // during the end day are kept. An end date at midnight of day d reaches up to midnight
            // of day d+1.
            String query =
                "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, CMT_SEQ_NUM AS CMTSEQNUM,"
                        + " SUBJ_TXT AS SUBJTXT, CMT_TXT AS CMTTXT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID,"
                        + " ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                        + " LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_CMT WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ?"
                        + " AND CREATE_DT BETWEEN ? AND (? + 1) ORDER BY CREATE_DT DESC";


           return getCargoArray(query, parms, PmProviderLocCmtCustomCargo.class);

        } catch (CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(),e);
        }


    }


  /**
   * find cargos based on primary keys
   * @param maxRows
   * @param cargo refer to class PmProviderLocCmtCustomCargo
   * @return  array of PmProviderLocCmtCustomCargo
   */
  public PmProviderLocCmtCustomCargo[] findProviderLocCargo(int maxRows, PmProviderLocCmtCustomCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

      Debug.println("findByBetweenCreateDts maxRows= " + maxRows + " cargo=" + cargo);

      List<Object> parms = new ArrayList<>();
      try {
          parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
          parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
          // The third value filters on CMT_SEQ_NUM, so only comments with that exact sequence
          // number for the given provider and location are returned.
          parms.add(Long.valueOf(cargo.getCmtSeqNum())); // parm #3 - cmt Seqnum

          String query =
              "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, CMT_SEQ_NUM AS CMTSEQNUM,"
                      + " SUBJ_TXT AS SUBJTXT, CMT_TXT AS CMTTXT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID,"
                      + " ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                      + " LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_CMT WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ?"
                      + " AND CMT_SEQ_NUM = ?";

         return getCargoArray(query, parms, PmProviderLocCmtCustomCargo.class);

      } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(),e);
      }

  }
  /**
   * find all comments of a provider location, newest first
   * @param maxRows
   * @param cargo refer to class PmProviderLocCmtCustomCargo
   * @return  array of PmProviderLocCmtCustomCargo
   */
  public PmProviderLocCmtCustomCargo[] findByProvider(int maxRows, PmProviderLocCmtCustomCargo cargo)
  throws GenericRunTimeException, CheckedApplicationException {

	  List<Object> parms = new ArrayList<>();

	try {
	  parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
	  parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2

		  // Applies no date filter, so every comment of the location is returned with the newest
		  // CREATE_DT first.
		  String query =
		"select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, CMT_SEQ_NUM AS CMTSEQNUM,"
		  + " SUBJ_TXT AS SUBJTXT, CMT_TXT AS CMTTXT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID,"
		  + " ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
		  + " LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_CMT WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ?"
		  + " ORDER BY CREATE_DT DESC";

		  return getCargoArray(query, parms, PmProviderLocCmtCustomCargo.class);

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}

  }    
}
