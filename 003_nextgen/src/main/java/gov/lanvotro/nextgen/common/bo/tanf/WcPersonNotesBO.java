package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VWcPersonNotesAmendCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPersonNotesAmendCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPersonNotesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Arrays;

/**
 * WcPersonNotesBO bo for wc person notes
 */
public class WcPersonNotesBO extends AbstractBO
{
  /**
   * Holds no state of its own, so each method works only on the cargo and collection objects it
   * builds or is given.
   */
  public WcPersonNotesBO() {
  }

  /**
   * createNote - creates a note
   *
   * @param personNotesCargo a wcPersonNotesCargo object
   * @param user the user id
   * @return wcPersonNotesCargo cargo
   * @throws GenericRunTimeException throws GenericRunTimeException
   * @throws GenericValidationException throws GenericValidationException
   */
  public WcPersonNotesCargo createNote(WcPersonNotesCargo personNotesCargo,
                                       String user) throws
      GenericRunTimeException, GenericValidationException {
    // The passed cargo is changed in place and returned, so the caller's object gains the audit
    // fields and anything the save sets. A null cargo fails at the first setter.
    log("business", 7, "WcPersonNotesBO : createNote : Start of method");
    WcPersonNotesCargo notesCargo = personNotesCargo;
    notesCargo.setEnteredBy(user);
    // The entry date and the create date come from two separate calendar calls, so they can differ
    // slightly.
    notesCargo.setEntryDt(FwCalendar.getInstance().getDate().getTimestamp());

    notesCargo.setCreateUserId(user);
    notesCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());

    WcPersonNotesCollection notesColl = new WcPersonNotesCollection();
    notesColl.add(notesCargo);

    log("business", 7, "WcPersonNotesBO : createNote : Saving notes cargo");
    // The collection is passed to its own update, so only this single cargo is saved.
    notesColl.update(notesColl);

