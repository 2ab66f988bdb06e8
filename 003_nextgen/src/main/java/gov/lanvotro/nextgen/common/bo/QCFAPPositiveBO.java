/*
 * Loads FAP positive cases for one sample month into a QC universe. The caller sets the sample
 * month, calls getCaseAndEdgListCargo to fetch the first page of case/EDG rows dated in that
 * month, then calls extractQCFAPCases. That method finds or creates the month's universe row of
 * type "01". For each case/EDG row it looks up the case's service office and county and inserts a
 * universe EDG row unless one already exists, paging with next until no rows remain. Each row runs
 * under its own savepoint through the batch controller, so a failing case is rolled back and
 * recorded as a warning while the rest go on.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * This class contains the logic to load FAP positive cases into the QC universe.
 */
public class QCFAPPositiveBO extends QcLtcUtill
{
	
	private Connection conn = null;
	/**
	 * Current page of case/EDG rows; extractQCFAPCases replaces it with each next call.
	 */
	private EdEdgNumAllotmentCargo[] edEdgNumAllotCargoArr = null;
	/**
	 * Kept as a field so extractQCFAPCases can page with next on the same query and clear it
	 * afterwards.
	 */
	private EdEdgNumAllotmentCollection edEdgNumAllotColl = null;
	private QaUniverseCollection qacol = null;
	/**
	 * Result of the month/type lookup; only its first row's universe id is used.
	 */
	private QaUniverseCargo[] qaUnivToupdateCol = null;
	private QaUniverseEdgCollection qaUnivEdgCol = null;
	private QaUniverseEdgCargo[] qauec = null;
	private String sampleMonth = null;
	/**
	 * Id of the month's universe row, set by loadQAUniverse or populateQAUniverse and stamped on
	 * every EDG row.
	 */
	private long universeId = 0;
	
	/**
	 * Supplies savepoints, rollback, the as-of date and exception records; only the two-argument
	 * constructor sets it, so extractQCFAPCases and getResidenceCountyCdByCase need that
	 * constructor.
	 */
	private GenericBatchController batchController = null;
	
	/**
	 * Constructor Empty argument
	 * 
	 */
	public QCFAPPositiveBO ()
	{
	}
	
	public QCFAPPositiveBO (Connection aCon)
	{
		conn = aCon;
	}

	public QCFAPPositiveBO (Connection aCon, GenericBatchController batchController) {
		this.conn = aCon;
		this.batchController = batchController;
	}

