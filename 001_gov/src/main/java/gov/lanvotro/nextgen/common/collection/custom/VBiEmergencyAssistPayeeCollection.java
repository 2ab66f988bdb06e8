/*
 * Typed list of VBiEmergencyAssistPayeeCargo objects. Whole result sets are loaded by setResults
 * or setGenericResults and read by getResults or by index, while getCargo, setCargo and the
 * AbstractCargo pair share entry 0, so single-record and result-set use of one instance see the
 * same first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiEmergencyAssistPayeeCargo rows of V_BI_EMERGENCY_ASSIST_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiEmergencyAssistPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiEmergencyAssistPayee";
	}

	public VBiEmergencyAssistPayeeCollection()
	{
		super();
	}

	public VBiEmergencyAssistPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiEmergencyAssistPayee:";
	}

	public VBiEmergencyAssistPayeeCargo getCargo()
	{
		// On an empty collection a blank cargo is stored first, so this read changes the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VBiEmergencyAssistPayeeCargo());
		}
		return (VBiEmergencyAssistPayeeCargo) this.get(0);
	}

	public void setCargo(VBiEmergencyAssistPayeeCargo newCargo)
	{
		// With four rows held, only row 0 is replaced and the size stays 4.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another subtype fails this cast with ClassCastException and is not stored.
		this.setCargo((VBiEmergencyAssistPayeeCargo) cargo);
	}

	public void setResults(VBiEmergencyAssistPayeeCargo[] cbArray)
	{
		// Old rows are cleared before the copy: 3 old rows and a 2-element array leave 2, in array
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo, there is no add fallback; this only calls set at idx.
	 */
	public void setResults(int idx, VBiEmergencyAssistPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing, so 2 rows plus a 3-element array give 5; any other
		// argument, null included, is ignored.
		if (obj instanceof VBiEmergencyAssistPayeeCargo[])
		{
			VBiEmergencyAssistPayeeCargo[] cbArray = (VBiEmergencyAssistPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiEmergencyAssistPayeeCargo[] getResults()
	{
		// An empty collection gives a zero-length array, and no blank cargo is created.
		VBiEmergencyAssistPayeeCargo[] cbArray = new VBiEmergencyAssistPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiEmergencyAssistPayeeCargo getResults(int idx)
	{
		return (VBiEmergencyAssistPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Reads only the argument. An array is returned unchanged, one cargo goes into a
		// one-element array, and other values give null.
		if (obj instanceof VBiEmergencyAssistPayeeCargo[])
		{
			return (VBiEmergencyAssistPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiEmergencyAssistPayeeCargo)
		{
			VBiEmergencyAssistPayeeCargo[] cargos = { (VBiEmergencyAssistPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