    log("business", 7, "WcPersonNotesBO : createNote : End of method");
    return notesCargo;
  }

  /**
   * createAmendment - creates a ammendment for a note
   *
   * @param personNotesAmendCargo a wcPersonNotesAmendCargo object
   * @param notesCargo a WcPersonNotesCargo object
   * @param user the user id
   * @return wcPersonNotesAmendCargo cargo
   * @throws GenericRunTimeException throws GenericRunTimeException
   * @throws GenericValidationException throws GenericValidationException
   */
  public WcPersonNotesAmendCargo createAmendment(WcPersonNotesAmendCargo
                                                 personNotesAmendCargo,
                                                 WcPersonNotesCargo
                                                 notesCargo, String user) throws
      GenericRunTimeException, GenericValidationException {
    // The amendment is tied to its note only through the note's sequence number. That number is
    // read from notesCargo, which must be non-null and already carry it.
    log("business", 7, "WcPersonNotesBO : createAmendment : Start of method");
    WcPersonNotesAmendCargo amendmentCargo = personNotesAmendCargo;

    // Captured once for the amendment date. The create date below makes its own calendar call.
    Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

    amendmentCargo.setAmmendedBy(user);
    amendmentCargo.setPersonNotesSeqNum(notesCargo.getPersonNotesSeqNum());
    amendmentCargo.setAmendmentDt(today);

    amendmentCargo.setCreateUserId(user);
    amendmentCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());

    WcPersonNotesAmendCollection notesColl = new WcPersonNotesAmendCollection();
    notesColl.add(amendmentCargo);

    log("business", 7,
        "WcPersonNotesBO : createAmendment : Saving amendment cargo");
    notesColl.update(notesColl);

    log("business", 7, "WcPersonNotesBO : createAmendment : End of method");
    return amendmentCargo;
  }

  /**
   * findNotes - method to find notes, optionally with their amendments
   *
   * @param indvId a long value
   * @param descCd a string value
   * @param includeAmmendment boolean value
   * @param beginDt a string value
   * @param endDt a string value
   * @return VWcPersonNotesAmendCollection collection
   * @throws GenericRunTimeException instance of GenericRunTimeException
   */
  public VWcPersonNotesAmendCollection findNotes(long indvId,
                                                 String descCd,
                                                 boolean includeAmmendment,
                                                 String beginDt,
                                                 String endDt) throws
      GenericRunTimeException {
    log("business", 7, "WcPersonNotesBO : findNotes : Start of method");

    VWcPersonNotesAmendCollection coll = new VWcPersonNotesAmendCollection();

    // Parameters go in the order individual, description code, begin date, end date. Both queries
    // get the same array.
    Object[] params = {
        indvId, descCd, beginDt, endDt};
    try {
      VWcPersonNotesAmendCargo cargoArr[] = null;
      if(includeAmmendment)
        cargoArr = (VWcPersonNotesAmendCargo[]) coll.select("findNotesAndAmendments", params);
      else
        cargoArr = (VWcPersonNotesAmendCargo[]) coll.select("findNotes", params);

      // Empties the collection so it holds exactly the rows from the returned array. With no rows,
      // an empty collection is returned, never null.
      coll.clear();
      if (cargoArr != null && cargoArr.length > 0) {
        coll.addAll(Arrays.asList(cargoArr));
      }
    }
    catch (ApplicationException exception) {
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception) {
      throw new GenericRunTimeException(exception);
    }

    log("business", 7, "WcPersonNotesBO : findNotes : end of method");

    return coll;

  }

  /**
   * findNotesAndAmendments - method to find notes; with amendments the
   * search is by individual only
   *
   * @param indvId a long value
   * @param descCd a string value
   * @param includeAmmendment boolean value
   * @param beginDt a string value
   * @param endDt a string value
   * @return VWcPersonNotesAmendCollection collection
   * @throws GenericRunTimeException instance of GenericRunTimeException
   */
  public VWcPersonNotesAmendCollection findNotesAndAmendments(long indvId,
                                                 String descCd,
                                                 boolean includeAmmendment,
                                                 String beginDt,
                                                 String endDt) throws
    GenericRunTimeException {
  // The log messages in this method read "findNotes", so log lines from the two search methods
  // look alike.
  log("business", 7, "WcPersonNotesBO : findNotes : Start of method");

  VWcPersonNotesAmendCollection coll = new VWcPersonNotesAmendCollection();

  Object[] params = {
      indvId, descCd, beginDt, endDt};
  try {
    VWcPersonNotesAmendCargo cargoArr[] = null;
    // With amendments, only the individual id goes to the query, so descCd, beginDt and endDt have
    // no effect on that branch.
    if(includeAmmendment) {
      Object[] params1 = {indvId};
      cargoArr = (VWcPersonNotesAmendCargo[]) coll.select("findNotesAndAmendmentOnSearch", params1);
     }
    else
      cargoArr = (VWcPersonNotesAmendCargo[]) coll.select("findNotes", params);

   // As in findNotes, the returned collection holds only the selected rows and is empty, not null,
   // when nothing matches.
   coll.clear();
   if (cargoArr != null && cargoArr.length > 0) {
     coll.addAll(Arrays.asList(cargoArr));
   }
  }
  catch (ApplicationException exception) {
   throw new GenericRunTimeException(exception);
  }
  catch (FrameworkException exception) {
   throw new GenericRunTimeException(exception);
 }

  log("business", 7, "WcPersonNotesBO : findNotes : end of method");

  return coll;

  }

  /**
   * getAmendments - method to find notes amendments
   *
   * @param notesSeqNo a long value
   * @return WcPersonNotesAmendCollection collection
   * @throws GenericRunTimeException throws GenericRunTimeException
   */
  public WcPersonNotesAmendCollection getAmendments(long notesSeqNo) throws
      GenericRunTimeException {
    log("business", 7, "WcPersonNotesBO : getAmendments : Start of method");

    WcPersonNotesAmendCollection coll = new WcPersonNotesAmendCollection();

    Object[] params = {
        notesSeqNo};
    try {
      WcPersonNotesAmendCargo cargoArr[] = null;

      // Selects by the parent note's sequence number. When none match, an empty collection is
      // returned.
      cargoArr = (WcPersonNotesAmendCargo[]) coll.select("getByNotesSeqNumber",
          params);
      coll.clear();
      if (cargoArr != null && cargoArr.length > 0) {
        coll.addAll(Arrays.asList(cargoArr));
      }
    }
    catch (ApplicationException exception) {
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception) {
      throw new GenericRunTimeException(exception);
    }

    log("business", 7, "WcPersonNotesBO : getAmendments : end of method");

    return coll;

  }

  /**
   * getNote - method to find a note by its sequence number.
   *
   * @param seqNo a long value
   * @return WcPersonNotesCargo cargo
   * @throws GenericRunTimeException throws GenericRunTimeException
   */
  public WcPersonNotesCargo getNote(long seqNo) throws GenericRunTimeException {
    log("business", 7, "WcPersonNotesBO : getNote : Start of method");

    WcPersonNotesCargo notesCargo = null;

    WcPersonNotesCollection coll = new WcPersonNotesCollection();

    Object[] params = {
        seqNo};
    try {
      WcPersonNotesCargo cargoArr[] = null;

      // Only the first row is used if more than one comes back. Null is returned when the sequence
      // number matches nothing.
      cargoArr = (WcPersonNotesCargo[]) coll.select("getBySeqNumber", params);

      if (cargoArr != null && cargoArr.length > 0) {
        notesCargo = cargoArr[0];
      }
    }
    catch (ApplicationException exception) {
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception) {
      throw new GenericRunTimeException(exception);
    }

    log("business", 7, "WcPersonNotesBO : getNote : end of method");

    return notesCargo;

  }

  /**
   * deleteAmendments - method to delete notes amendments.
   *
   * @param amendColl a collection of wcPersonNoteAmendCargo objects
   * @return boolean value
   * @throws GenericRunTimeException throws GenericRunTimeException
   * @throws GenericValidationException throws GenericValidationException
   */
  public boolean deleteAmendments(WcPersonNotesAmendCollection amendColl) throws
      GenericRunTimeException, GenericValidationException {
    log("business", 7, "WcPersonNotesBO : deleteAmendments : Start of method");

    // A null or empty collection is reported as false and nothing is deleted. True means the
    // delete ran, not that any row was removed.
    if (amendColl == null || amendColl.size() == 0) {
      return false;
    }

    // Deletes every cargo in the given collection, not just one.
    amendColl.delete(amendColl);

    log("business", 7, "WcPersonNotesBO : deleteAmendments : End of method");
    return true;
  }

  /**
   * deleteNote - method to delete notes.
   *
   * @param personNotesCargo a wcPersonNotesCargo object
   * @return boolean value
   * @throws GenericRunTimeException throws GenericRunTimeException
   * @throws GenericValidationException throws GenericValidationException
   */
  public boolean deleteNote(WcPersonNotesCargo personNotesCargo) throws
      GenericRunTimeException, GenericValidationException {
    log("business", 7, "WcPersonNotesBO : deleteNote : Start of method");

    // A null cargo gives false and deletes nothing.
    if (personNotesCargo == null) {
      return false;
    }

    // Only the note itself is deleted here. Its amendments are deleted only through
    // deleteAmendments.
    WcPersonNotesCollection notesColl = new WcPersonNotesCollection();
    notesColl.add(personNotesCargo);

    notesColl.delete(notesColl);

    log("business", 7, "WcPersonNotesBO : deleteNote : End of method");
    return true;
  }

  /**
   * getPreviousNote - method to get previous notes.
   *
   * @param indvId a long value
   * @param currentNoteSeqNo a long value
   * @return WcPersonNotesCargo cargo
   * @throws GenericRunTimeException throws GenericRunTimeException
   */
  public WcPersonNotesCargo getPreviousNote(long indvId, long currentNoteSeqNo) throws
      GenericRunTimeException {
    log("business", 7, "WcPersonNotesBO : getPreviousNote : Start of method");

    WcPersonNotesCargo notesCargo = null;

    WcPersonNotesCollection coll = new WcPersonNotesCollection();

    // Parameter order is individual id, then current sequence number.
    Object[] params = {
        indvId,currentNoteSeqNo};
    try {
      WcPersonNotesCargo cargoArr[] = null;

      cargoArr = (WcPersonNotesCargo[]) coll.select("getPreviousNote", params);

      // Returns null when the query finds nothing, such as at the start of the individual's notes.
      // Otherwise the first row is used.
      if (cargoArr != null && cargoArr.length > 0) {
        notesCargo = cargoArr[0];
      }
    }
    catch (ApplicationException exception) {
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception) {
      throw new GenericRunTimeException(exception);
    }

    log("business", 7, "WcPersonNotesBO : getPreviousNote : end of method");

    return notesCargo;

  }

  /**
   * getNextNote - method to get next note.
   *
   * @param indvId a long value
   * @param currentNoteSeqNo a long value
   * @return WcPersonNotesCargo cargo
   * @throws GenericRunTimeException throws GenericRunTimeException
   */
    public WcPersonNotesCargo getNextNote(long indvId, long currentNoteSeqNo) throws
      GenericRunTimeException {
    log("business", 7, "WcPersonNotesBO : getNextNote : Start of method");

    WcPersonNotesCargo notesCargo = null;

    WcPersonNotesCollection coll = new WcPersonNotesCollection();

    // Same parameter order as getPreviousNote: individual id, then current sequence number.
    Object[] params = {
        indvId,currentNoteSeqNo};
    try {
      WcPersonNotesCargo cargoArr[] = null;

      cargoArr = (WcPersonNotesCargo[]) coll.select("getNextNote", params);

      // Returns null when the query finds nothing, such as at the end of the individual's notes.
      // Otherwise the first row is used.
      if (cargoArr != null && cargoArr.length > 0) {
        notesCargo = cargoArr[0];
      }
    }
    catch (ApplicationException exception) {
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception) {
      throw new GenericRunTimeException(exception);
    }

    log("business", 7, "WcPersonNotesBO : getNextNote : end of method");

    return notesCargo;

  }


}