	/**
	 * Method to retrieve an Cases that are sampled in the particular month
	 * 
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void getCaseAndEdgListCargo () throws ApplicationException,
			FrameworkException
	{
		edEdgNumAllotColl = new EdEdgNumAllotmentCollection (conn);
		// This local shadows the field of the same name; an unset sample month fails here with a
		// NullPointerException, before the try.
		String sampleMonth = this.getSampleMonth ().trim ();
		Timestamp firstDayOfMonth = getUtilFirstOrLastDayMonth ("first",
			sampleMonth);
		Timestamp lastDayOfMonth = getUtilFirstOrLastDayMonth ("last",
			sampleMonth);
		try
		{
			Object[] objArr = new Object[2];
			objArr[0] = firstDayOfMonth;
			objArr[1] = lastDayOfMonth;
			// The bounds fill the query's parameters in order: first day, then last day.
			edEdgNumAllotCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotColl
					.select ("findQCUnivFAPPoCases", objArr);
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPPositiveBO : getCaseAndEdgList  "
					+ e.getMessage ());
			throw new GenericRunTimeException (
					"Error in QCFAPPositiveBO : getCaseAndEdgList : "
							+ e.getMessage ());
		}
	}

	public void extractQCFAPCases () throws Exception
	{
		// Reads the page from getCaseAndEdgListCargo, which must run first; an empty first page
		// makes lnt 0, so only the universe row is made.
		int lnt = edEdgNumAllotCargoArr.length;
		String resCnty = null;
		String serOffNumStr = null;
		try
		{
			// loadQAUniverse returns true when a new universe row must be inserted here, or false
			// after taking universeId from an existing row, so universeId is set before any EDG row
			// uses it.
			if (loadQAUniverse (new QaUniverseCargo ()))
			{
				populateQAUniverse ();
			}
			qaUnivEdgCol = new QaUniverseEdgCollection (conn);
			// The test uses the previous page's length, so an empty page costs one extra pass and
			// one more next call before lnt reaches 0; a null page ends the loop at once.
			while (edEdgNumAllotCargoArr != null && lnt > 0)
			{
				lnt = edEdgNumAllotCargoArr.length;
				for (int i = 0; i < lnt; i++)
				{
					try
					{
						// A savepoint per row lets the catch undo only this row's work.
						batchController.savepoint(conn, "QC_SAVE_POINT");
						QaUniverseEdgCargo qaUnivEdgCargo = new QaUniverseEdgCargo ();
						qaUnivEdgCargo.setUniverseId (universeId);
						qaUnivEdgCargo.setCaseNum (edEdgNumAllotCargoArr[i]
								.getCaseNum ());
						qaUnivEdgCargo.setEdgNum (edEdgNumAllotCargoArr[i]
								.getEdgNum ());

						resCnty = getResidenceCountyCdByCase (edEdgNumAllotCargoArr[i]
								.getCaseNum ());
						serOffNumStr = getServiceOfficeNumByCase (edEdgNumAllotCargoArr[i]
								.getCaseNum ());

						// getServiceOfficeNumByCase returns "0" when the case has no row, so such
						// cases are skipped and get no EDG row.
						if ((serOffNumStr == null)
								|| (serOffNumStr.equals ("0")))
						{
							continue;
						} else
						{
							qaUnivEdgCargo.setOfficeNum (Long
									.parseLong (serOffNumStr));
						}
						// A residence county of "NM" is kept as is; any other value, or none, is
						// replaced by the county of the service office's "PA" address.
						if (resCnty != null && "NM".equals (resCnty))
						{
							qaUnivEdgCargo.setCountyCd (resCnty);
						} else
						{
							qaUnivEdgCargo
									.setCountyCd (getServiceCountyCodeByCase (
											edEdgNumAllotCargoArr[i]
													.getCaseNum (),
											serOffNumStr));
						}
						// Inserts only when no row with this key exists, so a case/EDG pair
						// already in the universe is not duplicated.
						populateQAUniverseEdg (qaUnivEdgCargo);

					}
					catch (Exception ee)
					{
						logStackTrace(ee);
						// Rolls back to this row's savepoint and records a warning; the for loop
						// then moves to the next row instead of ending the run.
						batchController.rollback(conn,"QC_SAVE_POINT");
						Debug.println ("Exception while QCFAPositiveBO:extractQCFAPCases "
								+ ee.getMessage ());
						writeException(
							"Error in QCFAPositiveBO:extractQCFAPCases",
							ee.getMessage ());
					}
				}
				// Fetches the next page of the same query; a null page stops the loop.
				edEdgNumAllotCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotColl
						.next ("findQCUnivFAPPoCases");
			}
			// This is skipped when the catch below runs. Errors at this level are logged and passed
			// on to the caller.
			edEdgNumAllotColl.clear ();
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPositiveBO:extractQCFAPCases"
					+ e.getMessage ());			
			throw e;
		}
	}

	/**
	 * Prepares the QA universe cargo for the sample month
         * @param qauc
	 * @return boolean
	 * @throws GenericRunTimeException
	 */
	public boolean loadQAUniverse (QaUniverseCargo qauc)
			throws GenericRunTimeException
	{
		
		qacol = new QaUniverseCollection (conn);
		try
		{
			// Type "01" marks the universe rows this class works with; the month is trimmed the
			// same way when a new row is built below.
			Object[] parms = { getSampleMonth ().trim(), "01" };
			qaUnivToupdateCol = (QaUniverseCargo[]) qacol.select(
					"findByMMYYYYAndType", parms);
			if (qaUnivToupdateCol != null && qaUnivToupdateCol.length > 0)
			{
				// If several rows match, the first one's id is used.
				universeId = qaUnivToupdateCol[0].getUniverseId ();
				return false;
			}
			qauc.setSampleYearMonthDt (super.getTimeStampFromStr (this
					.getSampleMonth ().trim ()));
			qauc.setSampleTypeCd ("01");		
			// The new cargo is only staged on qacol here; populateQAUniverse inserts it, so the
			// two must run in this order on the same object.
			qacol.setCargo (qauc);
			return true;
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPPositiveBO:Load QA Universe   "
					+ e.getMessage ());
			throw new GenericRunTimeException (
					"Error in QCFAPPositiveBO:Load QA Universe   : "
							+ e.getMessage ());
		}
	}

	/**
         * Method used to populate Qa Universe
         */
	public int populateQAUniverse () throws GenericRunTimeException
	{
		
		try
		{		
			qacol.insert();
			// universeId is read from the cargo the insert just wrote; the method returns 1 on
			// success and throws otherwise.
			universeId = qacol.getCargo ().getUniverseId ();			
			return 1;
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPPositiveBO : Populate QA Universe    "
					+ e.getMessage ());
			throw new GenericRunTimeException (
					"QCFAPPositiveBO : Populate QA Universe   : "
							+ e.getMessage ());
		}
	}

	/**
         * Method used to populate Qa Universe Edg
         * @param  quec
	 * @return int
	 * @throws GenericRunTimeException
	 */
	public int populateQAUniverseEdg (QaUniverseEdgCargo quec)
			throws GenericRunTimeException
	{		
		try
		{
			qaUnivEdgCol.setCargo(quec);
			qauec = (QaUniverseEdgCargo[])qaUnivEdgCol.select("findByKey");
			// Inserts only on a non-null, empty result; a found row or a null result leaves the
			// table as it is, and 2 is returned either way.
			if ( qauec != null && qauec.length <= 0)
			{
				qaUnivEdgCol.setCargo (quec);
				qaUnivEdgCol.insert ();
			}
			return 2;
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPPositiveBO : Populate QA Universe Edge    "+ e.getMessage ());
			throw new GenericRunTimeException ("Error in QCFAPPositiveBO : Populate QA Universe Edge  : "
							+ e.getMessage ());
		}
	}

	/**
	 * Returns the office number of the case, "0" if none is found
	 * 
	 * @param caseNum
	 * @return serOffNum
	 * @throws GenericRunTimeException
	 */
	public String getServiceOfficeNumByCase (long caseNum) throws GenericRunTimeException
	{
		long offNum = 0;
		DcCasesCollection dcCol = new DcCasesCollection (conn);
		DcCasesCargo dcCargo = new DcCasesCargo ();
		dcCargo.setCaseNum (caseNum);
		dcCol.setCargo (dcCargo);
		try
		{
			DcCasesCargo[] cargos = (DcCasesCargo[]) dcCol
					.select ("findByCaseNum");
			if (cargos != null && cargos.length > 0)
			{
				// Only the first matching row's office number is used; with no match offNum stays
				// 0 and "0" is returned.
				offNum = cargos[0].getOfficeNum ();
			}
		} catch (Exception e)
		{
			Debug
					.println ("Exception in QCFAPPositiveBO: getServiceOfficeNumByCase   "
							+ e.getMessage ());
			throw new GenericRunTimeException (
					"Error in QCFAPPositiveBO: getServiceOfficeNumByCase  : "
							+ e.getMessage ());
		}
		return String.valueOf (offNum);
	}

	/**
         * Method used to load the Service County Code
         * @param caseNum
	 * @param offNumStr
         * @return cntyCd
	 * @throws GenericRunTimeException
	 */
	protected String getServiceCountyCodeByCase (long caseNum, String offNumStr)
			throws GenericRunTimeException
	{
		String cntyCd = null;
		MoOfficeAddressesCollection moOffAddCol = new MoOfficeAddressesCollection (
				conn);
		try
		{
			long offNum = Long.parseLong (offNumStr);
			MoOfficeAddressesCargo moOACargo = new MoOfficeAddressesCargo ();
			moOACargo.setOfficeNum (offNum);
			// Only the office's "PA" address type is looked up.
			moOACargo.setAddressTypeCd ("PA");
			moOffAddCol.setCargo (moOACargo);
			MoOfficeAddressesCargo[] offACargos = (MoOfficeAddressesCargo[]) moOffAddCol
					.select ("findByOfficeAddressType");
			if (offACargos != null && offACargos.length > 0)
			{
				cntyCd = offACargos[0].getAddrCountyCd ();
				// Codes longer than two characters are cut to their first two, e.g. "ABCD" becomes
				// "AB"; null is returned when the office has no such address.
				if (cntyCd != null && cntyCd.length () > 2)
				{
					cntyCd = cntyCd.substring (0, 2);
				}
			}
			return cntyCd;
		} catch (Exception e)
		{
			Debug.println ("Exception in QCFAPPositiveBO:get Service County Code By Case"
							+ e.getMessage ());
			throw new GenericRunTimeException (
					"Error in QCFAPPositiveBO:get Service County Code By Case : "
							+ e.getMessage ());
		}
	}

	protected String getResidenceCountyCdByCase (long caseNum)
			throws GenericRunTimeException
	{
		String cntyCd = null;
		try
		{
			DcCaseAddressesCollection dcCaseAddrCol = new DcCaseAddressesCollection (
					conn);
			DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo ();
			dcCaseAddrCargo.setCaseNum (caseNum);
			// Both bounds come from the batch as-of date: the result for true goes into the
			// effective begin date and the one for false into the effective end date, each parsed
			// as MM/dd/yyyy.
			String lastDateOfAsOfDate = this.getLastDateOfMonthAsDate(batchController.getAsOfDate(), true);
			String firstDateOfAsOfDate = this.getLastDateOfMonthAsDate(batchController.getAsOfDate(), false);
			dcCaseAddrCargo.setEffBeginDt(getDateAsTimeStamp(lastDateOfAsOfDate, "MM/dd/yyyy"));
			dcCaseAddrCargo.setEffEndDt(getDateAsTimeStamp(firstDateOfAsOfDate, "MM/dd/yyyy"));
			Object[] parms = new Object[1];
			parms[0] = dcCaseAddrCargo;
			DcCaseAddressesCargo[] dcCaseAddrCrgArr = (DcCaseAddressesCargo[]) dcCaseAddrCol.select("findByCaseNoAddrType", parms);
			if (dcCaseAddrCrgArr != null && dcCaseAddrCrgArr.length > 0)
			{
				cntyCd = dcCaseAddrCrgArr[0].getAddrCountyCd ();
			}
			// Returns the first row's county, or null when none matches; failures here are
			// rethrown without a Debug log line.
			return cntyCd;
		} catch (Exception e)
		{
			throw new GenericRunTimeException (
					"Error in QCFAPPositiveBO:get Residence County Code By Case : "
							+ e.getMessage ());
		}
	}
	
	public String getSampleMonth ()
	{
		return sampleMonth;
	}
	
	public void setSampleMonth (String sampleMonth)
	{
		this.sampleMonth = sampleMonth;
	}
	

	/**
	 * Does nothing; this class does its work through its public methods.
	 */
	@Override
	public void doExtract () throws Exception {

	}

	/**
	 * This method writes an exception record through the batch controller
	 * @param aSummary
	 * @param aMsg
	 */
	private void writeException (String aSummary, String aMsg) 
	{
		try 
		{
			// Writes a "Warn" record; if writing it fails, the whole job ends through
			// abnormalExit.
			this.batchController.writeExceptionRecord ("Warn", aSummary, aMsg, "BODY",
					false);
		} catch (Exception excep) 
		{
			abnormalExit (excep);
		}
	}

	/**
	 * This method is performs as Abnormal exit
	 * @param ex
	 */
	public void abnormalExit (Exception ex)
	{
		try
		{					
			// Stops the batch with status "AB" and closes the connection; a failure in either is
			// only logged, and System.exit(-1) still ends the JVM.
			this.batchController.stop("AB");
			this.conn.close();
		} catch (Exception ex1)
		{
			Debug.println ("Exception in abnormalExit method of QCFAPPositiveBO");					
		}
		System.exit(-1);
	}
}
