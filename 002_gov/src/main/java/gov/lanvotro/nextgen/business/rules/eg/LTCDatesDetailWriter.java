package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.sv.DetailsWriter;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdLtcEligDatesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;

	public class LTCDatesDetailWriter extends DetailsWriter implements ILTCDatesDetailWriter
	{
		private EdLtcEligDatesCargo [] dbDatesCargo;	
		private Connection dbConn = null;
	
		private LTCDatesDetailWriter(String sUserId) 
		{
			this.sUserId = sUserId;
		}
	
		/**
		 * Each call returns a new writer, so the DB rows read by one write never carry over to
		 * another. This overload leaves the connection null.
		 */
		public static ILTCDatesDetailWriter getInstance(String sUserId)
		{
			return new LTCDatesDetailWriter(sUserId);
		}
	
		private LTCDatesDetailWriter(String sUserId,Connection conn) 
		{
			this.sUserId = sUserId;
			this.dbConn = conn;
		}
	
		public static ILTCDatesDetailWriter getInstance(String sUserId,Connection conn)
		{
			return new LTCDatesDetailWriter(sUserId, conn);
		}
	
		private void detDBAction(EdLtcEligDatesCargo newDatesCargo)	
		{
			EdLtcEligDatesCargo matchingDBCargo = null;

			// Without DB rows to compare against, every new cargo is inserted and no update
			// happens.
			if (dbDatesCargo == null)
			{
				insertCargoList.add(newDatesCargo);				
				return; 
			}

			matchingDBCargo = getMatchingCargo(newDatesCargo);

			if (matchingDBCargo == null)
			{	
				insertCargoList.add(newDatesCargo);
			}
			else
			{
				// The DB row is not DI-completed
				if (matchingDBCargo.getDiCompletedSw()== 'N')
				{
					// DI is about to be set to 'Y': void any other DB row for the same EDG and begin date
					if (newDatesCargo.getDiCompletedSw()== 'Y')
					{
						// This replaces the sequence match. The new cargo is still queued as an
						// update keyed by its own sequence number, so the voided row is a
						// different DB row.
						matchingDBCargo = getMatchingCargoByDates(newDatesCargo);
						if (matchingDBCargo == null)
						{
							updateCargoList.add(newDatesCargo);
						}
						else
						{
							// set void to 'Y' for the matching 'DI' period.
							matchingDBCargo.setVoidSw('Y');
							updateCargoList.add(matchingDBCargo);
							// Add the new DI LT effort period with DI_completed_sw set to 'Y'
							updateCargoList.add(newDatesCargo);
						}
					}
					else
						updateCargoList.add(newDatesCargo);
				}
				else
				{
					// DI is about to be set to 'N' for the 'DI' LT period.
					// If the end date is set, add the record as brand new
					if (newDatesCargo.getEligibilityEndDt() != null && newDatesCargo.getDiCompletedSw()== 'N')
					{
						// A DI-completed DB row is never updated here. It is only followed by a
						// fresh insert, and only when the new cargo is 'N' with an end date;
						// otherwise nothing is written.
						insertCargoList.add(newDatesCargo);
					}
				}
			}
		}

		// Gets the earliest begin date and the latest end date of the passed cargos;
		// a missing end date counts as the last day of its begin date
		private Timestamp [] getDatesForSQL( EdLtcEligDatesCargo [] newDatesCargo)
				throws EDBCException
		{
			Timestamp [] sqlMinMaxDt = new Timestamp [2];
			Timestamp tempMinDate = null;
			Timestamp tempMaxDate = null;
			EdLtcEligDatesCargo cargo = null;
			int len = 0;

			// The array must be non-empty and element 0 must have a begin date. For example,
			// cargos spanning B1–E1 and B2–E2 with B1 before B2 and E2 after E1 give [B1, E2].
			tempMinDate = newDatesCargo[0].getEligibilityBeginDt();
			if (newDatesCargo[0].getEligibilityEndDt() == null)
				tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
			else
				tempMaxDate = newDatesCargo[0].getEligibilityEndDt();
			len = newDatesCargo.length;
			Timestamp tempDate = null;

			for (int i = 1; i < len; i++)
			{
				cargo = newDatesCargo[i];

				if (DateComparisons.dateLTDateInTimestamp(cargo.getEligibilityBeginDt(), tempMinDate))
					tempMinDate = cargo.getEligibilityBeginDt();
				if (cargo.getEligibilityEndDt() != null)
				{
					if (DateComparisons.dateGTDateInTimestamp(cargo.getEligibilityEndDt(),tempMaxDate))
						tempMaxDate = cargo.getEligibilityEndDt();
				}
				else
				{
					tempDate = DateComparisons.getLastDayOfDate(cargo.getEligibilityBeginDt());
					if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate))
						tempMaxDate = tempDate;
				}
			}
			sqlMinMaxDt[0] = tempMinDate;
			sqlMinMaxDt[1] = tempMaxDate;
			return sqlMinMaxDt;
		}

		// Get the 'matching' DB cargo for the passed record
		// 1. A match is found only if EDG num and seq num are the same.
		// 2. New rows will have seq num as 0.
		private EdLtcEligDatesCargo getMatchingCargo(EdLtcEligDatesCargo newCargo)
		{
			EdLtcEligDatesCargo dbCargo = null;
			int len = 0;

			// A sequence number of 0 marks a row not yet written, so it can never match a DB row
			// and is always inserted.
			if (newCargo.getLtcHistorySeq() == 0)
				return null;
			else
			{	
				len = dbDatesCargo.length;

				for (int i = 0; i < len; i++)
				{
					dbCargo = dbDatesCargo[i];
					if (dbCargo.getEdgNum() == newCargo.getEdgNum() && dbCargo.getLtcHistorySeq() == newCargo.getLtcHistorySeq())
						return dbCargo;
				}
			}
			return null;
		}

		// Get the 'matching' DB cargo for a 'DI' case with dates for this 'DI' LT period.
		// 1. The seq no in the record passed will be for a previous LT period!
		// 2. Return the matching DB record with the same EDG number and LT beginning date.
		private EdLtcEligDatesCargo getMatchingCargoByDates(EdLtcEligDatesCargo newCargo)
		{
			EdLtcEligDatesCargo dbCargo = null;
			int len = 0;

			len = dbDatesCargo.length;

			for (int i = 0; i < len; i++)
			{
				dbCargo = dbDatesCargo[i];
				// Rows with the new cargo's own sequence number are skipped, so only another row
				// for the same EDG and begin date gets voided. The begin dates are compared with
				// Timestamp.equals, so they must agree down to the nanosecond.
				if (dbCargo.getEdgNum() == newCargo.getEdgNum() && dbCargo.getEligibilityBeginDt().equals(newCargo.getEligibilityBeginDt())
					&& (dbCargo.getLtcHistorySeq()!= newCargo.getLtcHistorySeq()))
					return dbCargo;
			}
			return null;
		}

		// Get the maximum LT Effort history sequence number for this case and EDG.
		// This number is used to insert a LT Effort history record for the case and EDG.
		private long getMaxLtcHistSeqNum(long caseNum, long edgNum) throws DataException
		{
			Object [] objLst = new Object[2];
			objLst[0] = new Long(caseNum);
			objLst[1] = new Long(edgNum);
			EdLtcEligDatesCollection srvColl = null;
			EdLtcEligDatesCargo [] cargos = null;
			try
			{
				srvColl = new EdLtcEligDatesCollection(dbConn);
	
				cargos = (EdLtcEligDatesCargo [])srvColl.select("findByMaxLtcHistSeq",objLst);
			}
			catch (Exception e)
			{
			throw new DataException(DataException.MAJOR, "ServiceDetailWriter",
									"getMaxLtcHistSeqNum : Error reading EdIndvServiceDtls to get max LtcHistSeq", e.getMessage());
			}

			// This assumes the max-sequence query returns at least one row.
			return cargos[0].getLtcHistorySeq();
		}

		// Do the EDLTCEligDates table inserts for all the records in the new cargo list
		private void insertCargos() throws EDBCException
		{

			Iterator it = null;
			EdLtcEligDatesCargo cargo = null;
			EdLtcEligDatesCollection coll = new EdLtcEligDatesCollection(dbConn);
			long maxLtcHistSeqNum = 0;

			// A blank user id is replaced by "ED" in the field itself, so later writes by this
			// instance also use it.
			if (sUserId == null || sUserId.equals(""))
				sUserId = "ED";

			it = insertCargoList.iterator();

			while (it.hasNext())
			{
				cargo = (EdLtcEligDatesCargo)it.next();

				// Get the max seq no for this case and EDG no. Then,
				// add 1 for the seq no of this new record.
				maxLtcHistSeqNum = getMaxLtcHistSeqNum(cargo.getCaseNum(), cargo.getEdgNum());
				// The sequence number is reread for every cargo on the same connection after the
				// previous insert, so several new rows for one case and EDG get consecutive
				// numbers. Any sequence number the cargo carried is overwritten.
				cargo.setLtcHistorySeq(maxLtcHistSeqNum + 1);
				cargo.setCreateUserId(sUserId);
				cargo.setCreateDt(DateComparisons.getLocalesTimestamp());
				coll.setCargo(cargo);
				try
				{
					coll.insert();
				}
				catch (FrameworkException fe)
				{
					throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter",
						"insertCargos", fe.getMessage());
				}
				catch (ApplicationException ae)
				{
					throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter",
						"insertCargos", ae.getMessage());
				}
			}
		}

		private EdLtcEligDatesCargo [] readDatesInfo (long caseNum, Timestamp [] sqlMinMaxDt) throws DataException
		{
			Object [] objLst = new Object[3];
			objLst[0] = new Long(caseNum);
			objLst[1] = sqlMinMaxDt[0];
			objLst[2] = sqlMinMaxDt[1];
			EdLtcEligDatesCollection srvColl = null;
			EdLtcEligDatesCargo [] cargos = null;
			try
			{
				srvColl = new EdLtcEligDatesCollection(dbConn);
				cargos = (EdLtcEligDatesCargo [])srvColl.select("findByEligDates",objLst);
			}
			catch (Exception e)
			{
				throw new DataException(DataException.MAJOR, "LTCDatesDetailWriter",
								"readDatesInfo : Error reading EdLTCEligDates table", e.getMessage());
			}
			return cargos;
		}

		// Do the EDLTCEligDates table updates for all the changed records in the new cargo list
		private void updateCargos() throws EDBCException
		{
			Iterator it = null;
			EdLtcEligDatesCargo cargo = null;
			EdLtcEligDatesCollection coll = new EdLtcEligDatesCollection(dbConn);

			it = updateCargoList.iterator();
			if (sUserId == null || sUserId.equals(""))
				sUserId = "ED";

			while (it.hasNext())
			{
				cargo = (EdLtcEligDatesCargo)it.next();
				cargo.setUpdateUserId(sUserId);
				cargo.setUpdateDt(DateComparisons.getLocalesDate());
				coll.setCargo(cargo);
				try
				{
					coll.update();
				}
				catch (FrameworkException fe)
				{
					throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter",
						"updateCargos", fe.getMessage());
				}
				catch (ApplicationException ae)
				{
					throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter",
						"updateCargos", ae.getMessage());
				}
			}
		}

		// Set the void switch to 'Y' for all non-DI, non-void ED_LTC_ELIG_DATES rows of the case
		@Override
		public void voidAllLtcDatesCargos(long caseNo) throws EDBCException
		{
	
			final String UPDATE_SQL = " UPDATE ED_LTC_ELIG_DATES  set void_sw = ?, UPDATE_USER_ID = ?, UPDATE_DT = ?" +
				" where case_num = ? and di_completed_sw = 'N' and void_sw <> 'Y'";

			try {
				updateEDGSwitches(UPDATE_SQL,"Y",caseNo,0);
			} catch (SQLException e) {
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter",
						"voidAllServiceDtlsCargos()", e.getMessage());
			}
		}
	
		// Main driving function
		// 1. Check if the cargos are null
		// 2. Save case_num from the 1st element
		// 3. Get the min/max dates of the new cargos
		// 4. If the old cargos are null, read the DB cargos for those dates
		// 5. Do the determination of DB action for each record
		// 6. Do the updates
		// 7. Do the inserts
		@Override
		public void writeLtcDatesDetailsCargos(EdLtcEligDatesCargo [] newDatesCargoParam,
											EdLtcEligDatesCargo [] oldDatesCargoParam) throws EDBCException
		{
			EdLtcEligDatesCargo [] newDatesCargo = FWUtils.arrayCopy(newDatesCargoParam);
			EdLtcEligDatesCargo [] oldDatesCargo = FWUtils.arrayCopy(oldDatesCargoParam);
			int len = 0;
			if (cargosNull(newDatesCargo))
				return;

			// Every cargo is taken to belong to the case of the first one.
			caseNum = newDatesCargo[0].getCaseNum();
			// The DB read is limited to this date window, so only DB rows inside the new cargos'
			// span can be matched.
			sqlMinMaxDt = getDatesForSQL(newDatesCargo);

			// Old cargos passed by the caller stand in for the DB rows, and no read is made.
			if (cargosNull(oldDatesCargo))
				dbDatesCargo = readDatesInfo(caseNum ,sqlMinMaxDt);
			else
				dbDatesCargo = oldDatesCargo;
			len = newDatesCargo.length;

			for (int i = 0; i < len; i++)
				detDBAction(newDatesCargo[i]);
			// Updates, including voids, are written before any new row is inserted.
			updateCargos();
			insertCargos();
		}
	
		@Override
		public void writeLtcDatesDetailsCargos(EdLtcEligDatesCargo [] newDetailsCargo) throws EDBCException
		{
			// Passing null for the old cargos makes the writer read the DB rows itself.
			this.writeLtcDatesDetailsCargos(newDetailsCargo, null);
		}

	}
