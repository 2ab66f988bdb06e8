/*
 * Manages VHifaWaiversCargo rows in bulk. setResults replaces the contents, setGenericResults
 * appends an untyped array, and getResults returns the rows as a typed array. getRemoteCargos just
 * converts an argument into an array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VHifaWaiversCargo rows of V_HIFA_WAIVERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VHifaWaiversCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VHifaWaivers";
	}

	public VHifaWaiversCollection()
	{
		super();
	}

	public VHifaWaiversCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VHifaWaivers:";
	}

	/**
	 * A get on an empty collection creates and stores a blank cargo, so the collection is never
	 * left empty by this call.
	 */
	public VHifaWaiversCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VHifaWaiversCargo());
		}
		return (VHifaWaiversCargo) this.get(0);
	}

	/**
	 * With rows present, only index 0 is replaced and the size does not change.
	 */
	public void setCargo(VHifaWaiversCargo newCargo)
	{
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
		this.setCargo((VHifaWaiversCargo) cargo);
	}

	public void setResults(VHifaWaiversCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VHifaWaiversCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing rows are kept and the new ones follow them. Input of any other type, null included,
	 * is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VHifaWaiversCargo[])
		{
			VHifaWaiversCargo[] cbArray = (VHifaWaiversCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VHifaWaiversCargo[] getResults()
	{
		VHifaWaiversCargo[] cbArray = new VHifaWaiversCargo[this.size()];
		// Because the array matches the row count, toArray fills this same instance before it is
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VHifaWaiversCargo getResults(int idx)
	{
		return (VHifaWaiversCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises to an array: the same array if one is given, a one-element array for a single
	 * cargo, otherwise null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VHifaWaiversCargo[])
		{
			return (VHifaWaiversCargo[]) obj;
		}
		else if (obj instanceof VHifaWaiversCargo)
		{
			VHifaWaiversCargo[] cargos = { (VHifaWaiversCargo) obj };
			return cargos;
		}
		return null;
	}
}
