/*
 * Creates rows in the interface trigger table from a caller's trigger cargo, and can mark a
 * cargo's pending triggers as invalid. A trigger code is looked up in a reference table whose row
 * gives a '~'-separated list of mandatory parameter numbers and a '~'-separated list of interface
 * entries, each an interface name followed by '*'-separated program letters. createTrigger copies
 * the cargo into instance fields, validates them against the mandatory list, then inserts one row
 * per interface whose programs match the cargo's program switches, skipping pending duplicates and
 * fanning MICS absent-parent triggers out per case. Calls on one instance share these per-call
 * fields, so they must not overlap; the online ("O") or batch ("B") mode chosen by the constructor
 * decides which collection and reference lookup are used.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerRefPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.INDReadUtility;
import gov.lanvotro.nextgen.common.util.INMmisUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds the values of the trigger being created in fields so the helper methods read them without
 * parameters; intializeVariables clears most of them after a successful call.
 */
public class INTriggerBO {
	/**
	 * Online mode; conn is still null when the collection is built here, and batch and
	 * iNMmisUtility stay null, which the code uses only in batch mode.
	 */
	public INTriggerBO() {
		processType = "O";
		triggerOnlineCollection = new InTriggerTableCollection(conn);
	}

	/**
	 * Online mode with a supplied connection; the boolean argument is never read and only
	 * separates this signature from the single-Connection batch constructor.
	 */
	public INTriggerBO(Connection conn, boolean dummy) {
		processType = "O";
		this.conn = conn;
		triggerOnlineCollection = new InTriggerTableCollection(this.conn);
	}
	/**
	 * Public constructor, needs a database connection object.
	 * @throws INTriggerException 
	 */
	public INTriggerBO(Connection aConn) throws INTriggerException {
		// Batch mode requires a connection; a null one is rejected before any field is set.
		if (aConn == null) {
			throw new INTriggerException("INTriggerBO: DB Connection Object is not Supplied ");
		}
		conn = aConn;
		processType = "B";
		triggerBatchCollection = new InTriggerTableCollection(conn);
		// EJB support is switched off for the batch collection; the same call follows every select
		// that the duplicate checks make on it.
		triggerBatchCollection.setEJBSupported(false);
		// With this false, logReceivedParameters, logText and displayPrintStackTrace all return
		// without logging anything.
		debugStatus = false; // debug status off in batch to reduce logs
		// If the batch controller can't be created the error is only logged and batch stays null;
		// a later warning write in isKeyExistInRefTable then fails inside its own catch and is
		// logged there too.
		try {
			batch = new GenericBatchController();
		} catch (GenericBatchException e) {
			Debug.println(e.getMessage());
			logger.log("INTERFACE EXCEPTION REPORT", 4, e.getMessage(), e);
		}
		iNMmisUtility = new INMmisUtility();
	}
	/**
	* This will insert a row in the trigger table for each matching interface.
	*/
	public void createTrigger(InTriggerTableCargo aTrigCargo) throws INTriggerException {
		// Cleared per call; validateFields stores the text of its first failed check here, and
		// that text becomes the thrown message.
		exceptionMessage = "";
		// Counts rows actually inserted, both normal rows and per-case DMI rows, for the
		// completion log line.
		int triggerInserted = 0;
		try {
			if (aTrigCargo == null) {
				throw new INTriggerException("INTriggerBO:createTrigger: Cargo passed is null");
			}
			
			// ignore the creation of DMI60 trigger code
			String triggerCd = aTrigCargo.getTriggerCd();
			// The match is on the trimmed code, and the return happens before the reference table
			// is read or any field is set, so nothing is validated or cleared for DMI60.
			if (triggerCd != null && "DMI60".equals(triggerCd.trim())) {
				Debug.println("InTriggerBO::createTrigger(InTriggerTableCargo aTrigCargo) - Triggering DMI60 Is Removed for DLEG Closure");
				return;
			}
			
			// Loads every reference row into triggerRefTable, which validateFields reads in batch
			// mode, so this must run first. A false result (code not in the table) skips all
			// inserts apart from a batch warning, yet intializeVariables still runs.
			boolean flag = isKeyExistInRefTable(aTrigCargo);
			if (flag) {
				logReceivedParameters(aTrigCargo);
				// setFields copies the cargo into fields and sets progSet; validateFields then
				// loads mandatoryFields and tableNames for this code and checks the copies, so the
				// two must run in this order.
				setFields(aTrigCargo);
				if (!validateFields()) {
					Debug.println("INTriggerBO:Debug: createTrigger Validation Failed, msg = " + exceptionMessage);
					throw new INTriggerException(exceptionMessage);
				}
				
				// Recreates the collection for the current mode only if it is missing; the
				// constructors normally set it already.
				if ("O".equals(processType)) {
					if (triggerOnlineCollection == null) {
						triggerOnlineCollection = new InTriggerTableCollection(conn);
					}
				}
				else {
					if (triggerBatchCollection == null) {
						triggerBatchCollection = new InTriggerTableCollection(conn);
						triggerBatchCollection.setEJBSupported(false);
					}
				}
				
				// Dates are truncated to midnight by formatting with MMddyyyy and parsing back: a
				// current time of 14:30 yields that same day at 00:00, which is used when the
				// cargo has no begin date.
				INUtility inUtil = new INUtility();
				Timestamp currentTime = inUtil.getTimestampNow();
				String curTimeStr = inUtil.formatTimeStamp(currentTime, "MMddyyyy");
				Timestamp currentDate = inUtil.getDateAsTimeStamp(curTimeStr, "MMddyyyy");
				Timestamp trigBegDt = aTrigCargo.getBeginDt();
				if (trigBegDt == null) {
					aTrigCargo.setBeginDt(currentDate);
				}
				else {
					// A supplied begin date is truncated the same way, so a begin time of 09:15 is
					// stored as 00:00 of the same day.
					aTrigCargo.setBeginDt(inUtil.getDateAsTimeStamp(inUtil.formatTimeStamp(trigBegDt, "MMddyyyy"), "MMddyyyy"));
				}
				// Every row starts unprocessed ('N') with the actual current time as create date;
				// these values are written onto the caller's cargo, which is reused for each
				// interface's insert.
				aTrigCargo.setProcessFlag('N');
				aTrigCargo.setCreateDt(currentTime);
				
				// Each '~' entry looks like 'NAME*letter*letter'; for example 'MICS*F*M' names
				// interface MICS limited to the programs mapped from F and M by getProgTypes.
				StringTokenizer tableNameTokens = new StringTokenizer(tableNames, DELIMITER);
				StringTokenizer tableProgToken = null;
				String interfaceNm = null;
				
				while (tableNameTokens.hasMoreElements()) {
					// Reset per entry because getProgTypes only ever sets switches to 'Y'; without
					// this, letters from an earlier entry would carry into the next one.
					refProgFSSw = "N";
					refProgMASw = "N";
					refProgTFSw = "N";
					refProgFCASw = "N";
					refProgMESw = "N";
					refProgMCSw = "N";
					refProgCCSw = "N";
					refProgREPSw = "N";
					refProgCDCSw = "N";
					refProgSERSw = "N";
					refProgIOSw = "N";
					refProgPSSw = "N";
					refProgMOSw = "N";
					refProgSSSw = "N";
					
					// The first '*' token is the interface name; the tokenizer is left positioned
					// on the program letters for getProgTypes.
					tableProgToken = new StringTokenizer(tableNameTokens.nextToken(), "*");
					interfaceNm = tableProgToken.nextToken().trim();
					
					// The program filter applies only when the cargo set at least one program
					// switch; otherwise every interface is used. A filtered-out entry is skipped
					// unless the trigger code equals '40QNW' exactly, compared untrimmed. Example:
					// entry 'MICS*F' with only the TF switch on the cargo gives no MICS row.
					if (progSet) {
						getProgTypes(tableProgToken);
						if (!(checkForInsert())
							 && // "40QNW" is always inserted
							 triggerCd != null && !"40QNW".trim().equals(triggerCd)) {
							continue;
						}
					}
					// The same cargo object is relabelled for each interface, so after the loop
					// the caller's cargo carries the last interface that passed the filter.
					aTrigCargo.setInterfaceNameCd(interfaceNm);
					aTrigCargo.setSequenceNum(0);
					
					// Generate DMI trigger for Absent Parent Referrals on MICS Case Interface.
					if (
						(MICS.equalsIgnoreCase(aTrigCargo.getInterfaceNameCd())) 
						&& (dmiMICSTrigList.contains(aTrigCargo.getTriggerCd().trim()))) {
						// For MICS with one of the DMI codes, no row is written for the cargo
						// itself; instead, when the individual has absent-parent info, one copy is
						// inserted per returned case that has no matching unprocessed trigger. The
						// continue at the end of this block skips the normal insert even when
						// nothing was written.
						InSndAPReferralBO apReferralBO = new InSndAPReferralBO(conn);
						
						boolean hasAPInfo = apReferralBO.getAbsentParentInfoforIndv(aTrigCargo.getIndvId());
						
						if (hasAPInfo) {
							List caseIndvArr = apReferralBO.getCaseInfo(aTrigCargo.getIndvId());
							
							if (caseIndvArr != null && caseIndvArr.size() > 0) {
								
								for (int k = 0; k < caseIndvArr.size(); k++) {
									// Each returned element is converted through its string form
									// to a case number; a non-numeric value throws and aborts the
									// whole call through the catch below.
									long dcCaseNum = Long.valueOf(caseIndvArr.get(k).toString()).longValue();
									boolean unProcessedDMITrigs = hasUnprocessedDMITriggers(aTrigCargo, dcCaseNum);
									
									if (!unProcessedDMITrigs) {
										// A fresh cargo per case leaves the caller's cargo as it
										// is; it takes its fields from the caller's cargo,
										// including the interface name just set.
										InTriggerTableCargo dmiTrigCargo = new InTriggerTableCargo();
										setDMIfields(dmiTrigCargo, aTrigCargo);
										dmiTrigCargo.setCaseNum(dcCaseNum);
										dmiTrigCargo.setUniqueTransId(0);
										dmiTrigCargo.setSequenceNum(0);
										
										// In this branch a missing online collection is built with
										// the no-argument constructor, unlike the earlier setup
										// that passes conn.
										if ("O".equals(processType)) {
											if (triggerOnlineCollection == null) {
												triggerOnlineCollection = new InTriggerTableCollection();
											}
											triggerOnlineCollection.setCargo(dmiTrigCargo);
											triggerOnlineCollection.insert();
											triggerInserted++;
										}
										else {
											if (triggerBatchCollection == null) {
												triggerBatchCollection = new InTriggerTableCollection(conn);
												triggerBatchCollection.setEJBSupported(false);
											}
											triggerBatchCollection.setCargo(dmiTrigCargo);
											triggerBatchCollection.insert();
											triggerInserted++;
										}
									}
								}
							}
						}
						continue;
					}
					// For CHHC with ELE30 the duplicate probe is a separate cargo with case, flag,
					// interface and code only, so it passes a null begin date where other
					// interfaces pass the cargo's own.
					InTriggerTableCargo hhcExistsCargo = null;
					
					if (
						("CHHC".equalsIgnoreCase(aTrigCargo.getInterfaceNameCd())) 
						&& ("ELE30".equalsIgnoreCase(aTrigCargo.getTriggerCd()))) {
						hhcExistsCargo = new InTriggerTableCargo();
						hhcExistsCargo.setCaseNum(aTrigCargo.getCaseNum());
						hhcExistsCargo.setProcessFlag('N');
						hhcExistsCargo.setInterfaceNameCd(aTrigCargo.getInterfaceNameCd());
						hhcExistsCargo.setTriggerCd(aTrigCargo.getTriggerCd());
					}
					// hasUnprocessedTriggers queries only for ELE30 on listed interfaces; for any
					// other code it returns false and the row is always inserted.
					boolean hasUnprocesedTrigger = false;
					
					if (hhcExistsCargo != null) {
						hasUnprocesedTrigger = hasUnprocessedTriggers(hhcExistsCargo);
					}
					else {
						hasUnprocesedTrigger = hasUnprocessedTriggers(aTrigCargo);
					}
					
					// The unique transaction id is zeroed before each insert; the row is skipped
					// entirely when an unprocessed duplicate was found.
					if ("O".equals(processType)) {
						aTrigCargo.setUniqueTransId(0);
						if (!hasUnprocesedTrigger) {
							triggerOnlineCollection.setCargo(aTrigCargo);
							triggerOnlineCollection.insert();
							triggerInserted++;
						}
					}
					else {
						aTrigCargo.setUniqueTransId(0);
						if (!hasUnprocesedTrigger) {
							triggerBatchCollection.setCargo(aTrigCargo);
							triggerBatchCollection.insert();
							triggerInserted++;
						}
					}
                }
				logText("INTriggerBO.createTrigger completed successfully: Triggers Inserted :" + triggerInserted);
			}
			// Runs only on the success path, including when the code was not found; after an
			// exception the fields keep this call's values until the next setFields overwrites
			// them.
			intializeVariables();
		}
		catch (Exception excep) {
			// Every failure, including the INTriggerException thrown for validation, is rethrown
			// as a new INTriggerException carrying only the message; a blank message is replaced
			// by fixed text, so callers never get an empty one.
			String msg = excep.getMessage();
			displayPrintStackTrace(excep);
			if (msg != null && !"".equals(msg.trim())) {
				Debug.println("INTriggerBO:Debug: createTrigger Exception : " + msg);
				throw new INTriggerException(msg);
			}
			else {
				Debug.println("INTriggerBO:Debug: createTrigger Exception : Failure while Insert and Exception Message is Blank");
				throw new INTriggerException("Failure while Insert and Exception Message is Blank");
			}
		}
	}
	/**
	* This will insert a row in the trigger table. It is inserting ONLY one
	* Trigger against the Individual.
	*/
	public void createTriggerByIndvID(InTriggerTableCargo aTrigCargo) throws INTriggerException {
		// Follows createTrigger's flow with these differences: there is no DMI60 skip, an
		// individual id above zero is required, no duplicate check or MICS handling is done, and
		// at most one row is inserted.
		exceptionMessage = "";
		try {
			if (aTrigCargo == null) {
				throw new INTriggerException("INTriggerBO:createTriggerByIndvID: Cargo passed is null");
			}
			boolean flag = isKeyExistInRefTable(aTrigCargo);
			if (flag) {
				// The individual check comes after the reference lookup, so an unknown trigger
				// code returns quietly even when the individual id is missing.
				if (aTrigCargo.getIndvId() <= 0) {
					throw new INTriggerException("INTriggerBO:createTriggerByIndvID: Cargo passed withour Individual value");
				}
				logReceivedParameters(aTrigCargo);
				setFields(aTrigCargo);
				if (!validateFields()) {
					Debug.println("INTriggerBO:Debug: createTrigger Validation Failed, msg = " + exceptionMessage);
					throw new INTriggerException(exceptionMessage);
				}
				
				if ("O".equals(processType)) {
					if (triggerOnlineCollection == null) {
						triggerOnlineCollection = new InTriggerTableCollection(conn);
					}
				}
				else {
					if (triggerBatchCollection == null) {
						triggerBatchCollection = new InTriggerTableCollection(conn);
						triggerBatchCollection.setEJBSupported(false);
					}
				}
				
				INUtility inUtil = new INUtility();
				Timestamp currentTime = inUtil.getTimestampNow();
				
				String curTimeStr = inUtil.formatTimeStamp(currentTime, "MMddyyyy");
				
				Timestamp currentDate = inUtil.getDateAsTimeStamp(curTimeStr, "MMddyyyy");
				// Unlike createTrigger, a supplied begin date keeps its time of day; only a
				// missing one becomes today at midnight.
				Timestamp trigBegDt = aTrigCargo.getBeginDt();
				if (trigBegDt == null) {
					aTrigCargo.setBeginDt(currentDate);
				}
				
				aTrigCargo.setProcessFlag('N');
				aTrigCargo.setCreateDt(currentTime);
				
				StringTokenizer tableNameTokens = new StringTokenizer(tableNames, DELIMITER);
				StringTokenizer tableProgToken = null;
				String interfaceNm = null;
				
				while (tableNameTokens.hasMoreElements()) {
					refProgFSSw = "N";
					refProgMASw = "N";
					refProgTFSw = "N";
					refProgFCASw = "N";
					refProgMESw = "N";
					refProgMCSw = "N";
					refProgCCSw = "N";
					refProgREPSw = "N";
					refProgCDCSw = "N";
					refProgSERSw = "N";
					refProgIOSw = "N";
					refProgPSSw = "N";
					refProgMOSw = "N";
					refProgSSSw = "N";
                            
					tableProgToken = new StringTokenizer(tableNameTokens.nextToken(), "*");
					interfaceNm = tableProgToken.nextToken().trim();
					
					// This filter has no 40QNW exception; an entry that fails it is skipped and
					// the next entry is tried.
					if (progSet) {
						getProgTypes(tableProgToken);
						if (!(checkForInsert())) {
							continue;
						}
					}
					// The first entry that passes the filter gets the row and the loop ends; if no
					// entry passes, nothing is inserted yet completion is still logged.
					aTrigCargo.setInterfaceNameCd(interfaceNm);
					aTrigCargo.setSequenceNum(0);
					if ("O".equals(processType)) {
						aTrigCargo.setUniqueTransId(0);
						triggerOnlineCollection.setCargo(aTrigCargo);
						triggerOnlineCollection.insert();
					}
					else {
						aTrigCargo.setUniqueTransId(0);
						triggerBatchCollection.setCargo(aTrigCargo);
						triggerBatchCollection.insert();
					}
					// Forcebly Breaks here as Trigger for One Individual Is 
					// assumend to be Only One Indivdual
					break;
                }
				logText("INTriggerBO.createTrigger completed successfully");
			}
			intializeVariables();
		}
		catch (Exception excep) {
			String msg = excep.getMessage();
			displayPrintStackTrace(excep);
			if (msg != null && !"".equals(msg.trim())) {
				Debug.println("INTriggerBO:Debug: createTrigger Exception : " + msg);
				throw new INTriggerException(msg);
			}
			else {
				Debug.println("INTriggerBO:Debug: createTrigger Exception : Failure while Insert and Exception Message is Blank");
				throw new INTriggerException("Failure while Insert and Exception Message is Blank");
			}
		}
	}
	
