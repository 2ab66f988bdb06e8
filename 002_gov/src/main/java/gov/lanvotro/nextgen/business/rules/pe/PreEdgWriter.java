package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.bo.ALSOPManager;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reconciles the shortlist cargos a user selected with those stored for the case by voiding,
 * updating or inserting records. Where needed, it also adds a missing MA request. One instance
 * keeps its case number, cached database cargos and sequence counter across calls.
 */
public class PreEdgWriter implements IPreEdgWriter{
	/**
	 * This contains the next sequence number to be used for inserting records.
	 */
	private long seqNum = 0;
	/**
	 * This is the user id, passed in when instances of this class are created.
	 */
	private String userId = null;
	/**
	 * Database connection to use for database inserts, reads and updates.
	 */
	private Connection conn = null;
	/**
	 * This is the instance of the collection class used in this class
	 * for shortlist inserts and updates.
	 */
	private EdIndvToaShortlistCollection slColl = null;
	/**
	 * List of Cargos currently saved in the database for this case/indv.
	 */
	private EdIndvToaShortlistCargo[] dbEdIndvToaShortlistCargo = null;
	/**
	 * List of non-PE Cargos currently saved in the database for this case/indv.
	 */
	private EdIndvToaShortlistCargo[] dbEdIndvToaShortlistCargoNotPE = null;
	/**
	 * These are the Cargos whose database record needs to be updated (voided)
	 * for whatever reason.
	 */
	private List updateShortlistCargo = null;
	/**
	 * These are the Cargos which need to be inserted into the datbase.
	 */
	private List insertShortlistCargo = null;
	/**
	 * When false, existing pending Cargos are voided before the new Cargos are
	 * processed; when true, matching pending Cargos are updated in place.
	 */
	private boolean bFlag = false;
	/**
	 * String of comma deliniated indvids associated with this writeShortListDetails call.
	 */
	private String caseIndvList = null;
	/**
	 * CC DcCaseProgramCargo used as the basis when an MA request must be added.
	 */
	private DcCaseProgramCargo ccCargo = null;
	/**
	 * DcCaseProgramCargo used if a denied MA must be re-added.
	 */
	private DcCaseProgramCargo maCargo = null;
	/**
	 * Case number provided in the writeShortListDetails call.
	 */
	private long caseNum = 0;
	/**
	 * User information to be used to update MoEmployeeCases.
	 */
	private User userInfo = null;
	/**
	 * If the case has a FMA denied, then must consider it when re-adding the MA request.
	 */
	private boolean fmaIsDenied = false;
	/**
	 * Each entry is a two-element array: the first day of the negotiated end date's month, then
	 * the negotiated end date. Entries accumulate across calls on this instance.
	 */
	List caseDataChangeDates = new ArrayList();

	/**
	 * Constructor, private since instances are obtained via getInstance().
	 * @param dbShortlistCargos - shortlist cargos from the previous run
	 * @param userId - valid user id
	 * @param conn - database connection to be used throughout this object
	 */
	private PreEdgWriter(EdIndvToaShortlistCargo[] dbShortlistCargos, String userId,
			Connection conn)
	{
		this.dbEdIndvToaShortlistCargo = FWUtils.arrayCopy(dbShortlistCargos);
		this.userId = userId;
		this.conn = conn;
		slColl = new EdIndvToaShortlistCollection(this.conn);
		updateShortlistCargo = new ArrayList();
		insertShortlistCargo = new ArrayList();
	}//-- end PreEdgWriter(EdIndvToaShortlistCargo[],String,Connection)

	/**
	 * Constructor, private since instances are obtained via getInstance().
	 * @param userId - valid user id
	 * @param conn - database connection to be used throughout this object
	 */
	private PreEdgWriter(String userId, Connection conn) {
		this.userId = userId;
		this.conn = conn;
		slColl = new EdIndvToaShortlistCollection(this.conn);
		updateShortlistCargo = new ArrayList();
		insertShortlistCargo = new ArrayList();
		
	}
	
	private PreEdgWriter(String userId, Connection conn, User userObject) {
		this.userId = userId;
		this.conn = conn;
		this.userInfo = userObject;
		slColl = new EdIndvToaShortlistCollection(this.conn);
		updateShortlistCargo = new ArrayList();
		insertShortlistCargo = new ArrayList();
		
	}

	/**
	 * Returns a new IPreEdgWriter instance.
	 * @param sUserId - The user id of the user making this call.
	 * @param _conn The connection to use for this object.
	 */
	public static IPreEdgWriter getInstance(String sUserId, Connection _conn)
	{
		return new PreEdgWriter(sUserId, _conn);
	}//-- end getInstance()

	/**
	 * Returns a new IPreEdgWriter instance.
	 * @param sUserId - The user id of the user making this call.
	 * @param _conn The connection to use for this object.
	 * @param userObj - user information used for MoEmployeeCases.
	 */
	public static IPreEdgWriter getInstance(String sUserId, Connection _conn, User userObj)
	{
		return new PreEdgWriter(sUserId, _conn,userObj);
	}//-- end getInstance()
	
	/**
	 * Returns a new IPreEdgWriter instance.
	 * @param dbShortlistCargos - The shortlist records retreived during any call
	 * to writeShortListDetails prior to invoking this call.
	 * @param sUserId - The user id of the user making this call.
	 * @param _conn The connection to use for this object.
	 */
	public static IPreEdgWriter getInstance(EdIndvToaShortlistCargo[] dbShortlistCargos, String sUserId, Connection _conn)
	{
		return new PreEdgWriter(dbShortlistCargos,sUserId, _conn);
	}//-- end getInstance()

	/**
	 * Determine whether the shortlist Cargos array variable is null (ie. first
	 * call to the database).
	 * @param slCargo - array of Cargos concerned for one case/indvid
	 */
	private boolean cargosNull(EdIndvToaShortlistCargo[] slCargo)
	{
		boolean bRetVal = false;
		// A null array and an empty array are both treated as having no cargos.
		if ((slCargo == null) || (slCargo.length == 0))
			bRetVal = true;
		return bRetVal;
	}//-- end cargosNull()
	
