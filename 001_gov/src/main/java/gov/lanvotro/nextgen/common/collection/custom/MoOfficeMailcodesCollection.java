/*
 * Gives typed access to MoOfficeMailcodesCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * forms touch position 0 only, while the results methods span the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeMailcodesCargo rows of MO_OFFICE_MAILCODES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeMailcodesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodes";
	}

	public MoOfficeMailcodesCollection()
	{
		super();
	}

	public MoOfficeMailcodesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeMailcodes:";
	}

	public MoOfficeMailcodesCargo getCargo()
	{
		// An empty collection gets a new default cargo added first, so this getter grows the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoOfficeMailcodesCargo());
		}
		return (MoOfficeMailcodesCargo) this.get(0);
	}

	public void setCargo(MoOfficeMailcodesCargo newCargo)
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
		// This cast throws ClassCastException if given a cargo of another subclass.
		this.setCargo((MoOfficeMailcodesCargo) cargo);
	}

	public void setResults(MoOfficeMailcodesCargo[] cbArray)
	{
		// The clear makes this a full replacement rather than an append: 3 input cargos leave
		// exactly 3 elements, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeMailcodesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This path appends to the current contents, and null or any other type is skipped without
		// error.
		if (obj instanceof MoOfficeMailcodesCargo[])
		{
			MoOfficeMailcodesCargo[] cbArray = (MoOfficeMailcodesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeMailcodesCargo[] getResults()
	{
		MoOfficeMailcodesCargo[] cbArray = new MoOfficeMailcodesCargo[this.size()];
		// The value returned by toArray is discarded, so the result relies on toArray filling this
		// exactly-sized array.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeMailcodesCargo getResults(int idx)
	{
		return (MoOfficeMailcodesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, a single cargo is wrapped in a one-element
		// array, and null or other values give null.
		if (obj instanceof MoOfficeMailcodesCargo[])
		{
			return (MoOfficeMailcodesCargo[]) obj;
		}
		else if (obj instanceof MoOfficeMailcodesCargo)
		{
			MoOfficeMailcodesCargo[] cargos = { (MoOfficeMailcodesCargo) obj };
			return cargos;
		}
		return null;
	}
}