	/**
	 * Rebuilds triggerRefTable from all reference rows on each call, mapping each key code to
	 * 'parameters,interfaceTables' for getTriggerRefValuefromMap to split. Returns false when the
	 * cargo's trigger code has no entry, and a null code counts as missing because the map lookup
	 * returns null. Throws when the reference select returns no rows at all.
	 */
	private boolean isKeyExistInRefTable(InTriggerTableCargo aTrigCargo) throws INTriggerException, ApplicationException, FrameworkException {
		boolean flag = true;
		triggerRefTable = new HashMap();
		InTriggerRefCargo triggerParms = null;
		InTriggerRefCargo[] triggerRefCargos = null;
		InTriggerRefCollection triggerRefColl = new InTriggerRefCollection(conn);
		triggerRefColl.setSelectSize(200);
		triggerRefCargos = (InTriggerRefCargo[]) triggerRefColl.select(
			"findByAllRecords",
			null);
		if (triggerRefCargos != null && triggerRefCargos.length > 0) {
			for (int i = 0; i < triggerRefCargos.length; i++) {
				triggerParms = triggerRefCargos[i];
				// A null parameters or tables value becomes the text 'null' in the joined string.
				triggerRefTable.put(triggerParms.getKeyCd(), triggerParms.getParameters() + "," + triggerParms.getInterfaceTables());
			}
			// The lookup uses the code as supplied, without trimming, so it must equal a stored
			// key code exactly.
			String keyCd = (String) triggerRefTable.get(aTrigCargo.getTriggerCd());
			if (keyCd == null || "".equals(keyCd.trim())) {
				flag = false;
				
				// Only in batch mode with a connection is the missing code reported, as a WARN
				// batch exception record; the job id comes from the cargo's create user and the
				// as-of date from its create date, which createTrigger has not yet set at this
				// point.
				if (conn != null && B.equals(processType)) {
					try {
						batch.setJobId(iNMmisUtility.formJobId(aTrigCargo.getCreateUserId()));
						batch.setAsOfDate(iNMmisUtility.getDateAsStringMmDdYyyy(aTrigCargo.getCreateDt(), "MM/dd/yyyy"));
						batch.writeExceptionRecord(
							"WARN",
							"For the Trigger Code :" + aTrigCargo.getTriggerCd(),
							"INTriggerBO : Trigger Code " + aTrigCargo.getTriggerCd() + " Not Found in Reference Table",
							"BODY",
							false);
					}
					catch (GenericBatchException e) {
						Debug.println("Exception while writing to Batch Exceptions IN Trigger BO " + e.getMessage());
						logger.log("INTERFACE EXCEPTION REPORT", 4, e.getMessage(), e);
					}
					catch (Exception e) {
						Debug.println("Exception while writing to Batch Exceptions IN Trigger BO " + e.getMessage());
						logger.log("INTERFACE EXCEPTION REPORT", 4, e.getMessage(), e);
					}
					
				}
			}
			return flag;
		}
		else {
			throw new INTriggerException("INGenerate Trigger : No Rows retrieved from the Database for the Trigger Type");
		}
	}
	
