package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the MA case's eligibility details as MAEgDataReader.readEligibilityInfoFromDBMA reads
 * them, by slot: 1 authorized, 2 EDBC process, 3 the T and P details, 4 the six months before,
 * 6 disposition; and the date the application was received.
 */
public class MAEgDataHandler
{
	private EligDetail[] eligDetails = null;
	private Timestamp app_receive_dt = null;

	public EligDetail[] getEligDetails()
	{
		return eligDetails;
	}

	public void setEligDetails(EligDetail[] newEligDetails)
	{
		this.eligDetails = FWUtils.arrayCopy(newEligDetails);
	}

	/** @return the authorized details (slot 1) */
	public EligDetail getEligDetailLastAuth()
	{
		return eligDetails == null ? null : eligDetails[1];
	}

	public Timestamp getApp_receive_dt()
	{
		return app_receive_dt;
	}

	public void setApp_receive_dt(Timestamp app_receive_dt)
	{
		this.app_receive_dt = app_receive_dt;
	}

	private static void addProgram(List<EdEligibilityCargo> list, EligDetail detail, String sPgmCd, boolean pendingOnly)
	{
		EdEligibilityCargo[] edCargo = detail == null ? null : detail.getEdEligibilityCargo();
		for (int i = 0; edCargo != null && i < edCargo.length; i++)
		{
			if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd) && (!pendingOnly || edCargo[i].getCurrentEligInd() == 'P'))
			{
				list.add(edCargo[i]);
			}
		}
	}

	private static EdEligibilityCargo[] toArray(List<EdEligibilityCargo> list)
	{
		return list.isEmpty() ? null : list.toArray(new EdEligibilityCargo[list.size()]);
	}

	/**
	 * @return the program's authorized (slot 1) and six months before (slot 4) records, in that
	 *         order; null when there is none
	 */
	public EdEligibilityCargo[] retEdEligRecordsMA(String sPgmCd)
	{
		List<EdEligibilityCargo> list = new ArrayList<EdEligibilityCargo>();
		addProgram(list, eligDetails[1], sPgmCd, false);
		addProgram(list, eligDetails[4], sPgmCd, false);
		return toArray(list);
	}

	/**
	 * @return the program's T and P records (slot 3) whose current eligibility indicator is P;
	 *         null when there is none
	 */
	public EdEligibilityCargo[] retEDBCProcRecordsMA(String sPgmCd)
	{
		List<EdEligibilityCargo> list = new ArrayList<EdEligibilityCargo>();
		addProgram(list, eligDetails[3], sPgmCd, true);
		return toArray(list);
	}

	/**
	 * @return the program's recertification dates of the authorized details (slot 1); null when
	 *         there is none
	 */
	public EdCaseRecertDatesCargo[] retEdRecertRecordsMA(String sPgmCd)
	{
		List<EdCaseRecertDatesCargo> list = new ArrayList<EdCaseRecertDatesCargo>();
		EdCaseRecertDatesCargo[] recert = eligDetails[1] == null ? null : eligDetails[1].getEdCaseRecertDatesCargo();
		for (int i = 0; recert != null && i < recert.length; i++)
		{
			if (recert[i].getProgramCd().equalsIgnoreCase(sPgmCd))
			{
				list.add(recert[i]);
			}
		}
		return list.isEmpty() ? null : list.toArray(new EdCaseRecertDatesCargo[list.size()]);
	}

	/**
	 * @return the V record of the month before the eligibility record's month, of the same EDG
	 *         (as EdUtil.getPreviousVRecord); null when there is none
	 */
	public EdEligibilityCargo getPreviousVRecordMA(EdEligibilityCargo[] edEligibilityVRecords,
			EdEligibilityCargo aEdEligibilityCargo) throws EDBCException
	{
		return new EdUtil().getPreviousVRecord(edEligibilityVRecords, aEdEligibilityCargo);
	}

	/**
	 * @return the individual records of the eligibility record's trace id; null when there is none
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityByTraceIdMA(EdIndvEligibilityCargo[] edIndvEligibilityRecords,
			EdEligibilityCargo edEligibilityCargo) throws EDBCException
	{
		return new EdUtil().getEdIndvEligibilityByTraceId(edIndvEligibilityRecords, edEligibilityCargo);
	}
}