	private void addMissingMaRequest (Timestamp[] sqlMinMaxDt, long caseNum) throws EDBCException
	{
		DcCaseProgramIndvCargo[] casePgmIndvCargo = null;
		DcCaseProgramIndvCargo[] ccCasePgmIndvCargo = null;
		DcCaseProgramIndvCargo[] maCasePgmIndvCargo = null;
		DcCaseProgramCargo meCargo = null;
		int indvLen =0;
		ArrayList alccTemp = new ArrayList();
		ArrayList almaTemp = new ArrayList();
		
		casePgmIndvCargo = readDcCaseProgramIndvCargo (sqlMinMaxDt, caseNum);
		
		indvLen = casePgmIndvCargo.length;
		for (int i = 0  ; i < indvLen; i++)
		{
			// These are the individual rows of the CC request chosen in maRequestRequired, matched
			// on program code, prior Medicaid code and prior MA sequence.
			if (casePgmIndvCargo[i].getProgCd().equalsIgnoreCase(ccCargo.getProgCd()) &&
				casePgmIndvCargo[i].getPriorMedicaidCd().equalsIgnoreCase(ccCargo.getPriorMedicaidCd()) &&
				casePgmIndvCargo[i].getPriorMaSeqNum() == ccCargo.getPriorMaSeqNum() )
			{
				alccTemp.add(casePgmIndvCargo[i]);	
			}
		}
		
		ccCasePgmIndvCargo = (DcCaseProgramIndvCargo[])alccTemp.toArray(new DcCaseProgramIndvCargo[0]);
		
		for (int i=0; i < indvLen;i++)
		{
			// These are the individual rows of MA requests with prior Medicaid code P0, used when
			// the denied MA is re-added.
			if(casePgmIndvCargo[i].getProgCd().equalsIgnoreCase("MA") &&
			casePgmIndvCargo[i].getPriorMedicaidCd().equalsIgnoreCase("P0"))
			{
				almaTemp.add(casePgmIndvCargo[i]);
			}
		}
		
		maCasePgmIndvCargo = (DcCaseProgramIndvCargo[])almaTemp.toArray(new DcCaseProgramIndvCargo[0]);
		
		
		try
		{
			Timestamp tsCreateDt = getCurrentTime();
			// isFMADenied also sets maCargo, which is cloned just below.
			if (isFMADenied())
			{
				// The denied MA row is reused, with the CC request, begin and status dates and a
				// pending status. Its history fields are left as they are.
				meCargo = (DcCaseProgramCargo)maCargo.clone();
				meCargo.setProgCd("MA");
				meCargo.setRequestDt(ccCargo.getRequestDt());
				meCargo.setEffBeginDt(ccCargo.getEffBeginDt()); 
				meCargo.setProgStatusCd("PE");
				meCargo.setProgStatusDt(ccCargo.getProgStatusDt());
				meCargo.setPriorMaSeqNum(0);
				meCargo.setProgRescindDt(null);
				meCargo.setProgRescindCd(null);
				meCargo.setCreateDt(tsCreateDt);
				meCargo.setCreateUserId("PREEDG");
				meCargo.setUpdateDt(tsCreateDt);
				meCargo.setUpdateUserId("PREEDG");
				// fmaIsDenied must be set before addMissingMaIndvCargo runs, because that method
				// picks its field values from it.
				fmaIsDenied =true;
			}
			else
			{
				// The CC row is cloned as a new MA row. History, update and transaction fields are
				// reset so that it is written as a fresh request.
				meCargo = (DcCaseProgramCargo)ccCargo.clone();
				meCargo.setProgCd("MA");
				meCargo.setPriorMaSeqNum(0);
				meCargo.setProgRescindDt(null);
				meCargo.setProgRescindCd(null);
				meCargo.setHistorySeq(0);
				meCargo.setHistNavInd('S');
				meCargo.setCreateDt(tsCreateDt);
				meCargo.setCreateUserId("PREEDG");
				meCargo.setUpdateDt(null);
				meCargo.setUpdateUserId(null);
				meCargo.setUniqueTransId(0);
			}
		}
		catch (CloneNotSupportedException cns)
		{
			throw new EDBCException (EDBCException.MAJOR, "PreEdgWriter",
					"addMissingMeRequest: Error in cloning CC/MA(denied) request",
					cns.getMessage());
		}
		
		try
		{
			ALSOPManager alsop = new ALSOPManager();
			// The request due date is filled on meCargo before it is written.
			alsop.getReqDueDate(meCargo);
			DcCaseProgramCollection dcCaseProgramCol = new DcCaseProgramCollection(conn);
			dcCaseProgramCol.setCargo(meCargo);
			dcCaseProgramCol.update(dcCaseProgramCol);	
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,"PreEdgWriter", 
                    "addMissingMeRequest:error while writing to dcCaseProgram.",
                    e.getMessage());
		}
		
		if (fmaIsDenied)
			addMissingMaIndvCargo (maCasePgmIndvCargo);
		else
			addMissingMaIndvCargo (ccCasePgmIndvCargo);
			