	/**
	 * Copies the cargo into the per-call fields, turning indicator values into strings by
	 * concatenation. Any program switch that trims to empty becomes 'N'. progSet ends true when at
	 * least one switch differs from 'N', which includes values other than 'Y'; only then does
	 * createTrigger filter interfaces by program.
	 */
	private void setFields(InTriggerTableCargo aCargo) throws INTriggerException {
		caseNumber = aCargo.getCaseNum();
		EDGNumber = aCargo.getEdgNum();
		indvID = aCargo.getIndvId();
		mergeSeparateInd = "" + aCargo.getMergeSeparateInd();
		cgStsCd = aCargo.getCgStatusCd();
		tpChgInd = "" + aCargo.getTpChangeInd();
		triggerCode = aCargo.getTriggerCd();
		payeeTypeCd = aCargo.getPayeeTypeCd();
		refIndvId = aCargo.getRefIndvId();
		county = aCargo.getCountyCd();
		appNum = aCargo.getAppNum();
		refInd = "" + aCargo.getReferralInd();
		oldKeySeqNum = aCargo.getOldSeqNum();
		ssiInd = "" + aCargo.getSsiInd();
		keySeqNum = aCargo.getKeySeqNum();
		paymentBegDt = aCargo.getPaymentBegDt();
		progFSSw = "" + aCargo.getProgFsSw();
		progMASw = "" + aCargo.getProgMaSw();
		progTFSw = "" + aCargo.getProgTfSw();
		progFCASw = "" + aCargo.getProgFcaSw();
		progMESw = "" + aCargo.getProgMeSw();
		progMCSw = "" + aCargo.getProgMcSw();
		progCCSw = "" + aCargo.getProgCcSw();
		progREPSw = "" + aCargo.getProgRepSw();
		progSERSw = "" + aCargo.getProgSerSw();
		progCDCSw = "" + aCargo.getProgCdcSw();
		progIOSw = "" + aCargo.getProgIoSw();
		progPSSw = "" + aCargo.getProgPsSw();
		progMOSw = "" + aCargo.getProgMoSw();
		progSSSw = "" + aCargo.getProgSsSw();
		if ("".equals(progFSSw.trim())) {
			progFSSw = "N";
		}
		if ("".equals(progMASw.trim())) {
			progMASw = "N";
		}
		if ("".equals(progTFSw.trim())) {
			progTFSw = "N";
		}
		if ("".equals(progFCASw.trim())) {
			progFCASw = "N";
		}
		if ("".equals(progMESw.trim())) {
			progMESw = "N";
		}
		if ("".equals(progMCSw.trim())) {
			progMCSw = "N";
		}
		if ("".equals(progCCSw.trim())) {
			progCCSw = "N";
		}
		if ("".equals(progREPSw.trim())) {
			progREPSw = "N";
		}
		if ("".equals(progSERSw.trim())) {
			progSERSw = "N";
		}
		if ("".equals(progCDCSw.trim())) {
			progCDCSw = "N";
		}
		if ("".equals(progIOSw.trim())) {
			progIOSw = "N";
		}
		if ("".equals(progPSSw.trim())) {
			progPSSw = "N";
		}
		if ("".equals(progMOSw.trim())) {
			progMOSw = "N";
		}
		if ("".equals(progSSSw.trim())) {
			progSSSw = "N";
		}
		
		try {
			if ("N".equals(progFSSw)
				&& "N".equals(progMASw)
				&& "N".equals(progTFSw)
				&& "N".equals(progFCASw)
				&& "N".equals(progMESw)
				&& "N".equals(progMCSw)
				&& "N".equals(progCCSw)
				&& "N".equals(progCDCSw)
				&& "N".equals(progSERSw)
				&& "N".equals(progREPSw)
				&& "N".equals(progIOSw)
				&& "N".equals(progPSSw)
				&& "N".equals(progMOSw)
				&& "N".equals(progSSSw)) {
				progSet = false;
			}
			else {
				progSet = true;
			}
		}
		catch (Exception excep) {
			throw excep;
		}
		
	}
	
