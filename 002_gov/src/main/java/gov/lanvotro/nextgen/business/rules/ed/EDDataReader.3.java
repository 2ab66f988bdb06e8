package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;

import java.sql.Connection;
import java.sql.Timestamp;

// CLASS ==> database read methods for Elig Determine. 
public class EDDataReader {

	/**
	 * These fields are package-private and all null until set from outside the class. Every read
	 * here except the spend-down ones binds them at call time, so they must already hold the case
	 * number, run date and EDM bounds wanted before a read is made. Reads on the conn field
	 * likewise need it set first.
	 */
	Long lCaseNum = null;

	Timestamp tsEDBCRunDt = null;
	Connection conn = null;

	Timestamp tsMaxEDM = null;
	Timestamp tsMinEDM = null;
	Timestamp tsMinEDM3Mths = null;
	
	

	/**
	 * <pre>
	 * Get the Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdEligRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligRscBudgetCargo[] getAuthEdEligRscBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// objLst[1] is the tsMaxEDM parameter, which shadows the field of the same name. objLst[2]
		// is the tsMinEDM3Mths field. Any tsMinEDM value passed in is not bound.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;

		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array gives a zero-length Long[] that is still passed on to
			// getCargos.
			ilen = edgTraceIds.length;
			// getCargos is given one boxed Long per trace id, in the caller's order.
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Individual Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdIndvRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvRscBudgetCargo[] getAuthEdIndvRscBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdIndvRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdEligTanfBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligTanfBudgetCargo[] getAuthEdEligTanfBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligTanfBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Individual Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdIndvTanfBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvTanfBudgetCargo[] getAuthEdIndvTanfBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdIndvTanfBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdIndvTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return EdVerificationChecklistCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		final Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdVerificationChecklistCargo[])getCargos(
					coll,
					"findByCaseNumNoEndDt",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdVerificationChecklistCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo for FS Expedited
	 * @return EdVerificationChecklistCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargoForFSExp()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// This binds the fields tsMaxEDM and tsMinEDM3Mths, the same bounds as the getAuth reads.
		// getEdVerificationChecklistCargo binds only the case number.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdVerificationChecklistCargo[])getCargos(
					coll,
					"findByCaseNumForFSExp",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdVerificationChecklistCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return EdEligibilityCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoForRM()
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// This read binds the run date tsEDBCRunDt rather than the EDM bounds, and sets no select
		// size.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByUnAuthForRM",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdEligibilityCargoForRM",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return DcEmploymentCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public DcEmploymentCargo[] getPreStrikeDcEmploymentCargo()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// The bind order here is dates first and case number last, unlike every other read in this
		// class. objLst is passed to getCargos by position, so this order has to match what
		// findByStriker expects. This read uses the plain tsMinEDM field, not tsMinEDM3Mths.
		final Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = lCaseNum;
		DcEmploymentCollection coll = null;
		DcEmploymentCargo[] cargos = null;

		try {

			coll = new DcEmploymentCollection(conn);
			cargos =
				(DcEmploymentCargo[])getCargos(
					coll,
					"findByStriker",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeDcEmploymentCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdEligibilityCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligibilityCargo[] getPreStrikeAuthEdEligibilityCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * <pre>
	 * Get Cargo
	 * @param tsPreStrikeDt strike date
	 * @return EdEligFsBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligFsBudgetCargo[] getPreStrikeAuthEdEligFsBudgetCargo(Timestamp tsPreStrikeDt)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsPreStrikeDt;
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			cargos =
				(EdEligFsBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligFsBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}


	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdIndvFsBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvFsBudgetCargo[] getPreStrikeAuthEdIndvFsBudgetCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdIndvFsBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdIndvFsBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @param tsPreStrikeDt strike date
	 * @return EdEligRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligRscBudgetCargo[] getPreStrikeAuthEdEligRscBudgetCargo(Timestamp tsPreStrikeDt)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsPreStrikeDt;
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			cargos =
				(EdEligRscBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdIndvRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvRscBudgetCargo[] getPreStrikeAuthEdIndvRscBudgetCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdIndvRscBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdIndvRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	


	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoAuthSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// This array is built before the try block. A null aEdEligibilityCargo, or anything
		// DateComparisons throws for its payment begin date, therefore leaves the method as a raw
		// runtime exception rather than a DataException. This read runs on aConn, not on the conn
		// field.
		final Object[] objLst = new Object[4];
		objLst[0] = new Long(aEdEligibilityCargo.getCaseNum());
		objLst[1] = new Long(aEdEligibilityCargo.getEdgNum());
		// Both date binds come from the same payment begin date: slot 2 is that date moved back
		// one month by subMonths, and slot 3 is the last day of the month before it. Keep them
		// derived from the one value so the two bounds agree.
		objLst[2] = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1);
		objLst[3] = DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt());
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(aConn);
			// The collection is handed the whole eligibility cargo as well as the positional bind
			// list.
			coll.setCargo(aEdEligibilityCargo);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByAuthSpendDown",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdEligibilityCargoAuthSpendDown",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;	
	}


	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdIndvEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoAuthSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {
			
		// Unlike the getCargos reads, this one passes no bind list. Only the case number and trace
		// id are copied onto a fresh cargo given to setCargo, and coll.select is called directly.
		// A null aEdEligibilityCargo fails here, outside the try, so it is not wrapped in a
		// DataException.
		EdIndvEligibilityCargo edIndvElig = null;
		
		edIndvElig = new EdIndvEligibilityCargo();
		
		edIndvElig.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edIndvElig.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(aConn);
			coll.setCargo(edIndvElig);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByCaseNumOrderByIndvId");
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdIndvEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}



	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdIndvEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// This body is the same as getEdIndvEligibilityCargoAuthSpendDown: same probe fields, same
		// select size and same named query, on the connection passed in. A null
		// aEdEligibilityCargo fails here, outside the try, so it is not wrapped in a
		// DataException.
		EdIndvEligibilityCargo edIndvElig = null;
		
		edIndvElig = new EdIndvEligibilityCargo();
		
		edIndvElig.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edIndvElig.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(aConn);
			coll.setCargo(edIndvElig);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByCaseNumOrderByIndvId");
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdIndvEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	


} // END of  EDDataReader
