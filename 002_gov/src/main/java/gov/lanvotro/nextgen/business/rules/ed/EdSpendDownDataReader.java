/*
 * Loads the eligibility records for one case, EDG and month/year, using a set of collection
 * classes that each query one table through a shared JDBC connection. Callers first pass the keys
 * and connection to setEdSpendDownDataReader, then call readEligDataBeforeSpendDownMetDt. That
 * method runs the eligibility query, takes the trace id from its first row and uses it with the
 * case number to run fifteen dependent queries, storing each result array in an EligDetail. Every
 * query except getNewTraceId goes through getCargos, which turns an empty result into null.
 * Failures are rethrown as a MAJOR DataException naming this class and the failing method.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;

/**
 * This class reads eligibility data from the ED tables using the case number,
 * EDG number and month/year parameters, as it stood before the spend down
 * met date.
 *
 */

public class EdSpendDownDataReader {

  /**
   * Case number; bound as the first parameter of every finder query in this class except the one
   * in getNewTraceId.
   */
  Long lCaseNum    = null;
  /**
   * Used only by the top-level eligibility query, where it is the second parameter.
   */
  Long lEdgNum     = null;
  /**
   * Set only inside readEligDataBeforeSpendDownMetDt from the first eligibility row, never by the
   * setter. Every dependent getter binds it as its second parameter, so it is null until a read
   * finds rows. After a read that finds none, it keeps the value from the previous successful
   * read.
   */
  Long lEdgTraceId = null;
  /**
   * One connection shared by every collection built here; nothing in this class closes or commits
   * it.
   */
  Connection conn  = null;
  /**
   * Month/year key, passed as a string straight to the eligibility finder as its third parameter,
   * in whatever format that finder expects.
   */
  String sMthYear  = null;

  /**
   * Runs the named finder with positional parameters and returns the result as a cargo array, or
   * null when no rows come back, so callers never receive a zero-length array from here. The array
   * casts here and in the callers succeed only if select builds an array of the matching runtime
   * cargo type. Any ClassCastException is caught by the calling getter and wrapped like any other
   * failure.
   */
  private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception
  {
    Object cargos = coll.select(findby, objLst);
    AbstractCargo[] acargos = (AbstractCargo[]) cargos;
    if( acargos.length == 0) return null;
    return acargos;
  }

  /**
   * Binds the keys and connection for later reads but leaves lEdgTraceId alone. Reusing a reader
   * for a new case therefore keeps the old trace id until readEligDataBeforeSpendDownMetDt runs
   * again and finds rows.
   */
  public void setEdSpendDownDataReader( Long lCaseNum, Long lEdgNum, Connection aConn, String aMthYear) throws DataException
  {
    this.lCaseNum = lCaseNum;
    this.lEdgNum  = lEdgNum;
    this.conn     = aConn;
    this.sMthYear = aMthYear;
  }