	/**
	 * Decides whether the current interface entry applies to the cargo. An entry naming no
	 * programs (all reference switches 'N') applies to every cargo; otherwise it applies when at
	 * least one program is exactly 'Y' on both sides. Example: entry letters F and T with only
	 * progTFSw 'Y' returns true at the TF test; with only progMASw 'Y' it returns false.
	 */
	private boolean checkForInsert() {
		String yes = "Y";
		String no = "N";
		if (refProgFSSw.equals(no)
			&& refProgMASw.equals(no)
			&& refProgTFSw.equals(no)
			&& refProgFCASw.equals(no)
			&& refProgMESw.equals(no)
			&& refProgMCSw.equals(no)
			&& refProgCCSw.equals(no)
			&& refProgCDCSw.equals(no)
			&& refProgREPSw.equals(no)
			&& refProgSERSw.equals(no)
			&& refProgIOSw.equals(no)
			&& refProgPSSw.equals(no)
			&& refProgMOSw.equals(no)
			&& refProgSSSw.equals(no)) {
			return true;
		}
		
		if (refProgFSSw.equals(yes) && progFSSw.equals(yes)) {
			return true;
		}
		
		if (refProgMASw.equals(yes) && progMASw.equals(yes)) {
			return true;
		}
		
		if (refProgTFSw.equals(yes) && progTFSw.equals(yes)) {
			return true;
		}
		
		if (refProgFCASw.equals(yes) && progFCASw.equals(yes)) {
			return true;
		}
		
		if (refProgMESw.equals(yes) && progMESw.equals(yes)) {
			return true;
		}
		
		if (refProgMCSw.equals(yes) && progMCSw.equals(yes)) {
			return true;
		}
		
		if (refProgCCSw.equals(yes) && progCCSw.equals(yes)) {
			return true;
		}
		
		if (refProgCDCSw.equals(yes) && progCDCSw.equals(yes)) {
			return true;
		}
		
		if (refProgREPSw.equals(yes) && progREPSw.equals(yes)) {
			return true;
		}
		
		if (refProgSERSw.equals(yes) && progSERSw.equals(yes)) {
			return true;
		}
		
		if (refProgIOSw.equals(yes) && progIOSw.equals(yes)) {
			return true;
		}
		
		if (refProgPSSw.equals(yes) && progPSSw.equals(yes)) {
			return true;
		}

		if (refProgMOSw.equals(yes) && progMOSw.equals(yes)) {
			return true;
		}

		if (refProgSSSw.equals(yes) && progSSSw.equals(yes)) {
			return true;
		}
					
		return false;
		
	}
	
	/**
	 * Sets one reference switch for each '*' token after the interface name, using only the
	 * token's first letter: F, M, T, C, E, S, R, D, P, H, I, U, O and Q each map to one switch,
	 * and any other letter is ignored. It never clears a switch, so the caller resets them first;
	 * each continue resumes the while loop.
	 */
	private void getProgTypes(StringTokenizer aTableProgToken) throws INTriggerException {
		
		String pgmType = null;
		
		while (aTableProgToken.hasMoreElements()) {
			pgmType = aTableProgToken.nextToken();
			
			char programType = pgmType.charAt(0);
			
			switch (programType) {
				case 'F' :
					refProgFSSw = "Y";
					continue;
				case 'M' :
					refProgMASw = "Y";
					continue;
				case 'T' :
					refProgTFSw = "Y";
					continue;
				case 'C' :
					refProgFCASw = "Y";
					continue;
				case 'E' :
					refProgMESw = "Y";
					continue;
				case 'S' :
					refProgMCSw = "Y";
					continue;
				case 'R' :
					refProgCCSw = "Y";
					continue;
				case 'D' :
					refProgCDCSw = "Y";
					continue;
				case 'P' :
					refProgREPSw = "Y";
					continue;
				case 'H' :
					refProgSERSw = "Y";
					continue;
				case 'I' :
					refProgIOSw = "Y";
					continue;
				case 'U' :
					refProgPSSw = "Y";
					continue;
				case 'O' :
					refProgMOSw = "Y";
					continue;
				case 'Q' :
					refProgSSSw = "Y";
					continue;
			}
		}
		
	}
	