		// The employee assignment is recorded only after both program tables are written. Without
		// a user object, the employee id is 0.
		insertMoEmployeeCases (meCargo);
	}
	
	private void addMissingMaIndvCargo (DcCaseProgramIndvCargo[] casePgmIndvCargo) throws EDBCException
	{
		DcCaseProgramIndvCollection dcCasePgmIndvCol = new DcCaseProgramIndvCollection(conn);
		DcCaseProgramIndvCargo meIndvCargo = null;
		int len = casePgmIndvCargo.length;
		Timestamp currentTime = getCurrentTime();
		
		try
		{
			for (int i =0; i < len; i++)
			{
				meIndvCargo = (DcCaseProgramIndvCargo)casePgmIndvCargo[i].clone();
				if (fmaIsDenied)
				{
					meIndvCargo.setProgCd("MA");
					meIndvCargo.setPriorMaSeqNum(0);
					meIndvCargo.setCreateDt(currentTime);
					meIndvCargo.setEffBeginDt(ccCargo.getEffBeginDt());
					meIndvCargo.setRequestDt(ccCargo.getRequestDt());
					meIndvCargo.setAidRequestSw('Y');
					meIndvCargo.setCreateUserId("PREEDG");
					meIndvCargo.setUpdateDt(currentTime);
					meIndvCargo.setUpdateUserId("PREEDG"); 
				}
				else
				{
					meIndvCargo.setProgCd("MA");
					meIndvCargo.setPriorMaSeqNum(0);
					meIndvCargo.setHistorySeq(0);
					meIndvCargo.setEffBeginDt(ccCargo.getEffBeginDt());
					meIndvCargo.setCreateDt(currentTime);
					meIndvCargo.setCreateUserId("PREEDG");
					meIndvCargo.setUpdateDt(null); 
					meIndvCargo.setUpdateUserId(null);
					meIndvCargo.setUniqueTransId(0);
				}
				dcCasePgmIndvCol.setCargo(meIndvCargo);
				dcCasePgmIndvCol.update(dcCasePgmIndvCol);
			}
		}
		catch (CloneNotSupportedException cns)
		{
			throw new EDBCException (EDBCException.MAJOR, "PreEdgWriter",
					"addMissingMeIndvCargo: Error in cloning CC request",
					cns.getMessage());
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,"PreEdgWriter", 
                    "addMissingMeIndvCargo:error while writing to dcCaseProgramIndv.",
                    e.getMessage());
		}
	}
	
	/**
	 * Copy the Cargo values which might change over multiple executions of PEM for the same
	 * case / indvid from the source Cargo to the target Cargo.
	 * @param oldCargo - Cargo in the database.
	 * @param newCargo - current Cargo.
	 */
	private void copyCargos(EdIndvToaShortlistCargo oldCargo,
							EdIndvToaShortlistCargo newCargo)
	{
		// Only dates and switches are copied. Status and sequence numbers stay those of the
		// database record.
		oldCargo.setToaBeginDt(newCargo.getToaBeginDt());
		oldCargo.setToaEndDt(newCargo.getToaEndDt());
		oldCargo.setBuildEdgSw(newCargo.getBuildEdgSw());
		oldCargo.setClientRequestSw(newCargo.getClientRequestSw());
		oldCargo.setSysDeterSw(newCargo.getSysDeterSw());
	}//-- end copyCargos(EdIndvToaShortlistCargo,EdIndvToaShortlistCargo)
	
	/**
	 * Create String containing comma-delimited list of individuals (and multiples
	 * of the same individual).
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 */
	private String createIndvList(EdIndvToaShortlistCargo[] newShortlistCargos)
	{
		StringBuffer sb = new StringBuffer();
		String indvlist = null;
		
		// An empty array gives null. Repeated individuals are kept, e.g. 101, 102, 101 gives
		// "101,102,101".
		if (newShortlistCargos.length > 0)
		{
			for (int i = 0; i < newShortlistCargos.length; i++)
			{
				sb.append(newShortlistCargos[i].getIndvId());
				if (i < (newShortlistCargos.length - 1))
					sb.append(",");
			}
			indvlist = sb.toString();
		}
		
		return indvlist;
	}//-- end createIndvList(EdIndvToaShortlistCargo)
	
	/**
	 * Determine whether Cargo begin / end dates conflict with a previous Cargo
	 * and adjust the Cargo's begin date (and/or end date) to be for the portion
	 * after the conflict.
	 * @param newCargo - current EdIndvToaShortlistCargo being analyzed
	 * @param oldCargos - previous EdIndvToaShortlistCargo's being analyzed	
	 */	
	private void detNewDates(EdIndvToaShortlistCargo newCargo, List oldCargos)
	throws EDBCException
	{
		Iterator it = null;
		EdIndvToaShortlistCargo oldCargo = null;
		Timestamp tsBegDt = null;
		Timestamp tsEndDt = null;
			
		it = oldCargos.iterator();
		while (it.hasNext())	
		{
			oldCargo = (EdIndvToaShortlistCargo)it.next();
			// Both checks run against each old cargo in list order, so a later old cargo can
			// override an earlier adjustment. Example: if the old record begins on the 1st of next
			// month, the new record ends on the last day of this month. If the old record runs
			// from the 5th to the 20th and the new one begins on the 10th, the new one begins on
			// the 21st instead.
			if (DateComparisons.dateLTDateInTimestamp(newCargo.getToaBeginDt(),
														oldCargo.getToaBeginDt()))
			{
				tsEndDt = DateComparisons.subDays(oldCargo.getToaBeginDt(),1);
				newCargo.setToaEndDt(tsEndDt);
			}
			if (DateComparisons.dateGTDateInTimestamp(newCargo.getToaBeginDt(),
														oldCargo.getToaBeginDt()))
			{
				if (DateComparisons.dateLTEQDateInTimestamp(newCargo.getToaBeginDt(),
																oldCargo.getToaEndDt()))
				{
						
						tsBegDt = DateComparisons.addDays(oldCargo.getToaEndDt(),1);
						newCargo.setToaBeginDt(tsBegDt);
				}
			}
		}
	}//-- end detNewDates(EdIndvToaShortlistCargo, List)
	
	/**
	 * For the current Cargo being analyzed, determine whether a database record should be
	 * voided and another inserted or just a database insert done.
	 * @param newCargo - current EdIndvToaShortlistCargo being analyzed
	 */
	private void detDBAction(EdIndvToaShortlistCargo newCargo)
	throws EDBCException
	{
		List alTemp = null;
		Iterator it = null;
		EdIndvToaShortlistCargo oldCargo = null;
		Timestamp[] changeDates = null; 
			
		alTemp = getMatchingShortlistCargo(newCargo);
		boolean bUpdate = false;
		if (alTemp != null)
		{
			it = alTemp.iterator();
			while (it.hasNext())
			{
				// for each old Cargo
				oldCargo = (EdIndvToaShortlistCargo)it.next();
				if (newCargo.getStatusCd().equalsIgnoreCase("PE"))
				{
					if (oldCargo.getStatusCd().equalsIgnoreCase("PE"))
					{
						if (bFlag)
						{
							if (newCargo.getSeqNum() == 0)
							{
								copyCargos(oldCargo, newCargo);
								updateShortlistCargo.add(oldCargo);
								// removeAll on the list itself empties it. Every insert queued so
								// far in this call is dropped, not only those for this cargo.
								insertShortlistCargo.removeAll(insertShortlistCargo);								
								bUpdate = true;
							}
							else 
							{
								updateShortlistCargo.add(newCargo);
								insertShortlistCargo.removeAll(insertShortlistCargo);
								bUpdate = true;
							}
						}
						
						else	
						{
							// Only when the old pending record has buildEdgSw 'N' does voidCargos
							// void it, so the new cargo is inserted to replace it. An old record
							// flagged 'Y' stays in place, and this branch adds no insert.
							if (oldCargo.getBuildEdgSw() == 'N')
								insertShortlistCargo.add(newCargo);
						}
					}
					else if (oldCargo.getStatusCd().equalsIgnoreCase("AP"))
					{
						if (validDates(oldCargo, newCargo) == true)
						{
							// This clears both lists completely, including the void updates queued
							// by voidCargos and anything queued for earlier cargos in this call.
							// An approved record that already covers the new dates therefore
							// leaves nothing to write for this call.
							updateShortlistCargo.removeAll(updateShortlistCargo);
							insertShortlistCargo.removeAll(insertShortlistCargo);
							return;
						}
						else
						{
							// The new cargo's dates are trimmed against every matched cargo, not
							// only the approved one. The insert is skipped when an earlier
							// iteration already turned this cargo into an update.
							detNewDates(newCargo, alTemp);
							// When new and old SeqNum's are the same this is 
							// an update
							if (!bUpdate)
							   insertShortlistCargo.add(newCargo);
						}
					}
					// new pending Cargo replaces a denied one
					else if (oldCargo.getStatusCd().equalsIgnoreCase("DN"))
					{
						// The denied record is reused for the new pending cargo, taking its status
						// and withdraw fields as well.
						copyCargos(oldCargo, newCargo);
						oldCargo.setNegotiatedEndDt(newCargo.getNegotiatedEndDt());
						oldCargo.setStatusCd(newCargo.getStatusCd());
						oldCargo.setWithdrawDt(newCargo.getWithdrawDt());
						oldCargo.setWithdrawReasonCd(newCargo.getWithdrawReasonCd());
						updateShortlistCargo.add(oldCargo);
					}
				}
				if (newCargo.getStatusCd().equalsIgnoreCase("AP"))
				{
					if ((newCargo.getSeqNum() == oldCargo.getSeqNum()) &&
					    (newCargo.getHistorySeq() == oldCargo.getHistorySeq()))
					{
						if (oldCargo.getStatusCd().equalsIgnoreCase("PE") ||
							oldCargo.getStatusCd().equalsIgnoreCase("AP"))
						{
							updateShortlistCargo.add(newCargo);
							if((oldCargo.getNegotiatedEndDt() == null) &&
								(newCargo.getNegotiatedEndDt()) != null)
							{
								//Add to caseDataChange
								changeDates = new Timestamp[2];
								changeDates[0] = DateComparisons.
													getFirstDayOfDate(newCargo.getNegotiatedEndDt()); 
								changeDates[1] = newCargo.getNegotiatedEndDt();
								caseDataChangeDates.add(changeDates);
							}
						}
					}
				}
				if(newCargo.getStatusCd().equalsIgnoreCase("DN"))
				{
					if (newCargo.getHistorySeq() == oldCargo.getHistorySeq())
					{
						if(oldCargo.getStatusCd().equalsIgnoreCase("AP"))
						{
							newCargo.setStatusCd("AP");
							updateShortlistCargo.add(newCargo);
						}
						if (oldCargo.getStatusCd().equalsIgnoreCase("PE"))
						{
							newCargo.setStatusCd("DN");
							updateShortlistCargo.add(newCargo);
						}
					}	
				}
			}
		}
		// no matching database Cargos
		else
			insertShortlistCargo.add(newCargo);
	}//-- end detDBAction(EdIndvToaShortlistCargo)
	
	/**
	 * Obtain the minimum and maximum dates to be used in constructing the SQL query
	 * used to obtain existing Cargos from the database.
	 * @param newDetailsCargo - array of current Cargos passed in by writeShortListDetails()
	 */
	private Timestamp[] getDatesForSQL(EdIndvToaShortlistCargo[] newDetailsCargo)
	throws EDBCException
	{
		Timestamp[] sqlMinMaxDt = new Timestamp[2];
		Timestamp tempMinDate = null;
		Timestamp tempMaxDate = null;
		EdIndvToaShortlistCargo srvCargo = null;
		
		// An open-ended record is treated as ending on the last day of its begin month. Example: a
		// record beginning on the 10th with no end sets the maximum to the month's last day. The
		// caller guarantees that the array is not empty.
		tempMinDate = newDetailsCargo[0].getToaBeginDt();
		if (newDetailsCargo[0].getToaEndDt() == null)
			tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
		else
			tempMaxDate = newDetailsCargo[0].getToaEndDt();
		
		Timestamp tempDate = null;
		for (int i = 1; i < newDetailsCargo.length; i++)
		{
			srvCargo = newDetailsCargo[i];
			if (DateComparisons.dateLTDateInTimestamp(srvCargo.getToaBeginDt(), tempMinDate))
				tempMinDate = srvCargo.getToaBeginDt();
			if (srvCargo.getToaEndDt() != null)
			{
				if (DateComparisons.dateGTDateInTimestamp(srvCargo.getToaEndDt(),tempMaxDate))
					tempMaxDate = srvCargo.getToaEndDt();
			}
			else
			{
				tempDate = DateComparisons.getLastDayOfDate(srvCargo.getToaBeginDt());
				if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate))
				{
					tempMaxDate = tempDate;
				}
			}
		}
		sqlMinMaxDt[0] = tempMinDate;
		sqlMinMaxDt[1] = tempMaxDate;		
		return sqlMinMaxDt;
	}//-- end getDatesForSQL(EdIndvToaShortlistCargo)
	
	/**
	 * Construct a list of database Cargos that match a certain Cargo being analyzed.
	 * @param newCargo - current Cargo being analyzed
	 */
	private List getMatchingShortlistCargo(EdIndvToaShortlistCargo newCargo)
	throws EDBCException
	{
		EdIndvToaShortlistCargo slCargo = null;
		List alTemp = new ArrayList();
		boolean bFound = false;
		int len = 0;
		Set foundSeqNums = new HashSet();
				
		if (!cargosNull(dbEdIndvToaShortlistCargo))
			len = dbEdIndvToaShortlistCargo.length;
		for (int i = 0; i < len; i++)
		{
			slCargo = dbEdIndvToaShortlistCargo[i];
			// A database record matches when it has the same individual and the same type of
			// assistance, and the new begin date falls inside its range (a null end means
			// open-ended). A record with buildEdgSw 'Y' matches whatever its dates.
			if ( (newCargo.getIndvId() == slCargo.getIndvId()) &&
				 (newCargo.getTypeOfAssistanceCd().equals(slCargo.getTypeOfAssistanceCd())) &&
				 (
				  ((DateComparisons.dateGTEQDateInTimestamp(newCargo.getToaBeginDt(),slCargo.getToaBeginDt())) &&
				   ((slCargo.getToaEndDt() == null) || (DateComparisons.dateLTEQDateInTimestamp(newCargo.getToaBeginDt(),slCargo.getToaEndDt())))
				  )
				  ||
				  (slCargo.getBuildEdgSw() == 'Y')
				 )
			   )
			{
				alTemp.add(slCargo);
				// The sequence numbers are kept so that the non-PE pass below skips rows already
				// taken from the PE list.
				foundSeqNums.add(new Long(slCargo.getSeqNum()));
				bFound = true;
			}			
		}
		
		if (!cargosNull(dbEdIndvToaShortlistCargoNotPE))
			len = dbEdIndvToaShortlistCargoNotPE.length;
		else
			len = 0;
		for (int i = 0; i < len; i++)
		{
			slCargo = dbEdIndvToaShortlistCargoNotPE[i];
			// The non-PE array is filtered again here, so only rows that are neither PE nor DN are
			// considered.
			if (!slCargo.getStatusCd().equals("PE") && (!slCargo.getStatusCd().equals("DN")))
			{
				if ( (newCargo.getIndvId() == slCargo.getIndvId()) &&
			   			(newCargo.getTypeOfAssistanceCd().equals(slCargo.getTypeOfAssistanceCd())) &&
				   		(
				    		((DateComparisons.dateGTEQDateInTimestamp(newCargo.getToaBeginDt(),slCargo.getToaBeginDt())) &&
					  		((slCargo.getToaEndDt() == null) || (DateComparisons.dateLTEQDateInTimestamp(newCargo.getToaBeginDt(),slCargo.getToaEndDt())))
					  		)
					  		||
					  		(slCargo.getBuildEdgSw() == 'Y')
				   		)
				   	&& (!foundSeqNums.contains(new Long(slCargo.getSeqNum())))
			   	)
					{
						alTemp.add(slCargo);
						bFound = true;
					}
			}
		}
		
		// An empty result is returned as null, not as an empty list. detDBAction relies on that
		// null to queue a plain insert.
		if (bFound)
			return alTemp;
		else
			return null;
	}//-- end getMatchingShortlistCargo(EdIndvToaShortlistCargo)
	
	private boolean isWaiverTpCode( String tpCode )
	{
		int len = PreEdgConstants.WAIVER_TYPE_OF_ASST.length;
		for ( int i = 0; i < len; i++ )
		{
			if ( PreEdgConstants.WAIVER_TYPE_OF_ASST[i].equalsIgnoreCase( tpCode ) )
				return true;
		}
		return false;
	}
	
	private boolean maRequestRequired (EdIndvToaShortlistCargo[] newShortlistCargos, long caseNum)
										throws EDBCException
	{
		boolean requestRequired = false;
		boolean waiverSelected = false;
		int cargoLen = newShortlistCargos.length;
		DcCaseProgramCargo[] casePgmCargo = null;
		boolean feSelected =false;
		
		// Only cargos flagged for EDG build count. The first waiver or TA11 cargo found decides
		// the outcome.
		for (int i = 0;  i < cargoLen; i++)
		{
			if (newShortlistCargos[i].getBuildEdgSw() == 'Y')
			{
				if (isWaiverTpCode ( newShortlistCargos[i].getTypeOfAssistanceCd()))
				{
					waiverSelected = true;
					break;
				}
				else if (newShortlistCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA11"))
				{
					feSelected = true;
					break;
				}
			}
		}
		
		if (waiverSelected || feSelected )
		{
			casePgmCargo = readDcCaseProgram(caseNum);
			
			if (casePgmCargo != null)
			{
				int pgmLen = casePgmCargo.length;
				for (int i =0; i < pgmLen; i++)
				{
					// The first CC row with prior Medicaid code P0 becomes the basis for a new MA
					// request. addMissingMaRequest relies on ccCargo being set here.
					if (casePgmCargo[i].getProgCd().equals("CC") && 
						casePgmCargo[i].getPriorMedicaidCd().equals("P0"))
					{
						ccCargo = casePgmCargo[i];
						break;
					}
				}
				
				requestRequired = (ccCargo != null);
				// No request is needed if an MA program is already pending or approved, or was
				// terminated on or after the CC request date. If no program rows come back at all,
				// a request is required.
				for (int i =0 ; i< pgmLen; i++)
				{
					if (casePgmCargo[i].getProgCd().equals("MA"))
					{
						if (casePgmCargo[i].getProgStatusCd().equalsIgnoreCase("PE") ||
							casePgmCargo[i].getProgStatusCd().equalsIgnoreCase("AP"))
						{
								requestRequired = false;
								break;								
						}
						else if (ccCargo != null && casePgmCargo[i].getProgStatusCd().equalsIgnoreCase("TN") &&
								 DateComparisons.dateGTEQDateInTimestamp(casePgmCargo[i].getProgStatusDt(),
										 				ccCargo.getRequestDt()))
						{
								requestRequired = false;
								break;
						}
					}
				}
			}
			else
				requestRequired = true;
		}
	
		return requestRequired;
	}
	
	
	private boolean isFMADenied() throws EDBCException
	{
		
		
		DcCaseProgramCargo[] casePgmCargo = readDcCaseProgram(caseNum);
		boolean bFMADenied =false;
		
		if (casePgmCargo != null)
		{
			int pgmLen = casePgmCargo.length;
			for (int i =0; i < pgmLen; i++)
			{
				if (casePgmCargo[i].getProgCd().equals("MA") && 
					casePgmCargo[i].getProgStatusCd().equals("DN"))
				{
					maCargo = casePgmCargo[i];
					bFMADenied = true;
					break;
				}
			}
		}
		return bFMADenied;
	}
	
	/**
	 * Populate application due dates for new Cargos which go into the database.
	 */
	private void populateAppDate()
	throws EDBCException
	{
		// first instantiate necessary variables
		EdIndvToaShortlistCargo[] forALCargos = null;
		
		try
		{
			// and call method in ALSOPManager
			ALSOPManager alsop = new ALSOPManager();
			// this will populate appDueDate for elements of insertShortlistCargo List
			// must copy values from internal List to local array
			forALCargos = (EdIndvToaShortlistCargo[])insertShortlistCargo.toArray(new EdIndvToaShortlistCargo[0]);
			alsop.getAppDueDate(forALCargos);	// this populates appDueDate for cargos
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "populateAppDate", "PreEdgWriter",
				"Error populating Application Due Date", e);
		}
		
		// must clear internal List and repopulate with local array
		insertShortlistCargo.clear();
		int len = forALCargos.length;
		for (int i = 0; i < len; i++)
			insertShortlistCargo.add(forALCargos[i]);
	}//-- end populateAppDate()
	
	
	/**
	 *  Increment the sequence number to be used for the new record.
	 */
	private void incrSeqNum()
	{
		seqNum++;
	}//-- end incrSeqNum()

	private DcCaseProgramCargo[] readDcCaseProgram(long caseNum)
		throws EDBCException
	{
		Object[] objLst = new Object[1];
		objLst[0] = new Long(caseNum);
		
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		try
		{
			coll = new DcCaseProgramCollection(conn);
			cargos = (DcCaseProgramCargo[])coll.select("findByAllCaseRequests", objLst);
		}
		catch(Exception e)
		{
			
			throw new EDBCException( EDBCException.MAJOR, "PreEdgWriter", 
				"readDcCaseProgram : Error reading DcCaseProgramCargo", e.getMessage() );
		}
		return cargos;
	}
	
	private DcCaseProgramIndvCargo[] readDcCaseProgramIndvCargo(
									Timestamp[] sqlMinMaxDt, long caseNum)
		throws EDBCException
	{
		Object[] objLst = new Object[3];
		objLst[0] = sqlMinMaxDt[0];
		objLst[1] = sqlMinMaxDt[1];
		objLst[2] = new Long(caseNum);
		
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;

		try
		{
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[])coll.select("findByCaseNum", objLst);
		}
		catch(Exception e)
		{
			
			throw new EDBCException( EDBCException.MAJOR, "PreEdgWriter", 
				"readDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo", e.getMessage() );
		}
		return cargos;
	}

	/**
	 * Read the database in order to get any previously existing records for this
	 * corresponding case and set of individuals. Note the PE status clause in this query!
	 * @param sqlMinMaxDt - array of minimum and maximum dates to be used in the select statement
	 * @param indvList - the formatted string of comma delimited individual IDs
	 */
	private EdIndvToaShortlistCargo[] readShortListInfo(Timestamp[] sqlMinMaxDt,
														String indvList)
		throws DataException, EDBCException
	{
		Object[] objLst = new Object[4];
		// The dates are passed as year-month strings, so the query bounds work at month level.
		objLst[0] = DateComparisons.getStringYYYYMM(sqlMinMaxDt[0],true);
		objLst[1] = DateComparisons.getStringYYYYMM(sqlMinMaxDt[1],true);
		objLst[2] = indvList;
		objLst[3] = new Long(caseNum);
		
		if (caseNum == 0)
			throw new DataException(DataException.MAJOR, "PreEdgWriter", "readShortListInfo", "caseNum is 0");
		
		EdIndvToaShortlistCollection coll = null;
		EdIndvToaShortlistCargo[] cargos = null;

		try
		{
			coll = new EdIndvToaShortlistCollection(conn);
			cargos = (EdIndvToaShortlistCargo[])coll.select("findByPECaseIndv", objLst);
		}
		catch(Exception e)
		{
			
			throw new DataException( DataException.MAJOR, "PreEdgWriter", 
				"readShortListInfo : Error reading EdIndvServiceDtlsCargo", e.getMessage() );
		}
		return cargos;
	}//-- end readShortListInfo(Timestamp[], String)
	
	/**
	 * Read the database in order to get any previously existing non-PE records for this
	 * corresponding case and set of individuals.
	 * @param sqlMinMaxDt - array of minimum and maximum dates to be used in the select statement
	 * @param indvList - the formatted string of comma delimited individual IDs
	 */
	private EdIndvToaShortlistCargo[] readShortListNotPEInfo(Timestamp[] sqlMinMaxDt,
														String indvList)
		throws DataException, EDBCException
	{
		Object[] objLst = new Object[4];
		objLst[0] = DateComparisons.getStringYYYYMM(sqlMinMaxDt[0],true);
		objLst[1] = DateComparisons.getStringYYYYMM(sqlMinMaxDt[1],true);
		objLst[2] = indvList;
		objLst[3] = new Long(caseNum);
		
		if (caseNum == 0)
			throw new DataException(DataException.MAJOR, "PreEdgWriter", "readShortListNotPEInfo", "caseNum is 0");
		
		EdIndvToaShortlistCollection coll = null;
		EdIndvToaShortlistCargo[] cargos = null;

		try
		{
			coll = new EdIndvToaShortlistCollection(conn);
			cargos = (EdIndvToaShortlistCargo[])coll.select("findByNotPECaseIndv", objLst);
		}
		catch(Exception e)
		{
			
			throw new DataException( DataException.MAJOR, "PreEdgWriter", 
				"readShortListNotPEInfo : Error reading EdIndvServiceDtlsCargo", e.getMessage() );
		}
		return cargos;
	}//-- end readShortListNotPEInfo(Timestamp[], String)
	
	/**
	 * Determine the maximum seqNum between the records read from the database. This
	 * is used in determining what the next seqNum to be used for new records is.
	 * Note that the query is actually used to retrieve the cargo with the maximum
	 * sequence number from the database.
	 * @param indvlist - the formatted string of comma delimited individual IDs
	 * used in the db query.
	 */
	private long readShortListForMaxSeqNum(String indvlist)
		throws DataException, EDBCException
	{
		Object[] objLst = new Object[2];
		objLst[0] = indvlist;
		objLst[1] = new Long(caseNum);
		
		if (caseNum == 0)
			throw new DataException(DataException.MAJOR, "PreEdgWriter", "readShortListForMaxSeqNum", "caseNum is 0");
			
		EdIndvToaShortlistCollection coll = null;
		EdIndvToaShortlistCargo[] cargos = null;

		try
		{
			coll = new EdIndvToaShortlistCollection(conn);
			cargos = (EdIndvToaShortlistCargo[])coll.select("findByCaseIndvForMaxSeqNum", objLst);
		}
		catch(Exception e)
		{
			
			throw new DataException( DataException.MAJOR, "PreEdgWriter", 
				"readShortListForMaxSeqNum : Error reading EdIndvServiceDtlsCargo", e.getMessage() );
		}
		// The query is expected to return at least one row, whose first element carries the
		// maximum sequence number.
		return cargos[0].getSeqNum();
	}//-- end readShortListForMaxSeqNum(String)
	
	/**
	 * Stores a string version of the available individuals.
	 * @param indvList - the formatted string of comma delimited individual IDs.
	 */
	@Override
	public void setIndvList(String indvList)
	{
		caseIndvList = indvList;
	}
	
	
	
	/**
	 * Set the caseNum of the object; for use in situations where individuals from
	 * multiple cases are to be processed at once.
	 * @param caseNum - the case to be associated with subsequent
	 * calls to writeShortListDetails().
	 */
	@Override
	public void setCaseNum(long caseNum)
		throws EDBCException
	{
		try
		{
			// A zero or negative case number is rejected.
			if (caseNum > 0)
				this.caseNum = caseNum;
			else
				throw new EDBCException();
		}
		catch(EDBCException e)
		{
			
			throw new EDBCException( EDBCException.MAJOR, "PreEdgWriter", 
				"updateCargos - Error updating record to database", e.getMessage() );
		}
	}//-- end setCaseNum(long)
	
	/**
	 * Validate the dates from the old Cargo vs. the new Cargo. Return true if dates are acceptable.
	 * @param oldCargo - current record in the database.
	 * @param newCargo - one of the Cargos passed in by writeShortListDetails().
	 */
	private boolean validDates(EdIndvToaShortlistCargo oldCargo, EdIndvToaShortlistCargo newCargo)
	throws EDBCException
	{
		boolean bRetVal = false;
		
		if (oldCargo.getStatusCd().equalsIgnoreCase("PE"))
		{
			// A pending record counts as unchanged only when the begin dates are equal and the end
			// dates are equal. Both end dates being null also counts as equal.
			if (DateComparisons.dateEqualsDateInTimestamp(newCargo.getToaBeginDt(), oldCargo.getToaBeginDt()))
			{
				if ((oldCargo.getToaEndDt() != null) && (newCargo.getToaEndDt() != null) &&
					DateComparisons.dateEqualsDateInTimestamp(newCargo.getToaEndDt(),oldCargo.getToaEndDt()))
				{
					bRetVal = true;
				}
				else if ((oldCargo.getToaEndDt() == null) && (newCargo.getToaEndDt() == null))
				{
					bRetVal = true;
				}
			}
		}
		
		if (oldCargo.getStatusCd().equalsIgnoreCase("AP"))
		{
			// The end date is exclusive here but inclusive in getMatchingShortlistCargo. A new
			// begin equal to the old end still matches the approved record, but its dates are not
			// valid, so it goes on to detNewDates.
			if ((DateComparisons.dateGTEQDateInTimestamp(newCargo.getToaBeginDt(), oldCargo.getToaBeginDt())) &&
				((oldCargo.getToaEndDt() == null) || (DateComparisons.dateLTDateInTimestamp(newCargo.getToaBeginDt(), oldCargo.getToaEndDt()))))
			{
				bRetVal = true;
			}
		}
		
		return bRetVal;
	}//-- end validDates(EdIndvToaShortlistCargo, EdIndvToaShortlistCargo)
	
	/**
	 * In this implementation of writeShortListDetails(), the newShortlistCargos Cargos
	 * will be stored to the database (in between invocations of writeShortListDetails(),
	 * caseNum is assumed to stay the same, so while the instance of this class may be
	 * reused to write details for a multiple individuals associated with different cases,
	 * it should require a new instance of this class for different cases).
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 * @param caseNum - case number to be associated with the user selected cargos
	 */
	@Override
	public void writeShortListDetails(EdIndvToaShortlistCargo[] newShortlistCargos, long caseNum)
	throws EDBCException
	{
		EdIndvToaShortlistCargo newCargo = null;
		Timestamp[] sqlMinMaxDt = null;
		String indvList = null;
		// The field is taken from the argument only while it is still unset. Later calls on this
		// instance keep the first case number. maRequestRequired and addMissingMaRequest are
		// passed the argument, while the reads and isFMADenied use the field.
		if (this.caseNum <= 0)
			this.caseNum = caseNum;
			
		if (this.caseNum == 0)
			throw new DataException(DataException.MAJOR, "PreEdgWriter", "writeShortListDetails", "caseNum is 0");
					
		// since some detail records could have 0 cargos selected
		// then return immediately.
		if (cargosNull(newShortlistCargos)) return;

		// if all is fine, then deduce the parameters for the SQL query
		// to populate the database cargo array
		if (cargosNull(dbEdIndvToaShortlistCargo))
		{
			// These reads run only while no database cargos are cached: on the first call, or when
			// the cargos handed in are empty. Otherwise seqNum and the non-PE array keep their
			// earlier values.
			sqlMinMaxDt = getDatesForSQL(newShortlistCargos);
			indvList = createIndvList(newShortlistCargos);
			dbEdIndvToaShortlistCargo = readShortListInfo(sqlMinMaxDt, indvList);
			dbEdIndvToaShortlistCargoNotPE = readShortListNotPEInfo(sqlMinMaxDt, indvList);
			seqNum = readShortListForMaxSeqNum(indvList);
		}

		// Voids are queued before detDBAction runs, so that detDBAction can still cancel them (see
		// the AP branch). The voided rows also stay in the cached array and still take part in
		// matching.
		if (!bFlag)
			voidCargos();
	
		for (int i = 0; i < newShortlistCargos.length; i++)
		{
			newCargo = newShortlistCargos[i];
			detDBAction(newCargo);	
		}
	
		// populateAppDate must run before writeCargos, so that inserted rows carry their
		// application due date.
		if ((insertShortlistCargo != null) && (insertShortlistCargo.size() > 0))
		{
			populateAppDate();
		}
	
		// call methods to update/write cargos which have been void marked / written
		// to an appropriate query (update or insert).	
		updateCargos();
		writeCargos();
		updateShortlistCargo.clear();
		insertShortlistCargo.clear();
		
		if (maRequestRequired(newShortlistCargos, caseNum))
		{
			if (sqlMinMaxDt == null)
				sqlMinMaxDt = getDatesForSQL(newShortlistCargos);
			addMissingMaRequest(sqlMinMaxDt,caseNum);
		}
		
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, long)
	
	@Override
	public void writeShortListDetails(EdIndvToaShortlistCargo[] newShortlistCargos, long caseNum, boolean createMARequest)
	throws EDBCException
	{
		EdIndvToaShortlistCargo newCargo = null;
		Timestamp[] sqlMinMaxDt = null;
		String indvList = null;
		if (this.caseNum <= 0)
			this.caseNum = caseNum;
			
		if (this.caseNum == 0)
			throw new DataException(DataException.MAJOR, "PreEdgWriter", "writeShortListDetails", "caseNum is 0");
					
		// since some detail records could have 0 cargos selected
		// then return immediately.
		if (cargosNull(newShortlistCargos)) return;

		// if all is fine, then deduce the parameters for the SQL query
		// to populate the database cargo array
		if (cargosNull(dbEdIndvToaShortlistCargo))
		{
			sqlMinMaxDt = getDatesForSQL(newShortlistCargos);
			indvList = createIndvList(newShortlistCargos);
			dbEdIndvToaShortlistCargo = readShortListInfo(sqlMinMaxDt, indvList);
			dbEdIndvToaShortlistCargoNotPE = readShortListNotPEInfo(sqlMinMaxDt, indvList);
			seqNum = readShortListForMaxSeqNum(indvList);
		}

		if (!bFlag)
			voidCargos();
	
		for (int i = 0; i < newShortlistCargos.length; i++)
		{
			newCargo = newShortlistCargos[i];
			detDBAction(newCargo);	
		}
	
		if ((insertShortlistCargo != null) && (insertShortlistCargo.size() > 0))
		{
			populateAppDate();
		}
	
		// call methods to update/write cargos which have been void marked / written
		// to an appropriate query (update or insert).	
		updateCargos();
		writeCargos();
		updateShortlistCargo.clear();
		insertShortlistCargo.clear();
		
		if (createMARequest && maRequestRequired(newShortlistCargos, caseNum))
		{
			if (sqlMinMaxDt == null)
				sqlMinMaxDt = getDatesForSQL(newShortlistCargos);
			addMissingMaRequest(sqlMinMaxDt,caseNum);
		}
		
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, long, boolean)

	
	/**
	 * In this implementation of writeShortListDetails(), the oldShortlistCargos Cargos
	 * will be used in place of records retrieved from the database (but still need a
	 * case number in order to interact with the date correctly). Note that the list of 
	 * cargos passed in will become the dbEdIndvToaShortlistCargos List.
	 * @param oldShortlistCargos - array of objects as read from the DAO
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 * @param caseNum - case number to be associated with the user selected cargos
	 */
	@Override
	public void writeShortListDetails(EdIndvToaShortlistCargo[] oldShortlistCargos,
									  EdIndvToaShortlistCargo[] newShortlistCargos,
									  long caseNum)
	throws EDBCException
	{
		// use the oldShortListCargos as the database Cargos
		dbEdIndvToaShortlistCargo = FWUtils.arrayCopy(oldShortlistCargos);
		writeShortListDetails(newShortlistCargos, caseNum);
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, EdIndvToaShortlistCargo, long)
	
	/**
	 * Stores the newShortlistCargos Cargos to the database for the given case.
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 * @param bVoid - if false, existing pending Cargos not flagged for EDG build are voided
	 * first; if true, matching pending Cargos are updated with the new values.
	 * @param caseNum - case number to be associated with the user selected cargos
	 */
	@Override
	public void writeShortListDetails(EdIndvToaShortlistCargo[] newShortlistCargos, boolean bVoid, long caseNum)
	throws EDBCException
	{
		// The flag stays set on this instance for later calls.
		bFlag = bVoid;
		writeShortListDetails(newShortlistCargos, caseNum);
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, boolean, long)
	
	/**
	 * Stores the newShortlistCargos Cargos to the database for the case in the request map
	 * and then records the case data changes collected while doing so.
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 * @param bVoid - if false, existing pending Cargos not flagged for EDG build are voided
	 * first; if true, matching pending Cargos are updated with the new values.
	 * @param requestMap - request values; CASE_NUM holds the case number
	 */
	public void writeShortListDetails( EdIndvToaShortlistCargo[] newShortlistCargos, 
								boolean bVoid, Map requestMap )
	throws Exception
	{
		bFlag = bVoid;
		// CASE_NUM must hold a Long.
		long caseNum = ((Long)requestMap.get( "CASE_NUM" )).longValue();
		writeShortListDetails( newShortlistCargos, caseNum );
		// This runs after the write, because detDBAction fills caseDataChangeDates during it.
		updateDcCaseDataChange( requestMap );
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, boolean, Map)

	/**
	 * Stores the newShortlistCargos Cargos to the database for the given case.
	 * @param newShortlistCargos - array of objects for each TOA selected by user
	 * @param bVoid - if false, existing pending Cargos not flagged for EDG build are voided
	 * first; if true, matching pending Cargos are updated with the new values.
	 * @param caseNum - case number to be associated with the user selected cargos
	 * @param maRequestReqd - create MA request if the assistance selected requires it
	 */
	@Override
	public void writeShortListDetails(EdIndvToaShortlistCargo[] newShortlistCargos, boolean bVoid, long caseNum, boolean maRequestReqd)
	 throws EDBCException
	{
		bFlag = bVoid;
		writeShortListDetails(newShortlistCargos, caseNum, maRequestReqd);
	}//-- end writeShortListDetails(EdIndvToaShortlistCargo, boolean, long, boolean)
	
	
	/**
	 * Make the necessary database call in order to update the needed and begin dates
	 * for the appropriate cargos.
	 */
	private void updateCargos()
	throws EDBCException
	{
		Iterator it = null;
		EdIndvToaShortlistCargo slCargo = null;
	
		it = updateShortlistCargo.iterator();
		while (it.hasNext())
		{
			slCargo = (EdIndvToaShortlistCargo)it.next();
			// A null or empty user id is recorded as PREEDG.
			if ((userId != null) && !userId.equals(""))
				slCargo.setUpdateUserId(userId);
			else	
				slCargo.setUpdateUserId("PREEDG");
			slCargo.setUpdateDt(DateComparisons.getLocalesDate());
			slColl.setCargo(slCargo);
			try
			{
				slColl.update(slColl);
			}
			catch(ApplicationException ae)
			{
				
				throw new EDBCException( EDBCException.MAJOR, "PreEdgWriter", 
					"updateCargos - Error updating record to database", ae.getMessage() );
			}
		}
	}//-- end updateCargos()
	
	
	/**
	 * Make the necessary database call in order to write the appropriate Cargos.
	 */
	private void writeCargos()
	throws EDBCException
	{
		Iterator it = null;
		EdIndvToaShortlistCargo slCargo = null;
		
		it = insertShortlistCargo.iterator();
		// All rows inserted in one call share a single creation time.
		Timestamp currentTime = getCurrentTime();
		while (it.hasNext())
		{
			slCargo = (EdIndvToaShortlistCargo)it.next();
			if ((userId != null) && !userId.equals(""))
				slCargo.setCreateUserId(userId);
			else	
				slCargo.setCreateUserId("PREEDG");
			
			// need to set current time
			slCargo.setCreateDt(currentTime);
			
			// need to set sequence number
			slCargo.setSeqNum(seqNum + 1);
			incrSeqNum();
			
			// need to set historySeq
			slCargo.setHistorySeq(0);
			slColl.setCargo(slCargo);
			try
			{
				slColl.insert(slColl);
			}
			catch(ApplicationException ae)
			{
				throw new EDBCException( EDBCException.MAJOR, "PreEdgWriter", 
					"writeCargos - Error inserting record to database", ae.getMessage() );
			}
		}
	}//-- end writeCargos()
	
	/**
	 * Set flags on cargos which need to be considered as void before they are inserted
	 * with the appropriate flag set.
	 */
	private void voidCargos()
	{
		int len = 0;
		EdIndvToaShortlistCargo toaCargo = null;
		
		if ((dbEdIndvToaShortlistCargo != null) && (dbEdIndvToaShortlistCargo.length > 0))
			len = dbEdIndvToaShortlistCargo.length;
		else
			return;
		
		for (int i = 0; i < len; i++)
		{
			toaCargo = dbEdIndvToaShortlistCargo[i];
			// Only pending records not flagged for EDG build are voided. They are written by
			// updateCargos.
			if (toaCargo.getStatusCd().equals("PE") &&
				(toaCargo.getBuildEdgSw() == 'N'))
			{
				toaCargo.setVoidSw('Y');
				updateShortlistCargo.add(toaCargo);
			}
		}
	}//-- end voidCargos()
	
	
	private void insertMoEmployeeCases(DcCaseProgramCargo dcCargo) 
	throws EDBCException
	{
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
				
		cargo.setCaseNum(dcCargo.getCaseNum());
		cargo.setEdgNum(0); // not known upfront
		cargo.setProgramCd(dcCargo.getProgCd());
		cargo.setAssignBeginDt(getCurrentTime());
		cargo.setHistorySeq(0);	//required for database if not null
		if(userInfo==null)
			cargo.setEmpId(0);
		else
			cargo.setEmpId(userInfo.getEmpId());
		cargo.setVoidSw('N');
		cargo.setCreateUserId("PREEDG");
		cargo.setCreateDt(getCurrentTime());	
		cargo.setUniqueTransId(0);
		
		try
		{
			EmployeeBO empBO = new EmployeeBO();
			empBO.updateCaseAssignment(cargo);
		}
		 catch (Exception e)
		 {
			throw new EDBCException(EDBCException.MAJOR,"PreEdgWriter", 
		                   "insertMoEmployeeCases:error while inserting into MOEmployeeCases",
		                   e.getMessage());
		 }
	}

	/**
	 * Update the caseDataChange table so EDBC will run for the case for 
	 * the dates for which we inserted / updated Shortlist Cargos with NegotiatedEndDt
	 * not null.
	 * 
	 */
	private void updateDcCaseDataChange ( Map requestMap ) throws Exception
	{
		if ( caseDataChangeDates.isEmpty() )
			return;
		
		Timestamp minDt = null, maxDt = null, runDt = null;
		String defBy = "EG";
		// Set the CASE_NUMBER value from CASE_NUM
		requestMap.put( "CASE_NUMBER", ((Long)requestMap.get("CASE_NUM")));
        runDt = EgDateModule.getEDBCRunDate();
        Iterator itr = caseDataChangeDates.iterator();
		Timestamp[] d = null;
        while ( itr.hasNext() )
        {
        	d = (Timestamp[])itr.next();
        	minDt = d[0];
        	maxDt = d[1];
        	// A range is skipped when either of its dates, the user id or the run date is missing.
        	if ( minDt == null ||
        		 maxDt == null ||
        		 userId == null ||
        		 runDt == null)
        		continue;
			DcCommonBO.updateCaseDataChange( requestMap, minDt, maxDt,
												runDt, userId, defBy );        	
        }
	}//-- end updateDcCaseDataChange()
	
	private Timestamp getCurrentTime()
	{
		return new java.sql.Timestamp(System.currentTimeMillis());		
	}
	
}//-- end class PreEdgWriter