  /**
   * Returns null when no eligibility row matches; otherwise returns an EligDetail whose dependent
   * arrays may each still be null for tables with no rows. For example, if the eligibility query
   * returns three rows, only row 0's trace id keys the fifteen follow-up queries; the other two
   * rows stay in the detail but drive nothing.
   */
  public EligDetail readEligDataBeforeSpendDownMetDt() throws EDBCException
  {
    EligDetail eligDetail = new EligDetail();
    eligDetail.setEdEligibilityCargo( getEdEligibilityCargoBeforeSpendDownMetDt());
    // The null test is needed because getCargos maps an empty result to null; the length test
    // covers any other empty array.
    if( (eligDetail.getEdEligibilityCargo() != null) && (eligDetail.getEdEligibilityCargo().length > 0) )
    {
      // Must run before the calls below, because each of them reads lEdgTraceId when building its
      // parameters; moving it later would bind null or a stale id.
      lEdgTraceId = new Long( eligDetail.getEdEligibilityCargo()[0].getEdgTraceId() );
      eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvDateSpecificCargo(getEdIndvDateSpecificCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligFsBudgetCargo(getEdEligFsBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligFmaBudgetCargo(getEdEligFmaBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdEligOtgpBudgetCargo(getEdEligOtgpBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvFsBudgetCargo(getEdIndvFsBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvFmaBudgetCargo(getEdIndvFmaBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoBeforeSpendDownMetDt());
      eligDetail.setEdIndvApplIncBudgetCargo(getEdIndvApplIncBudgetCargoBeforeSpendDownMetDt());
    }
    else
    {
      // Drops the empty detail so callers test the whole result for null instead of checking each
      // field.
      eligDetail=null;
    }
    return eligDetail;
  }

  /**
   * The only query keyed by EDG number and month/year, with its three parameters bound in this
   * order for findByBeforeSpendDownMetDt. Its result decides whether
   * readEligDataBeforeSpendDownMetDt loads anything else, and its first row supplies the trace id.
   */
  public EdEligibilityCargo[] getEdEligibilityCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[3];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgNum;
    objLst[2] = sMthYear;
    EdEligibilityCollection coll=null;
    EdEligibilityCargo [] cargos=null;
    try
    {
      coll = new EdEligibilityCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligibilityCargo[]) getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception  e)
    {
      // Any failure, including a cast mismatch, leaves this method as a MAJOR DataException
      // carrying the cause, and no partial array is returned.
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligibilityCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Like every dependent getter, binds the case number and the trace id captured by
   * readEligDataBeforeSpendDownMetDt, and returns null when nothing matches. Called directly
   * before a successful read, it queries with a null trace id.
   */
  public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;

    EdIndvEligibilityCollection coll=null;
    EdIndvEligibilityCargo [] cargos=null;
    try
    {
      coll = new EdIndvEligibilityCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvEligibilityCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }

  }

  /**
   * Loaded second in readEligDataBeforeSpendDownMetDt. None of the dependent getters uses
   * another's result, so their order there matters only for which query fails first.
   */
  public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvDateSpecificCollection coll=null;
    EdIndvDateSpecificCargo [] cargos=null;
    try
    {
      coll = new EdIndvDateSpecificCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvDateSpecificCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvDateSpecificCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Loaded eleventh, after the Tanf budget rows, using the same two keys as the other budget
   * getters.
   */
  public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;

    EdEligOtgpBudgetCollection coll=null;
    EdEligOtgpBudgetCargo [] cargos=null;
    try
    {
      coll = new EdEligOtgpBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligOtgpBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception  e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligOtgpBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Case-level notice reasons, kept apart from the individual-level reasons fetched by the next
   * method, though both use the same case number and trace id.
   */
  public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdEligNoticeReasonsCollection coll=null;
    EdEligNoticeReasonsCargo [] cargos=null;
    try
    {
      coll = new EdEligNoticeReasonsCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligNoticeReasonsCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligNoticeReasonsCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Each call builds a fresh collection on the shared connection, so nothing is cached between
   * reads; calling it twice runs the query twice.
   */
  public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvNoticeReasonsCollection coll=null;
    EdIndvNoticeReasonsCargo [] cargos=null;
    try
    {
      coll = new EdIndvNoticeReasonsCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvNoticeReasonsCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvNoticeReasonsCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Loaded fifth; a null return means no penalty rows exist for this trace id, not that the query
   * failed, since failures always throw.
   */
  public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvPenaltiesCollection coll = null;
    EdIndvPenaltiesCargo [] cargos = null;
    try
    {
      coll = new EdIndvPenaltiesCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvPenaltiesCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvPenaltiesCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }

  }

  /**
   * Case-level resource budget; its individual-level counterpart is loaded right after it in
   * readEligDataBeforeSpendDownMetDt.
   */
  public EdEligRscBudgetCargo[] getEdEligRscBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdEligRscBudgetCollection coll=null;
    EdEligRscBudgetCargo [] cargos=null;
    try
    {
      coll = new EdEligRscBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligRscBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligRscBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Individual-level resource budget rows for the same case number and trace id as the case-level
   * rows.
   */
  public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvRscBudgetCollection coll=null;
    EdIndvRscBudgetCargo [] cargos=null;
    try
    {
      coll = new EdIndvRscBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvRscBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvRscBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Loaded ninth, after the case-level food stamp budget, even though it is declared before that
   * getter here.
   */
  public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdEligFmaBudgetCollection coll=null;
    EdEligFmaBudgetCargo [] cargos=null;
    try
    {
      coll = new EdEligFmaBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligFmaBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligFmaBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }

  }

  /**
   * Case-level food stamp budget rows; the error message names this method, so a failure can be
   * traced to this table's finder.
   */
  public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdEligFsBudgetCollection coll=null;
    EdEligFsBudgetCargo [] cargos=null;
    try
    {
      coll = new EdEligFsBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligFsBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligFsBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Case-level Tanf budget rows, loaded tenth.
   */
  public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdEligTanfBudgetCollection coll = null;
    EdEligTanfBudgetCargo [] cargos = null;
    try
    {
      coll = new EdEligTanfBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdEligTanfBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdEligTanfBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Individual-level Fma budget rows, loaded thirteenth, after the individual food stamp rows.
   */
  public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvFmaBudgetCollection coll=null;
    EdIndvFmaBudgetCargo [] cargos=null;
    try
    {
      coll = new EdIndvFmaBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvFmaBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvFmaBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }

  }

  /**
   * Individual-level food stamp budget rows, loaded twelfth, the first of the individual budget
   * tables.
   */
  public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvFsBudgetCollection coll=null;
    EdIndvFsBudgetCargo [] cargos=null;
    try
    {
      coll = new EdIndvFsBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvFsBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvFsBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }

  }

  /**
   * Individual-level Tanf budget rows, loaded fourteenth.
   */
  public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvTanfBudgetCollection coll=null;
    EdIndvTanfBudgetCargo [] cargos=null;
    try
    {
      coll = new EdIndvTanfBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception  e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvTanfBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Loaded last of the fifteen dependent tables; like the others, it is keyed only by case number
   * and trace id, not by EDG number or month.
   */
  public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargoBeforeSpendDownMetDt() throws DataException
  {
    Object [] objLst = new Object[2];
    objLst[0] = lCaseNum;
    objLst[1] = lEdgTraceId;
    EdIndvApplIncBudgetCollection coll=null;
    EdIndvApplIncBudgetCargo [] cargos=null;
    try
    {
      coll = new EdIndvApplIncBudgetCollection(this.conn);
      coll.setSelectSize(500);
      cargos = (EdIndvApplIncBudgetCargo[])getCargos(coll, "findByBeforeSpendDownMetDt", objLst );
      return cargos;
    }
    catch (Exception  e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getEdIndvApplIncBudgetCargoBeforeSpendDownMetDt", "Some java.lang.Exception from coll.select(..)", e);
    }
  }

  /**
   * Calls the eligibility collection's findByNextTraceId finder with no parameters and returns the
   * first row's trace id. Unlike the getters, it calls select directly, so it checks for null
   * itself and sets no select size. It declares no throws clause yet throws DataException, so
   * DataException must be an unchecked exception.
   */
  public long getNewTraceId() {
    long traceId = 0L;
    EdEligibilityCollection coll = null;
    EdEligibilityCargo [] cargos = null;
    try
    {
      coll = new EdEligibilityCollection(this.conn);
      cargos = (EdEligibilityCargo[])coll.select("findByNextTraceId", null);
    }
    catch (Exception  e)
    {
      throw new DataException(DataException.MAJOR,"EdSpendDownDataReader","getNewTraceId", "Some java.lang.Exception from coll.select(..)", e);
    }
    // Zero is the only sign that no row came back; the value is returned to the caller and never
    // stored in lEdgTraceId.
    if(cargos!= null && cargos.length>0) {
      traceId = cargos[0].getEdgTraceId();
    }
    return traceId;
  }
}
