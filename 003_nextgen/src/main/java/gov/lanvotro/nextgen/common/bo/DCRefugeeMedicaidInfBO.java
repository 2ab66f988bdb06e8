/*
 * Deletes refugee medical info rows after stamping them void, reads the next or previous record
 * around a given individual, effective begin date and sequence number, and rejects inserts that
 * match an existing date-range row. Each query reads its criteria from a cargo set on a collection
 * and runs a named select. The object's timestamp fields are captured once, when it is built, and
 * reused by the delete. Failed lookups are logged and rewrapped as GenericRunTimeException, so
 * callers handle only that type.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRefugeeMedicalInfoCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DCRefugeeMedicaidInfBO
{
	Map request = null;

	Map session = null;

	Map context = null;

	String refTableCode = null;

	public String getRefTableCode()
	{
		return refTableCode;
	}

	public void setRefTableCode(String refTableCode)
	{
		this.refTableCode = refTableCode;
	}

	/**
	 * These three fields are evaluated once per instance at construction, so timeStamp holds the
	 * time the object was created, not the time a later method runs.
	 */
	FwCalendar calendar = FwCalendar.getInstance();

	FwDate date = calendar.getDate();

	Timestamp timeStamp = date.getTimestamp();

	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Marks the given row as void and deletes it
	 * 
	 * @param user
	 *            String
	 * @param request
	 *            Map
	 * @param dcRefugeeCargo
	 *            DcRefugeeMedicalInfoCargo
	 * @return boolean
	 * @throws GenericRunTimeException
	 *             , GenericValidationException
	 */
	public boolean deleteRefugeeRecord(String user, Map request, DcRefugeeMedicalInfoCargo dcRefugeeCargo)
			throws GenericRunTimeException, GenericValidationException
	{

		DcRefugeeMedicalInfoCollection deleteColl = new DcRefugeeMedicalInfoCollection();
		DcRefugeeMedicalInfoCargo deleteCargo = dcRefugeeCargo;
		// A null cargo skips the delete entirely, yet the method still returns true, so callers
		// cannot tell whether a row was touched.
		if (deleteCargo != null)
		{
			// The void switch and audit user and date are set on the cargo before it reaches the
			// collection's delete, so that delete receives them with the row.
			deleteCargo.setVoidSw('Y');
			deleteCargo.setUpdateUserId(user);
			deleteCargo.setUpdateDt(timeStamp);
			// Clearing first leaves this cargo as the only one set on the collection passed to
			// delete.
			deleteColl.clear();
			deleteColl.setCargo(deleteCargo);
			deleteColl.delete(deleteColl);
		}

		return true;
	}

	/**
	 * Gets the next record
	 * 
	 * @param indvId
	 *            long
	 * @param effBeginDt
	 *            Timestamp
	 * @param refugeeSeqNum
	 *            long
	 * @return dcRefugeeCargo1 DcRefugeeMedicalInfoCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcRefugeeMedicalInfoCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long refugeeSeqNum)
			throws GenericRunTimeException
	{
		DcRefugeeMedicalInfoCargo dcRefugeeCargo = new DcRefugeeMedicalInfoCargo();
		DcRefugeeMedicalInfoCollection dcRefugeeColl = new DcRefugeeMedicalInfoCollection();
		try
		{
			dcRefugeeCargo.setIndvId(indvId);
			dcRefugeeCargo.setEffBeginDt(effBeginDt);
			dcRefugeeCargo.setRfpSeqNum(refugeeSeqNum);
			// The select takes its criteria from this cargo, so all three values must be set
			// before the query runs.
			dcRefugeeColl.setCargo(dcRefugeeCargo);
			DcRefugeeMedicalInfoCargo[] dcRefugeeCargo1 = (DcRefugeeMedicalInfoCargo[]) dcRefugeeColl
					.select("findByNextRefugeeRecord");
			return dcRefugeeCargo1;
		}
		catch (Exception e)
		{
			// The original exception is logged at level 4 before being wrapped, so its detail
			// survives only in the log and the wrapped cause.
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Gets the previous record
	 * 
	 * @param indvId
	 *            long
	 * @param effBeginDt
	 *            Timestamp
	 * @param refugeeSeqNum
	 *            long
	 * @return dcRefugeeCargoArr DcRefugeeMedicalInfoCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcRefugeeMedicalInfoCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt, long refugeeSeqNum)
			throws GenericRunTimeException
	{
		DcRefugeeMedicalInfoCargo dcRefugeeCargo = new DcRefugeeMedicalInfoCargo();
		DcRefugeeMedicalInfoCollection dcRefugeeColl = new DcRefugeeMedicalInfoCollection();
		DcRefugeeMedicalInfoCargo[] dcRefugeeCargoArr = null;
		try
		{
			dcRefugeeCargo.setIndvId(indvId);
			dcRefugeeCargo.setEffBeginDt(effBeginDt);
			dcRefugeeCargo.setRfpSeqNum(refugeeSeqNum);
			dcRefugeeColl.setCargo(dcRefugeeCargo);
			dcRefugeeCargoArr = (DcRefugeeMedicalInfoCargo[]) dcRefugeeColl.select("findByPreviousRefugeeRecord");
			return dcRefugeeCargoArr;
		}
		catch (Exception e)
		{
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Checks for duplicate records on insert
	 * 
	 * @param collection
	 *            DcRefugeeMedicalInfoCollection
	 * @param action
	 *            String
	 * @throws GenericValidationException
	 *             , ApplicationException, FrameworkException
	 */
	public void checkDuplicateRecords(DcRefugeeMedicalInfoCollection collection, String action)
			throws GenericValidationException, ApplicationException, FrameworkException
	{
		List errorListTemp = null;
		List placesTemp = null;
		try
		{
			DcRefugeeMedicalInfoCargo result[] = (DcRefugeeMedicalInfoCargo[]) collection
					.select("findByEffDateRange");
			// A match fails only when action equals "Insert" exactly; for example, "Update" with
			// two matching rows passes without error.
			if (result.length >= 1 && "Insert".equals(action))
			{
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC5015");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}
		}
		catch (GenericValidationException e)
		{
			logger.log("exception", 4, e);
			throw new GenericValidationException(errorListTemp, placesTemp);
		}
		catch (ApplicationException e)
		{
			logger.log("exception", 4, e);
			throw e;

		}
		catch (FrameworkException e)
		{
			logger.log("exception", 4, e);
			throw e;

		}
	}

}
