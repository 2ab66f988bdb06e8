/*
 * Fetches referred-case rows by a fixed REFERRAL_SW code: 'A', 'E', 'C' or 'M', one code per
 * finder. Each finder puts a constant where clause into a map under READY_WHERE_CLAUSE. It then
 * calls getReturnCargo, which runs the inherited getAll and turns the collection into an array.
 * Checked failures leave as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCiRefCaseDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCiRefCaseDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VCiRefCaseDtlsDAO extends VCiRefCaseDtlsGenDAO {
	
	/**
	 * The filter text is a constant literal, so no caller value is joined into the SQL, and every
	 * call with the same code reads the same set of rows.
	 */
	public VCiRefCaseDtlsCargo[] findIVARefferedCases(int maxRows, VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo)
			throws GenericRunTimeException 
	{
	
				StringBuffer whereClause = new StringBuffer ("REFERRAL_SW = 'A'");
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					VCiRefCaseDtlsCargo[] cargos = getReturnCargo(map);

				return cargos;
				} 
			catch (CheckedApplicationException e) {
				// Turns the checked CheckedApplicationException into the unchecked exception this
				// method declares, keeping the original as the cause.
				throw new GenericRunTimeException(e);
				}
	}
	
	/**
	 * Same steps as findIVARefferedCases, but with the code 'E'.
	 */
	public VCiRefCaseDtlsCargo[] findIVERefferedCases(int maxRows, VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo)
			throws GenericRunTimeException 
	{
	
				StringBuffer whereClause = new StringBuffer ("REFERRAL_SW = 'E'");
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					VCiRefCaseDtlsCargo[] cargos = getReturnCargo(map);

				return cargos;
				} 
			catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e);
				}
	}
	
	/**
	 * Same steps as findIVARefferedCases, but with the code 'C'.
	 */
	public VCiRefCaseDtlsCargo[] findCSNetRefferedCases(int maxRows, VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo)
			throws GenericRunTimeException 
	{
	
				StringBuffer whereClause = new StringBuffer ("REFERRAL_SW = 'C'");
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					VCiRefCaseDtlsCargo[] cargos = getReturnCargo(map);

				return cargos;
				} 
			catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e);
				}
	}
	
	/**
	 * Same steps as findIVARefferedCases, but with the code 'M'.
	 */
	public VCiRefCaseDtlsCargo[] findMedicaidRefferedCases(int maxRows, VCiRefCaseDtlsCargo vCiRefCaseDtlsCargo)
			throws GenericRunTimeException 
	{
	
				StringBuffer whereClause = new StringBuffer ("REFERRAL_SW = 'M'");
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					VCiRefCaseDtlsCargo[] cargos = getReturnCargo(map);

				return cargos;
				} 
			catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e);
				}
	}
	/**
	 * Shared by all four finders. The array is sized to the collection, so toArray fills it in
	 * place and returns it. An empty result gives a zero-length array rather than null.
	 */
	private VCiRefCaseDtlsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<VCiRefCaseDtlsCargo> coll = getAll(map);
		VCiRefCaseDtlsCargo[] cargos = new VCiRefCaseDtlsCargo[coll.size()];
		coll.toArray(cargos);
		return cargos;
	}
}