	/**
	 * Loads the reference row for the trimmed code, then checks each mandatory parameter number in
	 * list order, stopping at the first failure with its text in exceptionMessage. Numbers with no
	 * case, such as 2 or 3, are ignored, and a non-numeric token throws NumberFormatException.
	 * Numeric fields fail on zero, text fields on null or blank.
	 */
	private boolean validateFields() throws INTriggerException, ApplicationException, FrameworkException {
		if (triggerCode == null || "".equals(triggerCode.trim())) {
			exceptionMessage = "INTriggerBO: Invalid Trigger Code Supplied";
			return false;
		}
		
		// Batch lookups read triggerRefTable, filled by isKeyExistInRefTable earlier in the same
		// call; online lookups query the reference table again by primary key.
		String key = triggerCode.trim();
		if (B.equals(processType)) {
			getTriggerRefValuefromMap(key);
		}
		else {
			getOnlineTriggerRef(key);
		}
		
		StringTokenizer parmsTokens = new StringTokenizer(mandatoryFields, DELIMITER);
		
		// DMI99 has its own mandatory field check for field 17.
		if ("DMI99".equalsIgnoreCase(triggerCode)) {
			// For DMI99 the whole list goes to the dedicated check, and no other parameter number
			// is validated for that code.
			return validateDMI99MandatoryFields(parmsTokens);
		}
		else {
			int parmNumber = 0;
			
			while (parmsTokens.hasMoreTokens()) {
				parmNumber = Integer.parseInt(parmsTokens.nextToken());
				
				switch (parmNumber) {
					case 1 :
						if (caseNumber == 0) {
							exceptionMessage = "INTriggerBO: Invalid Case Number Supplied";
							return false;
						}
						continue;
					case 4 :
						if (EDGNumber == 0) {
							exceptionMessage = "INTriggerBO: Invalid EDGE Number Supplied";
							return false;
						}
						continue;
					case 5 :
						// When no program switch is set, the listed codes pass and return true at
						// once, so mandatory numbers after 5 in the list are not checked for them;
						// any other code fails here.
						if (!progSet) {
							if ("DMI30".equalsIgnoreCase(triggerCode)
								|| "IN052".equalsIgnoreCase(triggerCode)
								|| "CDI10".equalsIgnoreCase(triggerCode)
								|| "DMI10".equalsIgnoreCase(triggerCode)
								|| "DMI80".equalsIgnoreCase(triggerCode)
								|| "WTP40".equalsIgnoreCase(triggerCode)) {
								return true;
							}
							exceptionMessage = "INTriggerBO: None of the Program Types are Set";
							return false;
						}
						continue;
					case 6 :
						if (indvID == 0) {
							exceptionMessage = "INTriggerBO: Invalid Individual ID Supplied";
							return false;
						}
						continue;
					case 7 :
						if (cgStsCd == null || "".equals(cgStsCd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid CG Status Code Supplied";
							return false;
						}
						continue;
					case 8 :
						// mergeSeparateInd, tpChgInd, refInd and ssiInd are built by concatenation
						// in setFields, so they are never null here; only a value that trims to
						// empty fails.
						if (mergeSeparateInd == null || "".equals(mergeSeparateInd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid mergeSeparateInd Supplied";
							return false;
						}
						continue;
					case 9 :
						if (keySeqNum == 0) {
							exceptionMessage = "INTriggerBO: Invalid Key Sequence Number Supplied";
							return false;
						}
						continue;
					case 10 :
						if (tpChgInd == null || "".equals(tpChgInd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid TP Change Indicator Supplied";
							return false;
						}
						continue;
					case 11 :
						if (paymentBegDt == null) {
							exceptionMessage = "INTriggerBO: Invalid Payment Begin Date Supplied";
							return false;
						}
						continue;
					case 12 :
						if (payeeTypeCd == null || "".equals(payeeTypeCd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid Payee Type Code Supplied";
							return false;
						}
						continue;
					case 13 :
						if (refIndvId == 0) {
							exceptionMessage = "INTriggerBO: Invalid Referral Individual Number Supplied";
							return false;
						}
						continue;
					case 14 :
						if (county == null || "".equals(county.trim())) {
							exceptionMessage = "INTriggerBO: Invalid County Supplied";
							return false;
						}
						continue;
					case 15 :
						if (appNum == null || "".equals(appNum.trim())) {
							exceptionMessage = "INTriggerBO: Invalid Application Number Supplied";
							return false;
						}
						continue;
					case 16 :
						if (refInd == null || "".equals(refInd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid Referral Indicator Supplied";
							return false;
						}
						continue;
					case 17 :
						if (oldKeySeqNum == 0) {
							exceptionMessage = "INTriggerBO: Invalid Old Key Sequence Number Supplied";
							return false;
						}
						continue;
					case 18 :
						if (ssiInd == null || "".equals(ssiInd.trim())) {
							exceptionMessage = "INTriggerBO: Invalid SSI Indicator Supplied";
							return false;
						}
						continue;	
				}
			}
			return true;
		}
 	}
	
	/*
	 * This method Validates Mandatory Fields for DMI99.
	 */
	private boolean validateDMI99MandatoryFields(StringTokenizer tokenizer) {
		// Only parameter 17 is enforced, and for this code it is tested against keySeqNum, which
		// must be positive; other numbers in the list are read and ignored.
		int paramNumber = 0;
		while (tokenizer.hasMoreTokens()) {
			paramNumber = Integer.parseInt(tokenizer.nextToken());
			
			switch (paramNumber) {
				case 17 :
					if (keySeqNum <= 0) {
						exceptionMessage = "INTriggerBO: Invalid DLEG INTERNAL SEQUENCE NUMBER supplied";
						return false;
					}
					continue;
			}
		}
		return true;
	}
	
	/**
	 * Fetches one reference row by primary key and copies its parameters and interface tables into
	 * mandatoryFields and tableNames. It throws when nothing is found or when the first row's key
	 * code is not an exact, case-sensitive match for the requested code.
	 */
	private void getOnlineTriggerRef(String aKey) throws INTriggerException, ApplicationException, FrameworkException {
		InTriggerRefCargo triggerRefCargo = new InTriggerRefCargo();
		InTriggerRefCollection triggerRefColl = new InTriggerRefCollection(conn);
		InTriggerRefCargo[] triggerRefCargos = null;
		Object[] params = new Object[1];
		InTriggerRefPrimaryKey primaryKey = new InTriggerRefPrimaryKey();
		primaryKey.setKeyCd(aKey);
		params[0] = primaryKey;
		triggerRefCargos = (InTriggerRefCargo[]) triggerRefColl.select("findByPrimaryKey", params);
		if (triggerRefCargos == null || triggerRefCargos.length < 1) {
			throw new INTriggerException(" INTriggerBO : Trigger Code " + aKey + " Not Found in Reference Table");
		}
		else {
			triggerRefCargo = triggerRefCargos[0];
			String retKey = triggerRefCargo.getKeyCd();
			if (retKey != null && aKey.equals(retKey)) {
				mandatoryFields = triggerRefCargo.getParameters();
				tableNames = triggerRefCargo.getInterfaceTables();
			}
			else {
				throw new INTriggerException(" INTriggerBO : Trigger Code " + aKey + " Not Found in Reference Table");
			}
		}
	}
	
	/**
	 * Splits the 'parameters,tables' value stored by isKeyExistInRefTable at the comma, so neither
	 * part may contain a comma. StringTokenizer skips empty tokens, so an empty parameters value
	 * would put the tables string into mandatoryFields and the second nextToken would throw.
	 */
	private void getTriggerRefValuefromMap(String aKey) throws INTriggerException {
		String triggerParms = (String) triggerRefTable.get(aKey);
		if (triggerParms == null) {
			throw new INTriggerException(" INTriggerBO : Trigger Code Not Found in Reference Table");
		}
		else {
			StringTokenizer st = new StringTokenizer(triggerParms, ",");
			mandatoryFields = st.nextToken();
			tableNames = st.nextToken();
		}
	}
	
	/**
	 * Resets the cargo-derived fields after a successful call. triggerCode, progSet,
	 * mandatoryFields, tableNames and the reference switches are left as they are; each call
	 * rewrites them before use.
	 */
	private void intializeVariables() {
		caseNumber = 0;
		EDGNumber = 0;
		indvID = 0;
		mergeSeparateInd = null;
		cgStsCd = null;
		tpChgInd = null;
		exceptionMessage = null;
		paymentBegDt = null;
		keySeqNum = 0;
		progFSSw = null;
		progMASw = null;
		progTFSw = null;
		progFCASw = null;
		progMESw = null;
		progMCSw = null;
		progCCSw = null;
		progCDCSw = null;
		progREPSw = null;
		progSERSw = null;
		progIOSw = null;
		progPSSw = null;
		progMOSw = null;
		progSSSw = null;
		payeeTypeCd = null;
		refIndvId = 0;
		county = null;
		appNum = null;
		refInd = null;
		oldKeySeqNum = 0;
		ssiInd = null;
	}
	
	/**
	 * Writes a one-line summary of the main cargo fields only in debug mode and only when the
	 * logger has the default level enabled; a NUL merge or TP indicator is shown as empty.
	 */
	private void logReceivedParameters(InTriggerTableCargo aTrigCargo) {
		if (!debugStatus) {
			return;
		}
		// logger is static, so a logger created here is shared by every instance.
		if (logger == null)
			initializeLog();
		
		if (logger == null) {
			return;
		}
		try {
			if (logger.isLoggable("presentation", INDReadUtility.LOGGER_LEVEL_DEFAULT)) {
				StringBuffer msg = new StringBuffer();
				msg.append("caseNum:" + aTrigCargo.getCaseNum());
				msg.append(",edgNum:" + aTrigCargo.getEdgNum());
				msg.append(",indvId:" + aTrigCargo.getIndvId());
				msg.append(",triggerCd:" + aTrigCargo.getTriggerCd());
				msg.append(",refIndvId:" + aTrigCargo.getRefIndvId());
				msg.append(",appNum:" + aTrigCargo.getAppNum());
				msg.append(",cgStatusCd:" + aTrigCargo.getCgStatusCd());
				msg.append(",mergeSeparateInd:" + ((aTrigCargo.getMergeSeparateInd() == '\0') ? "" : aTrigCargo.getMergeSeparateInd() + ""));
				msg.append(",keySeqNum:" + aTrigCargo.getKeySeqNum());
				
				msg.append(",tpChangeInd:" + ((aTrigCargo.getTpChangeInd() == '\0') ? "" : aTrigCargo.getTpChangeInd() + ""));
				msg.append(",payeeTypeCd:" + aTrigCargo.getPayeeTypeCd());
				msg.append(",countyCd:" + aTrigCargo.getCountyCd());
				logText(msg.toString());					
			}
		}
		catch (Exception ee) {
			displayPrintStackTrace(ee);
		}
		
	}
	
	/**
	 * Prefixes the message with the method label and logs it only in debug mode; a logging failure
	 * goes to displayPrintStackTrace instead of being thrown.
	 */
	private void logText(String msg) {
		try {
			if (debugStatus) {
				logger.log("presentation", INDReadUtility.LOGGER_LEVEL_DEFAULT, "INTriggerBO.createTrigger:" + msg);
			}
		}
		catch (Exception ee) {
			displayPrintStackTrace(ee);
		}
	}
	
	/**
	 * This method logs the Exception information.
	 */
	public void displayPrintStackTrace(Exception exp) {
		// The batch constructor turns debugging off, so in batch mode this method logs nothing.
		if (debugStatus) {
			try {
				if (logger == null) {
					initializeLog();
				}
				
				logger.log(this, INDReadUtility.LOGGER_LEVEL_DEFAULT, exp);
			}
			catch (Exception ee) {
				logger.log("INTERFACE EXCEPTION REPORT", 4, ee.getMessage(), ee);
			}
			if (exp != null) {
				Debug.println(exp);
			}
		}
	}
	
	/**
	 * Replaces the shared static logger with a new one from the service factory; the field is also
	 * created when the class loads.
	 */
	private static void initializeLog() {
		logger = FwServiceFactory.getInstance().create(ILog.class);
	}
	
	/**
	 * Marks each unprocessed trigger matching the cargo as invalid: every row the
	 * 'findUnprocessedTriggers' select returns gets flag 'X' and an end date and is updated one at
	 * a time. The end date is the cargo's own when supplied, else today at midnight. A failed
	 * select is rethrown as GenericBatchException, a failed update as INTriggerException, and rows
	 * updated before a failure have already been sent.
	 */
	public void updateUnProcessedTriggerAsInvalid(InTriggerTableCargo aTrigCargo) throws Exception {
		exceptionMessage = "";
		InTriggerTableCollection inTriggerColl = null;
		InTriggerTableCargo[] cargoArrayRslts = null;
		InTriggerTableCargo inTriggerCargo = null;
		
		// Without a connection the collection is built with its no-argument constructor, as in
		// online mode.
		if (conn != null) {
			inTriggerColl = new InTriggerTableCollection(conn);
		}
		else {
			inTriggerColl = new InTriggerTableCollection();
		}
		
		if (aTrigCargo == null) {
			throw new INTriggerException("INTriggerBO:updateUnProcessedTriggerAsInvalid: Cargo passed is null");
		}
		logReceivedParameters(aTrigCargo);
		
		Timestamp endDt = null;
		// This local shadows the keySeqNum field; for CCI10 a zero value is rejected before any
		// query runs.
		long keySeqNum = aTrigCargo.getKeySeqNum();
		String triggerCd = (aTrigCargo.getTriggerCd() == null)?"":aTrigCargo.getTriggerCd();
		
		if(triggerCd.equalsIgnoreCase("CCI10") && keySeqNum == 0){
			throw new INTriggerException("INTriggerBO:updateUnProcessedTriggerAsInvalid: Key_Seq_Num is missing for TriggerCd CCI10");
		}
		
		INUtility inUtil = new INUtility();
		
		Timestamp currentTime = inUtil.getTimestampNow();
		
		String curTimeStr = inUtil.formatTimeStamp(currentTime, "MMddyyyy");
		
		Timestamp currentDate = inUtil.getDateAsTimeStamp(curTimeStr, "MMddyyyy");
		
		if (aTrigCargo.getEndDt() == null) {
			endDt = currentDate;
		}
		else {
			endDt = aTrigCargo.getEndDt();
		}
		// The select uses the caller's cargo as its criteria, so the match depends on the values
		// the caller set.
		inTriggerColl.setCargo(aTrigCargo);
		try {
			cargoArrayRslts = (InTriggerTableCargo[]) inTriggerColl.select("findUnprocessedTriggers");
		}
		catch (Exception e) {
			logger.log("INTERFACE EXCEPTION REPORT", 4, e.getMessage(), e);
			throw new GenericBatchException("INTriggerBO :: updateUnProcessedTriggerAsInvalid() :: findUnprocessedTriggers failed" + e.getMessage());
		}
		if (cargoArrayRslts != null && cargoArrayRslts.length > 0) {
			Debug.println("INTriggerBO:Debug: cargoArrayRslts.length >> " + cargoArrayRslts.length);
			for (int i = 0; i < cargoArrayRslts.length; i++) {
				inTriggerCargo = new InTriggerTableCargo();
				inTriggerCargo = cargoArrayRslts[i];
				
				inTriggerCargo.setEndDt(endDt);
				inTriggerCargo.setProcessFlag('X');
				
				Debug.println(
				 "INTriggerBO:Debug: Values set to cargoArrayRslts ["
				 + i
				 + "]: " +
				 "EndDt " 
				 + endDt 
				 + " >> ProcessFlag " 
				 + 'X');
				try {
					// Clearing before and after each update leaves only the current row's cargo in
					// the collection for that update.
					inTriggerColl.clear();
					inTriggerColl.setCargo(inTriggerCargo);
					Debug.println("Before Updating IN_TRIGGER_BO >> inTriggerCargo >> " + inTriggerCargo);
					inTriggerColl.update();
					Debug.println("Updated IN_TRIGGER_BO successfully !!!");
					inTriggerColl.clear();
				}
				
				catch (Exception ex) {
					Debug.println("INTriggerBO:Debug: updateUnProcessedTriggerAsInvalid Exception : Error while updating IN_TRIGGER_BO: "
															+ ex.getMessage());
					logger.log("INTERFACE EXCEPTION REPORT", 4, ex.getMessage(), ex);
					throw new INTriggerException("Error while updating IN_TRIGGER_BO: " + ex.getMessage());
				}
			}// END: cargoArrayRslts.length
		}// END: cargoArrayRslts != null && cargoArrayRslts.length > 0
		
		logText("INTriggerBO.updateUnProcessedTriggerAsInvalid completed successfully");
		
		// Intialize all Variables
		intializeVariables();
	}
	/**
	 * Returns whether an unprocessed trigger with the same interface, code, begin date and case
	 * already exists, but only for ELE30: interfaces in duplELE30EdgCaseInterfCdList also match on
	 * EDG number, those in duplELE30CaseInterfCdList match without it, and any other code or
	 * interface returns false without a query. The batch collection is used when present, else the
	 * online one; with neither, the result is false.
	 */
	private boolean hasUnprocessedTriggers(InTriggerTableCargo cargo) throws INTriggerException, ApplicationException, FrameworkException {
		InTriggerTableCargo[] results = null;
		
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		triggerCargo.setInterfaceNameCd(cargo.getInterfaceNameCd());
		triggerCargo.setTriggerCd(cargo.getTriggerCd());
		triggerCargo.setBeginDt(cargo.getBeginDt());
		triggerCargo.setCaseNum(cargo.getCaseNum());
		if ("ELE30".equals(cargo.getTriggerCd())) {
			if (duplELE30EdgCaseInterfCdList.contains(cargo.getInterfaceNameCd().trim())) {
				triggerCargo.setEdgNum(cargo.getEdgNum());
				if (triggerBatchCollection != null) {
					triggerBatchCollection.clear();
					triggerBatchCollection.setCargo(triggerCargo);
					results =
						(InTriggerTableCargo[]) triggerBatchCollection.select(
							"findByUnprocessedTrigs");
					triggerBatchCollection.setEJBSupported(false);
				}
				else if (triggerOnlineCollection != null) {
					triggerOnlineCollection.clear();
					triggerOnlineCollection.setCargo(triggerCargo);
					results = (InTriggerTableCargo[]) triggerOnlineCollection.select("findByUnprocessedTrigs");
				}
			}
			else if (duplELE30CaseInterfCdList.contains(cargo.getInterfaceNameCd().trim())) {
				if (triggerBatchCollection != null) {
					triggerBatchCollection.clear();
					triggerBatchCollection.setCargo(triggerCargo);
					results =
						(InTriggerTableCargo[]) triggerBatchCollection.select(
							"findByUnprocessedTrigs");
					triggerBatchCollection.setEJBSupported(false);
				}
				else if (triggerOnlineCollection != null) {
					triggerOnlineCollection.clear();
					triggerOnlineCollection.setCargo(triggerCargo);
					results = (InTriggerTableCargo[]) triggerOnlineCollection.select("findByUnprocessedTrigs");
				}
			}
		}
		
		if (results != null && results.length > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a sample ELE30 cargo with the TF program switch and AP status and runs createTrigger
	 * in batch mode on the given connection, printing any trigger or date-parse failure.
	 */
	public static void test(Connection connection) {
		try {
                    INTriggerBO bo = new INTriggerBO(connection);
		      InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
	               triggerCargo.setTriggerCd("ELE30");
			triggerCargo.setCaseNum(101555349L);
		     triggerCargo.setEdgNum(14962060L);
		triggerCargo.setKeySeqNum(36299309);
                  triggerCargo.setProgTfSw('Y');
                  triggerCargo.setCgStatusCd("AP");
                  SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                    Date pmntBeginDt = sdf.parse("08/01/2009");
		triggerCargo.setIndvId(0);
		   triggerCargo.setPaymentBegDt(new java.sql.Timestamp(pmntBeginDt.getTime()));
		 triggerCargo.setCreateUserId("user01");
                   bo.createTrigger(triggerCargo);
		} catch (INTriggerException ex) {
			Debug.println(ex);
		} catch (ParseException ex) {
			Debug.println(ex);
		}
	}
	
	/**
	 * Checks for an unprocessed trigger with the same interface, code, begin date and individual
	 * on the given case, so each case in the MICS fan-out gets at most one pending DMI row. The
	 * code is checked against dmiMICSTrigList without trimming; when it is not in the list no
	 * query runs and false is returned.
	 */
	private boolean hasUnprocessedDMITriggers(InTriggerTableCargo cargo, long dcCaseNum) throws INTriggerException, ApplicationException, FrameworkException {
		InTriggerTableCargo[] results = null;
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		triggerCargo.setInterfaceNameCd(cargo.getInterfaceNameCd());
		triggerCargo.setTriggerCd(cargo.getTriggerCd());
		triggerCargo.setBeginDt(cargo.getBeginDt());
		triggerCargo.setCaseNum(dcCaseNum);
		triggerCargo.setIndvId(cargo.getIndvId());
		if(dmiMICSTrigList.contains(cargo.getTriggerCd())){
		if (triggerBatchCollection != null) {
			triggerBatchCollection.clear();
			triggerBatchCollection.setCargo(triggerCargo);
			results =
				(InTriggerTableCargo[]) triggerBatchCollection.select(
					"findByUnprocessedTrigs");
			triggerBatchCollection.setEJBSupported(false);
		}
		else if (triggerOnlineCollection != null) {
			triggerOnlineCollection.clear();
			triggerOnlineCollection.setCargo(triggerCargo);
			results = (InTriggerTableCargo[]) triggerOnlineCollection.select("findByUnprocessedTrigs");
		}
		}
		if (results != null && results.length > 0) {
			return true;
		}
		return false;
	}
	
	private void setDMIfields(InTriggerTableCargo dmiTrigCargo, InTriggerTableCargo oldCargo) {
		/*
		 * Copies the trigger fields onto the new DMI cargo.
		 * Case num, seq num and Unique Trans ID are set by the calling method.
		 */
		dmiTrigCargo.setArchiveDt(oldCargo.getArchiveDt());
		dmiTrigCargo.setBeginDt(oldCargo.getBeginDt());
		dmiTrigCargo.setCgStatusCd(oldCargo.getCgStatusCd());
		dmiTrigCargo.setCountyCd(oldCargo.getCountyCd());
		dmiTrigCargo.setCreateDt(oldCargo.getCreateDt());
		dmiTrigCargo.setCreateUserId(oldCargo.getCreateUserId());
		dmiTrigCargo.setEdgNum(oldCargo.getEdgNum());
		dmiTrigCargo.setIndvId(oldCargo.getIndvId());
		dmiTrigCargo.setInterfaceNameCd(oldCargo.getInterfaceNameCd());
		dmiTrigCargo.setKeySeqNum(oldCargo.getKeySeqNum());
		dmiTrigCargo.setMergeSeparateInd(oldCargo.getMergeSeparateInd());
		dmiTrigCargo.setOldSeqNum(oldCargo.getOldSeqNum());
		dmiTrigCargo.setPayeeTypeCd(oldCargo.getPayeeTypeCd());
		dmiTrigCargo.setPaymentBegDt(oldCargo.getPaymentBegDt());
		// The process flag is fixed at 'N' instead of copied; createTrigger has already set the
		// source cargo to 'N' as well.
		dmiTrigCargo.setProcessFlag('N');
		dmiTrigCargo.setProgFsSw(oldCargo.getProgFsSw());
		dmiTrigCargo.setProgMaSw(oldCargo.getProgMaSw());
		dmiTrigCargo.setProgTfSw(oldCargo.getProgTfSw());
		dmiTrigCargo.setProgFcaSw(oldCargo.getProgFcaSw());
		dmiTrigCargo.setProgMeSw(oldCargo.getProgMeSw());
		dmiTrigCargo.setProgMcSw(oldCargo.getProgMcSw());
		dmiTrigCargo.setProgCcSw(oldCargo.getProgCcSw());
		dmiTrigCargo.setProgRepSw(oldCargo.getProgRepSw());
		dmiTrigCargo.setProgSerSw(oldCargo.getProgSerSw());
		dmiTrigCargo.setProgCdcSw(oldCargo.getProgCdcSw());
		dmiTrigCargo.setProgIoSw(oldCargo.getProgIoSw());
		dmiTrigCargo.setProgPsSw(oldCargo.getProgPsSw());
		dmiTrigCargo.setProgMoSw(oldCargo.getProgMoSw());
		dmiTrigCargo.setProgSsSw(oldCargo.getProgSsSw());
		dmiTrigCargo.setReferralInd(oldCargo.getReferralInd());
		dmiTrigCargo.setRefIndvId(oldCargo.getRefIndvId());
		dmiTrigCargo.setSsiInd(oldCargo.getSsiInd());
		dmiTrigCargo.setTpChangeInd(oldCargo.getTpChangeInd());
		dmiTrigCargo.setTriggerCd(oldCargo.getTriggerCd());
	}
	///////////////////////////////////////////////
	//	Member Variables										//
	///////////////////////////////////////////////
	private long caseNumber = 0;
	private long EDGNumber  = 0;
	private long indvID  = 0;
	private long keySeqNum = 0;
	private String triggerCode = null;
	private String mergeSeparateInd  = null;
	private String cgStsCd = null;
	private String payeeTypeCd = null;
	private long refIndvId = 0;
	private String county = null;
	private String appNum = null;
	private String refInd = null;
	private long oldKeySeqNum = 0;
	private String ssiInd = null;
	/**
	 * Holds the text of the first failed validation check, later used as the thrown message.
	 */
	private String exceptionMessage = null;
	/**
	 * 'O' for online or 'B' for batch, fixed by the constructor; it picks the collection and the
	 * reference lookup.
	 */
	private String processType = null;
	private Timestamp paymentBegDt = null;
	/**
	 * Program switches copied from the cargo by setFields as strings, with blanks turned into 'N'.
	 */
	private String progFSSw = null;
	private String progMASw = null;
	private String progTFSw = null;
	private String progFCASw = null;
	private String progMESw = null;
	private String progMCSw = null;
	private String progCCSw = null;
	private String progREPSw = null;
	private String progSERSw = null;
	private String progCDCSw = null;
	/**
	 * Program switches of the interface entry being examined, reset to 'N' per entry and set to
	 * 'Y' by getProgTypes.
	 */
	private String refProgFSSw = null;
	private String refProgMASw = null;
	private String refProgTFSw = null;
	private String refProgFCASw = null;
	private String refProgMESw = null;
	private String refProgMCSw = null;
	private String refProgCCSw = null;
	private String refProgREPSw = null;
	private String refProgSERSw = null;
	private String refProgCDCSw = null;
	/**
	 * True when the cargo has at least one program switch other than 'N'; it turns on the
	 * per-interface program filter.
	 */
	private boolean progSet = false;
	private String tpChgInd = null;
	private Connection conn = null;
	/**
	 * Trigger code to 'parameters,interfaceTables', rebuilt by isKeyExistInRefTable on every
	 * create call.
	 */
	private Map triggerRefTable = null;
	/**
	 * '~'-separated mandatory parameter numbers of the current code, such as '1~5~6'.
	 */
	private String mandatoryFields = null;
	/**
	 * '~'-separated interface entries of the current code, each 'NAME*letter...'.
	 */
	private String tableNames = null;
	private static final String DELIMITER = "~";
	/**
	 * Each constructor sets only one of these; the duplicate checks use the batch one when it is
	 * present.
	 */
	private InTriggerTableCollection triggerBatchCollection = null;
	private InTriggerTableCollection triggerOnlineCollection = null;
	private final static String B = "B";
	private final static String MICS = "MICS";
	private String progIOSw = null;
	private String refProgIOSw = null;
	private String progPSSw = null;
	private String refProgPSSw = null;
	private String progMOSw = null;
	private String refProgMOSw = null;
	private String progSSSw = null;
	private String refProgSSSw = null;
	/**
	 * Created only by the batch constructor and used only for the missing-code warning.
	 */
	private GenericBatchController batch = null;
   	private INMmisUtility iNMmisUtility=null;
	/**
	 * Static and shared across instances; initializeLog can replace it.
	 */
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * True unless the batch constructor ran; it gates all debug logging.
	 */
	private boolean debugStatus = true;
	// Interface codes checked by case for duplicate unprocessed ELE30 triggers
	private String[] duplELE30CaseInterfCd =
		{ "MICS", "SCPS", "FSSR", "MELG", "CDCA", "LIHS", "DLDF", "DLCL", "DLDM", "BDMN", "CHHC" };
	/**
	 * The lists wrap the arrays so contains can be used; lookups are exact and case-sensitive.
	 */
	private List duplELE30CaseInterfCdList = new ArrayList(Arrays.asList(duplELE30CaseInterfCd));
	// Interface codes checked by case and EDG for duplicate unprocessed ELE30 triggers
	private String[] duplELE30EdgCaseInterfCd = {"SADP","SFCJ","SXDL","ASCP","MMAS"};
	private List duplELE30EdgCaseInterfCdList =
		new ArrayList(Arrays.asList(duplELE30EdgCaseInterfCd));
	
	/**
	 * Trigger codes checked for Absent Parent referrals on the MICS interface.
	 */
	private String[] dmiMICSTrigCd =
		{ "DMI10","DMI30", "DMI50", "DMI85","DMI90","DMI95" };
	/**
	 * Matched exactly; createTrigger trims the cargo's code before this lookup,
	 * hasUnprocessedDMITriggers does not.
	 */
	private List dmiMICSTrigList =
	new ArrayList(Arrays.asList(dmiMICSTrigCd));
	
}
